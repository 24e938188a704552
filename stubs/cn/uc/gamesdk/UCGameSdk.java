// Stand-in for the UC game SDK (sign-in and billing service, not served by any registry):
// it logs what the game hands it; no one is signed in and nothing is paid.
package cn.uc.gamesdk;

import android.app.Activity;
import android.util.Log;

import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.exception.AliNotInitException;
import cn.gundam.sdk.shell.param.SDKParams;

public class UCGameSdk {
    private static final String TAG = "UCGameSdk";
    private static final UCGameSdk SDK = new UCGameSdk();

    public static UCGameSdk defaultSdk() {
        return SDK;
    }

    public void login(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
        Log.i(TAG, "login: " + checked(activity));
    }

    public void logout(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
        Log.i(TAG, "logout: " + checked(activity));
    }

    public void pay(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
        Log.i(TAG, "pay: " + checked(activity) + " " + params + "; stand-in: nothing paid");
    }

    private static String checked(Activity activity) throws AliLackActivityException {
        if (activity == null) {
            throw new AliLackActivityException();
        }
        return activity.getClass().getName();
    }
}
