/*
 * Receives WeChat Open SDK callbacks. onCreate and onNewIntent hand the incoming intent to an
 * IWXAPI, which calls onReq or onResp on this activity. onResp turns authorisation, share and
 * mini-program results into AndroidNDKHelper calls with platform code 2, then always finishes the
 * activity. The static isget flag is set on a successful authorisation and cleared in finish. The
 * inherited login, logout and pay hooks do nothing beyond logging.
 */
package com.zy.common.ucapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zy.common.activity.BaseGameActivity;
import com.zy.common.easySdk.AndroidNDKHelper;

import org.json.JSONObject;

/**
 * 微信SDK使用入口类在此
 */
public class CommonEntryActivity extends BaseGameActivity implements IWXAPIEventHandler
{
	private final static String TAG = "CommonEntryActivity";

	@Override protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// A new IWXAPI is created for each intent with a null app id; handleIntent dispatches to
		// onReq or onResp on this object.
		WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this);
	}

	@Override public void finish()
	{
		Log.i(TAG, "finish");
		// The flag is cleared on every close, so it stays true only from a successful
		// authorisation in onResp until the finish call that follows it.
		CommonEntryActivity.isget = false;
		super.finish();
	}

	@Override protected void onPause()
	{
		Log.i(TAG, "onPause");
		super.onPause();
	}

	@Override protected void onResume()
	{
		Log.i(TAG, "onResume");
		super.onResume();
	}

	@Override protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		Log.i(TAG, "onNewIntent");
		// setIntent keeps getIntent in step with the latest callback before that callback is
		// dispatched.
		setIntent(intent);
		WXAPIFactory.createWXAPI(this, null).handleIntent(intent, this);
	}

	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode)
		{

			// A WeChat pay result closes the activity; all other request codes are ignored.
			case ConstantsAPI.COMMAND_PAY_BY_WX:
			    Log.i(TAG, "onActivityResult Pay by WX: " + resultCode);
			    finish();
				break;
			default:
				break;
		}
	}

	@Override
	protected void DoLogin() {
	}

	@Override
	protected void DoLogout() {
	}

	@Override
	protected void DoPay(String jsonStr) {
		Log.i(TAG, "DoPay: " + jsonStr);
	}

	public static boolean isget = false;
	/////处理微信请求
	public void onReq(BaseReq req)
	{
		Log.i(TAG, "onReq: " + req.openId);
		// No request type has its own case, so requests are only logged.
		switch (req.getType())
		{

			default:
				break;
		}
	}

	//微信的返回
	public void onResp(BaseResp resp)
	{
		Log.i(TAG, "onResp: " + resp.errCode + "getType" + resp.getType());
		try
		{
			String code;
			String state;
			//授权返回
			if (resp instanceof SendAuth.Resp && resp.getType() == ConstantsAPI.COMMAND_SENDAUTH)
			{
				switch (resp.errCode)
				{
					// The authorisation code and state reach native code as the GetCode message.
					// Error codes without a case fall to the default and send nothing.
					case BaseResp.ErrCode.ERR_OK:
						code = ((SendAuth.Resp) resp).code;
						state = ((SendAuth.Resp) resp).state;
						CommonEntryActivity.isget = true;
						JSONObject jsonObject = new JSONObject();
						jsonObject.put("code", code);
						jsonObject.put("state", state);
						AndroidNDKHelper.SendMessageWithParameters("GetCode", jsonObject);
						break;
					// Cancel and denial both report error code 2; an unsupported request reports
					// 3.
					case BaseResp.ErrCode.ERR_USER_CANCEL:
						AndroidNDKHelper.OnLoginFailed(2, 2, "用户取消");
						break;
					case BaseResp.ErrCode.ERR_AUTH_DENIED:
						AndroidNDKHelper.OnLoginFailed(2, 2, "用户拒绝");
						break;
					case BaseResp.ErrCode.ERR_UNSUPPORT:
						AndroidNDKHelper.OnLoginFailed(2, 3, "不支持");
						break;
					default:
						break;
				}
			}
			//分享返回
			if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX)
			{
				switch (resp.errCode)
				{
					case BaseResp.ErrCode.ERR_OK:
						Log.e(TAG, "分享成功");
						// On success the transaction string is passed back with status 0, while
						// cancel and denial report status 1. The cast throws if the response is
						// not a SendMessageToWX.Resp, which lands in the catch below.
						AndroidNDKHelper.OnShareFinish(2, 0, ((SendMessageToWX.Resp) resp).transaction);
						break;

					case BaseResp.ErrCode.ERR_USER_CANCEL:
						Log.e(TAG, "分享取消");
						AndroidNDKHelper.OnShareFinish(2, 1, "分享失败");
						break;
					case BaseResp.ErrCode.ERR_AUTH_DENIED:
						Log.e(TAG, "分享拒绝");
						AndroidNDKHelper.OnShareFinish(2, 1, "分享失败");
						break;
					default:
						break;
				}
			}
			//小程序返回
			if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM)
			{
				// The mini-program's extMsg is only logged.
				WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) resp;
				String extraData = launchMiniProResp.extMsg;
				Log.e(TAG, "小程序返回" + extraData);
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		// This runs after the try block whether a branch matched, matched nothing or threw, so
		// every response closes the activity.
		finish();
	}
}
