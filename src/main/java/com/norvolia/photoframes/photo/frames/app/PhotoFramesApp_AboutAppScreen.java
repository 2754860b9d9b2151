/*
 * Shows the about screen. It first initializes the Mobile Ads SDK with the app id from resources
 * and then inflates the layout. It then asks the package manager for this app's own package info
 * and shows the version name with the prefix "Version: ".
 */
package com.norvolia.photoframes.photo.frames.app;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;

public class PhotoFramesApp_AboutAppScreen extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobileAds.initialize(this, getResources().getString(R.string.Amaravatiphoto_app_id));

        setContentView(R.layout.activity_photo_frames_app_about_screen);

        String versionName = "";
        PackageInfo packageInfo = null;

        // Flag 0 requests no extra package data, because only versionName is read below.
        try {
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        versionName = packageInfo.versionName;
        TextView PhotoFramesApp_versionName=findViewById(R.id.photoframesapp_version);
        PhotoFramesApp_versionName.setText("Version: "+versionName);
    }
}
