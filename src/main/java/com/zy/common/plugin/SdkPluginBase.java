/*
 * Base for a channel SDK plugin. The constructor runs Init, and subclasses supply login, logout,
 * pay, share, mini-program launch and role reporting, plus the activity callbacks the host
 * activity forwards.
 */
package com.zy.common.plugin;

import android.app.Activity;
import android.content.Intent;

/**
 * 渠道SDK插件基类
 */
public abstract class SdkPluginBase {

    /**
     * The context is not stored here, and Init runs before any subclass field initializers, so
     * Init must not rely on them.
     */
    public SdkPluginBase(Activity context) {
        Init();
    }

    protected abstract void Init();

    public abstract void UnInit();

    public abstract void DoLogin();

    public abstract void DoLogout();

    public abstract void DoSmallProgram(String jsonStr);

    public abstract void DoPay(String jsonStr);

    public abstract void DoShare(String jsonStr);

    public abstract void sendRoleInfo(String jsonStr);

    public abstract boolean onActivityResult(int requestCode, int resultCode, Intent data);

    public abstract void onNewIntent(Intent intent);
}
