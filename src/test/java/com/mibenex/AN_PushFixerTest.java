/*
 * Tests AN_PushFixer under Robolectric by checking the shared preferences it writes or reads. Each
 * test first builds a fresh activity and puts it in UnityPlayer.currentActivity. Fix must set
 * USE_PARSE in "AN_PushNotificationBundle". GetPrevPush must return the "property_message" stored
 * in "MyPref" once, then give an empty string.
 */
package com.mibenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AN_PushFixerTest {

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The plug-in reads the activity from this static field, so it must be set before any call
        // into it.
        UnityPlayer.currentActivity = activity;
    }

    @Test
    public void fixStoresUseParse() {
        AN_PushFixer.Fix();

        SharedPreferences bundle = activity.getSharedPreferences("AN_PushNotificationBundle", Context.MODE_PRIVATE);
        assertTrue(bundle.getBoolean("USE_PARSE", false));
    }

    @Test
    public void getPrevPushReturnsTheStoredMessageOnce() {
        // With nothing stored, GetPrevPush gives an empty string, not null.
        assertEquals("", AN_PushFixer.GetPrevPush());

        // What the push service's receiver stores when a message opens the game.
        activity.getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit()
                .putString("property_message", "Your ship is ready").commit();

        assertEquals("Your ship is ready", AN_PushFixer.GetPrevPush());
        // The first read consumed the message, so a second read finds nothing.
        assertEquals("", AN_PushFixer.GetPrevPush());
    }
}
