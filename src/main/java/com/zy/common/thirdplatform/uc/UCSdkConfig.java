/*
 * Constants for UC payment; SdkPluginUc.sign appends sign_key before hashing.
 */
package com.zy.common.thirdplatform.uc;

public class UCSdkConfig {
	public static final int gameId = 0;
	public static final String sign_key = "YOUR_SIGN_KEY";
}
