/*
 * Declares the login, logout and pay calls that a concrete game activity must route to an SDK.
 */
package com.zy.common.activity;

import android.app.Activity;

public abstract class BaseGameActivity extends Activity
{
	protected abstract void DoLogin();

	protected abstract void DoLogout();

	protected abstract void DoPay(String jsonStr);
}
