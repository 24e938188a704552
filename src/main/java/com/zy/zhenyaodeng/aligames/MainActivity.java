/*
 * Hosts the game and hands its login, logout and pay calls to an SdkPluginUc, along with new
 * intents and activity results. The plugin is built in onCreate and uninitialised in onDestroy, so
 * every other method assumes it is set.
 */
package com.zy.zhenyaodeng.aligames;

import android.content.Intent;
import android.os.Bundle;

import com.zy.common.activity.BaseGameActivity;
import com.zy.common.plugin.SdkPluginUc;

/**
 * 游戏主Activity，游戏的SDK调用交给UC插件
 */
public class MainActivity extends BaseGameActivity
{
	public SdkPluginUc sdkPlugin;

	@Override protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Built after super.onCreate, so the plugin gets an activity that is already created.
		sdkPlugin = new SdkPluginUc(this);
	}

	@Override protected void onDestroy()
	{
		// UnInit runs before super.onDestroy, while the activity is still alive. GameCallsTest
		// expects a "finish" entry under the oppo tag after destroy.
		sdkPlugin.UnInit();
		super.onDestroy();
	}

	@Override protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		sdkPlugin.onNewIntent(intent);
	}

	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		sdkPlugin.onActivityResult(requestCode, resultCode, data);
	}

	@Override protected void DoLogin()
	{
		sdkPlugin.DoLogin();
	}

	@Override protected void DoLogout()
	{
		sdkPlugin.DoLogout();
	}

	@Override protected void DoPay(String jsonStr)
	{
		sdkPlugin.DoPay(jsonStr);
	}
}
