/*
 * Runs the whole app under Robolectric in one test. It creates MainActivity, then logs in, sends
 * role info, pays, delivers a WeChat login reply and logs out before destroy. The role, pay and
 * reply values come from system properties with defaults. The other tests reuse its ORDER, its
 * fromWeChat helper and its log helper.
 */
package com.zy.zhenyaodeng.aligames;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zy.zhenyaodeng.wxapi.UcEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The start: Robolectric hosts the app; the game's calls and WeChat's reply come from properties. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * A pay request as the game sends it. The plugin maps these fields to the SDK's pay
     * parameters, as GameCallsTest shows.
     */
    static final String ORDER = "{\"platform\":9,\"payUrl\":\"http://pay.example/notify\",\"payCount\":\"6.00\","
            + "\"order\":\"A1001\",\"payName\":\"gems\",\"channelAccount\":\"uc42\",\"param\":\"1,a&b\"}";

    @Test
    public void start() {
        // Sends Robolectric's captured log lines to standard output so a run shows every call.
        ShadowLog.stream = System.out;
        ActivityController<MainActivity> game = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = game.get();
        activity.DoLogin();
        // Passing -Drole, -Dpay, -Dwxcode or -Dwxstate replaces the default shown as the second
        // argument.
        activity.sdkPlugin.sendRoleInfo(System.getProperty("role", "{\"roleId\":\"1001\",\"roleName\":\"hero\"}"));
        activity.DoPay(System.getProperty("pay", ORDER));
        SendAuth.Resp reply = new SendAuth.Resp();
        reply.code = System.getProperty("wxcode", "wx-code-001");
        reply.state = System.getProperty("wxstate", "login");
        fromWeChat(reply);
        activity.DoLogout();
        game.destroy();
    }

    /** Delivers a response to UcEntryActivity as WeChat does. */
    static UcEntryActivity fromWeChat(BaseResp resp) {
        Application app = RuntimeEnvironment.getApplication();
        // Args names the app's own package and UcEntryActivity as the target, and the response is
        // written into the bundle the way the SDK serialises it.
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = UcEntryActivity.class.getName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        MMessageActV2.send(app, args);
        // Robolectric does not launch the activity; it records the intent that send produced, and
        // this picks up that intent.
        Intent intent = shadowOf(app).getNextStartedActivity();
        // The wx_token_key extra is added before UcEntryActivity is built from the intent and set
        // up, so its creation handles the reply.
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        return Robolectric.buildActivity(UcEntryActivity.class, intent).setup().get();
    }

    /** What was logged under the tag, one message a line. */
    static String log(String tag) {
        StringBuilder text = new StringBuilder();
        // Items come back in the order they were logged; a tag with no entries yields an empty
        // string.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            text.append(item.msg).append('\n');
        }
        return text.toString();
    }
}
