/*
 * Wraps a private SharedPreferences file, named by a string resource, to store and read one
 * boolean splash-status flag. Both methods use the same key resource, so a value written by
 * writesplashstatus is the value readSplashStatus returns.
 */
package com.norvolia.photoframes.photo.frames.app;

import android.content.Context;
import android.content.SharedPreferences;

public class PhotoFramesApp_PreferenceConfig {
    private SharedPreferences PhotoFramesApp_sharedPreferences;
    private Context PhotoFramesApp_context;

    public PhotoFramesApp_PreferenceConfig(Context context){
        this.PhotoFramesApp_context=context;
        PhotoFramesApp_sharedPreferences=context.getSharedPreferences(PhotoFramesApp_context.getString(R.string.pref_file),Context.MODE_PRIVATE);
    }

    // For writing data in SharedPreferences............................................................
    public void writesplashstatus(boolean status){
        SharedPreferences.Editor editor=PhotoFramesApp_sharedPreferences.edit();
        editor.putBoolean(PhotoFramesApp_context.getString(R.string.pref_photoframesapp_Splash_Status),status);
        // apply() writes to disk asynchronously, but the in-memory value is visible to
        // readSplashStatus at once.
        editor.apply();
    }
    // For Reading data from SharedPreferences......................................................
    public boolean readSplashStatus(){
        // Returns false until a value has been written.
        return PhotoFramesApp_sharedPreferences.getBoolean(PhotoFramesApp_context.getString(R.string.pref_photoframesapp_Splash_Status),false);
    }

}
