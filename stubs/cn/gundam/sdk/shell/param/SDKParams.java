// Stand-in for the UC game SDK's parameter map (see cn.uc.gamesdk.UCGameSdk).
package cn.gundam.sdk.shell.param;

import java.util.TreeMap;

public class SDKParams extends TreeMap<String, Object> {
}
