/*
 * Calls the plug-in's entry points in the order Unity would and prints each result for manual
 * inspection; it asserts nothing. Fix runs first. Then the optional "push" property is stored
 * where the receiver puts it and is read twice. Last, Clipboard is initialised, optionally given
 * the "clip" property, and read back.
 */
package com.mibenex;

import android.app.Activity;
import android.content.Context;

import com.mibenex.util.clipboard.Clipboard;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Plays Unity's part, with Robolectric as the Android host: sets the game's activity, then makes the
 * calls that the game's C# scripts make. Run it with
 * mvn -q test -Dtest=UnityHostExample -Dpush="..." -Dclip="..."
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = activity;

        AN_PushFixer.Fix();
        System.out.println("AN_PushFixer.Fix() -> USE_PARSE = " + activity
                .getSharedPreferences("AN_PushNotificationBundle", Context.MODE_PRIVATE).getBoolean("USE_PARSE", false));

        // The push service's receiver, outside the plug-in, stores the message that opened the game.
        String push = System.getProperty("push");
        // Without -Dpush nothing is stored, so both reads print empty quotes.
        if (push != null) {
            activity.getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit()
                    .putString("property_message", push).commit();
        }
        System.out.println("AN_PushFixer.GetPrevPush() -> \"" + AN_PushFixer.GetPrevPush() + "\"");
        // This read prints empty quotes even when -Dpush was given, because the first read
        // consumed the message.
        System.out.println("AN_PushFixer.GetPrevPush() again -> \"" + AN_PushFixer.GetPrevPush() + "\"");

        // Init must come before SetString and GetString, as in ClipboardTest's setUp.
        Clipboard.Init();
        String clip = System.getProperty("clip");
        if (clip != null) {
            Clipboard.SetString("example", clip);
            System.out.println("Clipboard.SetString(\"example\", \"" + clip + "\")");
        }
        // Without -Dclip the clipboard is empty and this prints null.
        System.out.println("Clipboard.GetString() -> " + Clipboard.GetString());
    }
}
