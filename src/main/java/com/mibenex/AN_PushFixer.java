/*
 * Two static helpers work on private SharedPreferences of the current Unity activity: Fix sets the
 * USE_PARSE flag in one preferences file, and GetPrevPush reads a stored message from another.
 */
package com.mibenex;

import android.content.Context;
import android.content.SharedPreferences;

import com.unity3d.player.UnityPlayer;

public class AN_PushFixer 
{
    public static void Fix() 
    {
        SharedPreferences sharedpreferences = UnityPlayer.currentActivity.getSharedPreferences("AN_PushNotificationBundle", Context.MODE_PRIVATE);  
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putBoolean("USE_PARSE", true);                         
        // commit writes synchronously, so the flag is stored before Fix returns.
        editor.commit(); 
    }
    public static String GetPrevPush() 
    {
        SharedPreferences pref = UnityPlayer.currentActivity.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        // A missing key and a stored empty string both yield "", which is returned without any
        // write.
        String pushprev = pref.getString("property_message", "");

        // Consume the stored message so it is returned only once
        if(!"".equals(pushprev))
        {
	        SharedPreferences.Editor editorPref = pref.edit(); 
	        editorPref.remove("property_message");
	        editorPref.commit(); 
        }
        
        return pushprev;   
    }     
           
}
