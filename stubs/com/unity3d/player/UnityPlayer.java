// Stand-in for the Unity engine's player: it logs each message sent to the game.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    public static void UnitySendMessage(String gameObject, String method, String message) {
        // Only logs, unlike Unity, which calls the named method on the named GameObject.
        Log.i("Unity", gameObject + "." + method + " " + message);
    }
}
