/*
 * Bridges the Android clipboard to a Unity player through static state. Init posts work to the UI
 * thread that fetches the clipboard service as the newer or legacy manager type, chosen by SDK
 * level. GetString and SetString then use whichever manager is set. Because that work runs later,
 * calls made straight after Init can find neither manager set.
 */
package com.mibenex.util.clipboard;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.unity3d.player.UnityPlayer;

@SuppressLint("NewApi") 
public class Clipboard {
	
	private static boolean isInit = false;
	private static android.content.ClipboardManager currentCM = null;
	private static android.text.ClipboardManager legacyCM = null;
	
	public static void Init()
	{
		if (isInit == false)
		{
			Activity act = UnityPlayer.currentActivity;
			
			act.runOnUiThread(new Runnable() {          
			    @Override
			    public void run() {
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && currentCM == null)
						currentCM = (android.content.ClipboardManager) act.getSystemService(Context.CLIPBOARD_SERVICE);
					else if (legacyCM == null)
						legacyCM = (android.text.ClipboardManager) act.getSystemService(Context.CLIPBOARD_SERVICE);		
					
					isInit = true;		    
			    }
			});
		}
	}
	
	public static String GetString()
	{
		String clipString = null;
		if (currentCM != null) 
		{
			// A missing clip or a first item without text throws here and is caught, so null is
			// returned.
			try { clipString = currentCM.getPrimaryClip().getItemAt(0).getText().toString(); }
			catch (Exception e) { e.printStackTrace(); }
		}
		else 
		{
			try { clipString = legacyCM.getText().toString(); }
			catch (Exception e) { e.printStackTrace(); }
		}
		
		return clipString;
	}
	
    public static void SetString(String name, String clipString) 
	{
		if (currentCM != null)
		{
			android.content.ClipData clip = android.content.ClipData.newPlainText(name, clipString);
			currentCM.setPrimaryClip(clip);	
		}
		else if (legacyCM != null)
		{
			// The legacy manager holds plain text only, so name is not used.
			legacyCM.setText(clipString);
		}
    }
}
