/*
 * Bridges the game's generic plugin calls to the UC game SDK. Login, logout and payment all go
 * through UCGameSdk.defaultSdk(), using the static activity set by the constructor. Login setup
 * errors are reported back to native code through loginFailed. DoPay turns a JSON order into an
 * SDKParams map, signs the same fields with sign, and passes both to the SDK's pay call. The
 * remaining hooks are empty or return false.
 */
package com.zy.common.plugin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.exception.AliNotInitException;
import cn.gundam.sdk.shell.param.SDKParams;
import cn.uc.gamesdk.UCGameSdk;

import com.zy.common.easySdk.AndroidNDKHelper;
import com.zy.common.thirdplatform.uc.MD5Util;
import com.zy.common.thirdplatform.uc.UCSdkConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * UC SDK使用类在此
 */
public class SdkPluginUc extends SdkPluginBase{


    public SdkPluginUc(Activity context) {
        super(context);
        // The activity is stored in a static field, so every instance and the static helpers use
        // the activity of the most recently constructed plugin.
        mainActivity = context;
    }

    @Override
    protected void Init(){

    }

    @Override
    public void UnInit(){
        Log.d("oppo", "finish");
    }

    @Override
    public void DoLogin(){
        Log.d("oppo", "DoLogin") ;
        try {
            // Only the SDK's missing-activity and not-initialised exceptions are handled here, and
            // each becomes a loginFailed report with its own message.
            UCGameSdk.defaultSdk().login(mainActivity, null);
        } catch (AliLackActivityException e) {
            e.printStackTrace();
            loginFailed("缺少Activity");
        } catch (AliNotInitException e) {
            e.printStackTrace();
            loginFailed("未初始化");
        }
    }

    @Override
    public void DoLogout(){
        try {
            // Logout errors of either kind are only printed; nothing is reported to native code.
            UCGameSdk.defaultSdk().logout(mainActivity, null);
        } catch (AliLackActivityException e) {
            e.printStackTrace();
        } catch (AliNotInitException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void DoSmallProgram(String jsonStr){

    }

    @Override
    public void DoPay(String jsonStr){
        Log.d("oppo", "DoPay: " + jsonStr) ;
        try {
                JSONObject jsonObject = new JSONObject(jsonStr);
                // The values of platform and payName are discarded. getInt and getString still
                // throw if a key is missing, which ends DoPay in the outer catch before any SDK
                // call.
                jsonObject.getInt("platform");
                String payUrl = jsonObject.getString("payUrl");
                String amount = jsonObject.getString("payCount");
                String order = jsonObject.getString("order");       // 订单号
                jsonObject.getString("payName");
                String channelAccount = jsonObject.getString("channelAccount");
                String param = jsonObject.getString("param");       // 附加参数，透传用到

                // reqMap holds exactly the fields that get signed; signType is sent to the SDK but
                // is skipped by sign.
                Map<String, String> reqMap = new HashMap<String, String>();
                reqMap.put("callbackInfo", param);
                reqMap.put("notifyUrl", payUrl);
                reqMap.put("amount", amount);
                reqMap.put("cpOrderId", order);
                reqMap.put("accountId", channelAccount);
                reqMap.put("signType", "MD5");

                SDKParams sdkParams = new SDKParams();
                Map<String, Object> paras = new HashMap<String, Object>();
                paras.putAll(reqMap);
                // The SDK receives the same fields through an Object-typed map, filled before the
                // signature exists.
                sdkParams.putAll(paras);

                // The signature is added to sdkParams only after this and is never put in reqMap,
                // so it cannot feed into its own hash.
                String sign = sign(reqMap, UCSdkConfig.sign_key);

                sdkParams.put("sign", sign);

                // Exceptions from the pay call are printed and swallowed, so the caller gets no
                // failure callback.
                try {
                    UCGameSdk.defaultSdk().pay(mainActivity, sdkParams);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
    }

    @Override
    public void DoShare(String jsonStr){

    }

    public void ShareSdkSendMsg(String jsonStr){

    }

    public void ShareSdkSendURL(String jsonStr){

    }


    @Override
    @SuppressLint("InflateParams")
    public void sendRoleInfo(String jsonStr) {
        Log.d("oppo", "sendRoleInfo: " + jsonStr);
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
             jsonObject.getString("roleId");
             jsonObject.getString("roleName");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
    @Override
    public void onNewIntent(Intent intent) {
    }
    public static Activity mainActivity;
    private static final String TAG = "OPPO";
    private static final int PLATFORM_UC = 0;

    /**
     * Reports with platform code PLATFORM_UC and error code 1; a JSONException from the helper is
     * only printed.
     */
    private static void loginFailed(String msg) {
        try {
            AndroidNDKHelper.OnLoginFailed(PLATFORM_UC, 1, msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the MD5 signature. Keys are taken in natural string order, and sign, signType and
     * null values are skipped. Each pair is written as key=value with no separator, then the key
     * is appended, every '&' is removed and the hex digest is lowercased. For example, with
     * accountId a1 and amount 6.00 the string starts accountId=a1amount=6.00callbackInfo=...,
     * because "ac" sorts before "am".
     */
    private static String sign(Map<String, String> reqMap, String signKey) {
        // Copying into a TreeMap fixes the key order, so the caller's HashMap iteration order
        // cannot change the hash.
        reqMap = new TreeMap<String, String>(reqMap);
        StringBuilder leftSign = new StringBuilder(1024);
        Set<Entry<String, String>> entrys = reqMap.entrySet();
        for (Entry<String, String> entry : entrys) {
            if ("sign".equals(entry.getKey()) || "signType".equals(entry.getKey())) {
                continue;
            }
            if (entry.getValue() == null) {
                continue;
            }
            leftSign.append(entry.getKey()).append("=").append(entry.getValue());
        }
        leftSign.append(signKey);
        // replaceAll runs on the whole string, so an '&' inside any value, such as a query string
        // in notifyUrl, is also dropped before hashing.
        return MD5Util.md5(leftSign.toString().replaceAll("&", "")).toLowerCase();
    }
}
