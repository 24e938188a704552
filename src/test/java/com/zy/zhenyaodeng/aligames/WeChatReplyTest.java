/*
 * Robolectric tests that deliver WeChat responses to UcEntryActivity through Start.fromWeChat.
 * Each test checks the Unity messages the activity produces. Login, cancel, share and share-denied
 * replies each map to a platform-2 callback or to GetCode. A mini-program reply and a WeChat pay
 * activity result both finish the activity.
 */
package com.zy.zhenyaodeng.aligames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.zy.zhenyaodeng.wxapi.UcEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** WeChat's replies to UcEntryActivity, as the game (the Unity stand-in) receives them. */
@RunWith(RobolectricTestRunner.class)
public class WeChatReplyTest {

    @Test
    public void loginReplyReachesTheGameAsGetCode() {
        SendAuth.Resp reply = new SendAuth.Resp();
        reply.code = "c0de";
        reply.state = "s1";
        // A successful login reply finishes the entry activity. Its code and state reach the game
        // unchanged as GetCode.
        assertTrue(Start.fromWeChat(reply).isFinishing());
        assertEquals("AndroidNDKHelper.GetCode {\"code\":\"c0de\",\"state\":\"s1\"}\n", Start.log("Unity"));
    }

    @Test
    public void cancelledLoginReachesTheGameAsOnLoginFailed() {
        SendAuth.Resp reply = new SendAuth.Resp();
        // ERR_USER_CANCEL is expected to become OnLoginFailed with platform 2, code 2 and the
        // message 用户取消.
        reply.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Start.fromWeChat(reply);
        assertEquals("AndroidNDKHelper.OnLoginFailed {\"platform\":2,\"code\":2,\"msg\":\"用户取消\"}\n", Start.log("Unity"));
    }

    @Test
    public void shareRepliesReachTheGameAsOnShareFinish() {
        SendMessageToWX.Resp shared = new SendMessageToWX.Resp();
        shared.transaction = "t1";
        // A successful share reports code 0 and uses the transaction as msg. The denied one below
        // reports code 1 with 分享失败. The log keeps both in delivery order.
        Start.fromWeChat(shared);
        SendMessageToWX.Resp denied = new SendMessageToWX.Resp();
        denied.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        Start.fromWeChat(denied);
        assertEquals("AndroidNDKHelper.OnShareFinish {\"platform\":2,\"code\":0,\"msg\":\"t1\"}\n"
                + "AndroidNDKHelper.OnShareFinish {\"platform\":2,\"code\":1,\"msg\":\"分享失败\"}\n", Start.log("Unity"));
    }

    @Test
    public void miniProgramReplyAndPayResultFinishTheActivity() {
        WXLaunchMiniProgram.Resp reply = new WXLaunchMiniProgram.Resp();
        reply.extMsg = "back";
        assertTrue(Start.fromWeChat(reply).isFinishing());
        // contains is used because other lines may be logged under the same tag. The extMsg is
        // expected after 小程序返回.
        assertTrue(Start.log("CommonEntryActivity").contains("小程序返回back\n"));
        // Built without a WeChat intent, the activity stays open until a result arrives.
        UcEntryActivity entry = Robolectric.buildActivity(UcEntryActivity.class).setup().get();
        assertFalse(entry.isFinishing());
        // A result carrying COMMAND_PAY_BY_WX as its request code finishes the activity even with
        // null data.
        shadowOf(entry).callOnActivityResult(ConstantsAPI.COMMAND_PAY_BY_WX, Activity.RESULT_OK, null);
        assertTrue(entry.isFinishing());
    }
}
