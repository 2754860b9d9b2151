/*
 * Shows the terms screen, with a privacy link, a checkbox and an Accept button, and uses
 * PhotoFramesApp_PreferenceConfig to decide whether to ask at all. When readSplashStatus returns
 * false, Accept opens PhotoFramesApp_SplashScreen only if the box is checked, and then records
 * true through writesplashstatus. Otherwise onCreate opens the splash at once.
 */
package com.norvolia.photoframes.photo.frames.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;

public class PhotoFramesApp_TermsAndScreen extends Activity {
    TextView PhotoFramesApp_PrivacyPolicy;
    Button PhotoFramesApp_Accept;
    CheckBox PhotoFramesApp_AcceptingTerms;
    PhotoFramesApp_PreferenceConfig PhotoFramesApp_PreferenceConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        MobileAds.initialize(this, getResources().getString(R.string.Amaravatiphoto_app_id));
        setContentView(R.layout.activity_photo_frames_app_terms_and_screen);
        // The three views must be looked up after setContentView, since findViewById searches the
        // layout it sets.
        PhotoFramesApp_PrivacyPolicy=findViewById(R.id.photoframesapp_privacy);
        PhotoFramesApp_Accept=findViewById(R.id.photoframesapp_accept);
        PhotoFramesApp_AcceptingTerms=findViewById(R.id.photoframesapp_checkbox);
        PhotoFramesApp_PreferenceConfig=new PhotoFramesApp_PreferenceConfig(PhotoFramesApp_TermsAndScreen.this);
        PhotoFramesApp_PrivacyPolicy.setText("Privacy Policy/Terms & Conditions");
        PhotoFramesApp_PrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(),PhotoFramesApp_PrivacyPolicyScreen.class));
            }
        });
        // The Accept listener is attached only on this branch, so when the status is already true
        // the button does nothing and the splash is started directly.
        if(!PhotoFramesApp_PreferenceConfig.readSplashStatus()) {
            PhotoFramesApp_Accept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(PhotoFramesApp_AcceptingTerms.isChecked()){
                        startActivity(new Intent(getApplicationContext(),PhotoFramesApp_SplashScreen.class));
                        // Only a checked box reaches this write, so the status stays false until
                        // the user accepts.
                        PhotoFramesApp_PreferenceConfig.writesplashstatus(true);
                    }else{
                        PhotoFramesApp_AcceptingTerms.setError("please check the Privacy Policy And Terms And Conditions");
                    }
                }
            });
        }else{
            // This activity is not finished here, so it stays beneath the splash on the back
            // stack.
            startActivity(new Intent(getApplicationContext(),PhotoFramesApp_SplashScreen.class));
        }
    }
}
