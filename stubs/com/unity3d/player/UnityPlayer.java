package com.unity3d.player;

import android.util.Log;

/**
 * Stand-in for the Unity engine's message call: with no engine to receive it, a message to a game
 * object is written to the log under the tag "UnityPlayer" as "object.method(message)".
 */
public class UnityPlayer {
	public static void UnitySendMessage(String object, String method, String message) {
		Log.i("UnityPlayer", object + "." + method + "(" + message + ")");
	}
}
