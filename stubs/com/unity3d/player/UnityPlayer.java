// A plain stand-in for Unity's player class, which no registry serves: it holds only what the
// plug-in reads. Unity brings the real one, so this file is left out of the plug-in's jar.
package com.unity3d.player;

import android.app.Activity;

/**
 * Unlike Unity's class, which extends FrameLayout and offers UnitySendMessage, this holds only
 * currentActivity.
 */
public class UnityPlayer {
    /** The game's activity, set by Unity before any call into the plug-in. */
    public static Activity currentActivity;
}
