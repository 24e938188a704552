/*
 * Sends results to the Unity object named by RECEIVER. Each callback builds a JSON object of
 * platform, code and message, and passes its text through UnitySendMessage with the callback's own
 * name as the method.
 */
package com.zy.common.easySdk;

import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 向游戏发送消息
 */
public class AndroidNDKHelper
{
	private final static String RECEIVER = "AndroidNDKHelper";

	public static void SendMessageWithParameters(String method, JSONObject parameters)
	{
		UnityPlayer.UnitySendMessage(RECEIVER, method, parameters.toString());
	}

	public static void OnLoginFailed(int platform, int code, String msg) throws JSONException
	{
		SendMessageWithParameters("OnLoginFailed", Result(platform, code, msg));
	}

	public static void OnShareFinish(int platform, int code, String msg) throws JSONException
	{
		SendMessageWithParameters("OnShareFinish", Result(platform, code, msg));
	}

	/**
	 * For platform 0, code 1 and msg 缺少Activity this yields
	 * {"platform":0,"code":1,"msg":"缺少Activity"}, which is the text GameCallsTest expects the game
	 * to receive.
	 */
	private static JSONObject Result(int platform, int code, String msg) throws JSONException
	{
		return new JSONObject().put("platform", platform).put("code", code).put("msg", msg);
	}
}
