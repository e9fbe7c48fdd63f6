package com.unity3d.player;

import android.app.Activity;

/**
 * Stand-in for the Unity engine's player activity: Unity is not here, so the game's activity is
 * a plain Activity, and the tests call its public methods as Unity's scripts would.
 */
public class UnityPlayerActivity extends Activity {
}
