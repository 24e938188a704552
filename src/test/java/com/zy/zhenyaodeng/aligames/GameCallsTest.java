/*
 * Robolectric tests that drive MainActivity as the game would. Each test checks, through
 * Start.log, the lines that the UCGameSdk and UnityPlayer classes and the plugin wrote under their
 * tags.
 */
package com.zy.zhenyaodeng.aligames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.zy.common.plugin.SdkPluginUc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The game's calls on MainActivity, as the UC SDK stand-in sees them. */
@RunWith(RobolectricTestRunner.class)
public class GameCallsTest {
    private static final String MAIN = MainActivity.class.getName();
    /**
     * JUnit makes a new instance per test, so every test body starts with a freshly set-up
     * activity and plugin.
     */
    private final ActivityController<MainActivity> game = Robolectric.buildActivity(MainActivity.class).setup();

    @Test
    public void startCreatesThePluginAndDestroyUnInitsIt() {
        // The plugin keeps the activity in a static field, and onCreate fills it.
        assertSame(game.get(), SdkPluginUc.mainActivity);
        game.destroy();
        assertEquals("finish\n", Start.log("oppo"));
    }

    @Test
    public void loginAndLogoutReachTheUcSdkWithTheMainActivity() {
        game.get().DoLogin();
        game.get().DoLogout();
        assertEquals("login: " + MAIN + "\nlogout: " + MAIN + "\n", Start.log("UCGameSdk"));
    }

    @Test
    public void loginTheUcSdkRefusesReachesTheGameAsOnLoginFailed() {
        // With the static activity cleared, the test expects the login to reach the game as
        // OnLoginFailed with platform 0, code 1 and 缺少Activity.
        SdkPluginUc.mainActivity = null;
        game.get().DoLogin();
        assertEquals("AndroidNDKHelper.OnLoginFailed {\"platform\":0,\"code\":1,\"msg\":\"缺少Activity\"}\n",
                Start.log("Unity"));
    }

    @Test
    public void payHandsTheSignedParamsOn() {
        game.get().DoPay(Start.ORDER);
        // The keys are sorted because SDKParams is a TreeMap. ORDER's payCount, payUrl, order,
        // channelAccount and param appear as amount, notifyUrl, cpOrderId, accountId and
        // callbackInfo. The sign is a 32-character MD5 hex string.
        assertEquals("pay: " + MAIN + " {accountId=uc42, amount=6.00, callbackInfo=1,a&b, cpOrderId=A1001, "
                + "notifyUrl=http://pay.example/notify, sign=e63b2a001eedb89c50ba6cc8577918c1, signType=MD5}; "
                + "stand-in: nothing paid\n", Start.log("UCGameSdk"));
    }

    @Test
    public void payWithAFieldMissingPaysNothing() {
        // Renaming "order" removes a field the plugin reads, and the test expects nothing logged
        // under UCGameSdk at all.
        game.get().DoPay(Start.ORDER.replace("\"order\"", "\"orderId\""));
        assertEquals("", Start.log("UCGameSdk"));
    }

    @Test
    public void roleInfoIsLogged() {
        game.get().sdkPlugin.sendRoleInfo("{\"roleId\":\"7\",\"roleName\":\"hero\"}");
        // The role JSON is expected to be logged unchanged under the oppo tag.
        assertEquals("sendRoleInfo: {\"roleId\":\"7\",\"roleName\":\"hero\"}\n", Start.log("oppo"));
    }
}
