/*
 * Tests Clipboard against Robolectric's clipboard service. setUp gives UnityPlayer a fresh
 * activity and then calls Clipboard.Init. The tests check that SetString puts a clip with the
 * given label and a plain-text MIME type, and that GetString reads the text back, or null when
 * nothing was set.
 */
package com.mibenex.util.clipboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;

import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClipboardTest {

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = activity;
        // Init runs only after currentActivity is set, since the plug-in reads the activity from
        // there.
        Clipboard.Init();
    }

    @Test
    public void setStringPutsAPlainTextClipThatGetStringReads() {
        Clipboard.SetString("score", "1200 points");

        // Reads the system clipboard directly, so the label and MIME type are checked without
        // relying on GetString.
        ClipData clip = ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        assertEquals("score", clip.getDescription().getLabel().toString());
        assertTrue(clip.getDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN));
        assertEquals("1200 points", Clipboard.GetString());
    }

    @Test
    public void getStringOnAnEmptyClipboardReturnsNull() {
        // Each Robolectric test starts with an empty clipboard, so GetString returns null rather
        // than an empty string.
        assertNull(Clipboard.GetString());
    }
}
