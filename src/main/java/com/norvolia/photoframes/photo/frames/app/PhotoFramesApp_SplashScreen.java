/*
 * Shows a full-screen splash, loads an interstitial ad, handles storage permission requests, and
 * after a 7-second delay opens PhotoFramesApp_HomeScreen, first showing the ad if it has loaded.
 * The same delayed show-or-skip runnable appears in three places: the pre-API-23 path, the
 * API-23-and-up path when write storage is already granted, and onRequestPermissionsResult once
 * the user answers. Those runnables share one interstitial field, which is reloaded through
 * loadInterstitial whenever the home screen is opened.
 */
package com.norvolia.photoframes.photo.frames.app;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

public class PhotoFramesApp_SplashScreen extends Activity {

    /**
     * Request code for the combined read and write storage request made by
     * checkAndRequestPermissions; onRequestPermissionsResult accepts it alongside 100.
     */
    private static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 2001;
    private static final int PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 100;
    /**
     * Created in onCreate before any runnable is posted, so the delayed runnables can use it
     * directly, and each of them checks isLoaded before calling show.
     */
    public InterstitialAd PhotoFramesApp_mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature must be requested before setContentView, and the fullscreen flag
        // hides the status bar while the splash is up.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // Ads are initialized before the interstitial below is created and asked to load.
        MobileAds.initialize(this, getResources().getString(R.string.Amaravatiphoto_app_id));
        setContentView(R.layout.activity_photo_frames_app_splash_screen);

        PhotoFramesApp_mInterstitialAd = new InterstitialAd(this);
        PhotoFramesApp_mInterstitialAd.setAdUnitId(getResources().getString(R.string.Amaravatiphoto_interstial));
        AdRequest adRequest = new AdRequest.Builder().build();
        PhotoFramesApp_mInterstitialAd.loadAd(adRequest);
        // Requests a second load on the same instance right after the first, through the helper
        // that also reloads after each ad.
        loadInterstitial();

        // Runtime permission checks exist only from API 23; below that, storage permissions are
        // granted at install and the else branch goes straight to the delayed navigation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkAndRequestPermissions();
        }
        // On API 23 and up the next screen is reached only from this branch when write storage is
        // already granted, or from onRequestPermissionsResult once the user answers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Asks for write storage under code 100, which onRequestPermissionsResult handles
                // like 2001.
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
                // Also asks, under code 2001, for whichever of read and write storage is still
                // missing; its boolean result is not used.
                checkAndRequestPermissions();
            } else {
                // The 7000 ms delay keeps the splash on screen and gives the ad time to load
                // before isLoaded is checked.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (PhotoFramesApp_mInterstitialAd.isLoaded()){
                            PhotoFramesApp_mInterstitialAd.show();
                            // The listener is attached after show; when the user closes the ad, it
                            // starts a new load and opens the home screen.
                            PhotoFramesApp_mInterstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {
                                    super.onAdClosed();
                                    loadInterstitial();
                                    startActivity(new Intent(getApplicationContext(), PhotoFramesApp_HomeScreen.class));
                                }

                            });

                        }else {
                            // With no loaded ad, the home screen opens as soon as the delay ends,
                            // and a new load is started.
                            Log.d("TAG", "The interstitial wasn't loaded yet.");
                            loadInterstitial();
                            startActivity(new Intent(getApplicationContext(), PhotoFramesApp_HomeScreen.class));
                        }
                    }
                }, 7000);
            }
        } else {
            // Same show-or-skip runnable as above, run on devices below API 23, where no
            // permission prompt is shown.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (PhotoFramesApp_mInterstitialAd.isLoaded()){
                        PhotoFramesApp_mInterstitialAd.show();
                        PhotoFramesApp_mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                loadInterstitial();
                                startActivity(new Intent(getApplicationContext(), PhotoFramesApp_HomeScreen.class));
                            }
                        });

                    }else {
                        Log.d("TAG", "The interstitial wasn't loaded yet.");
                        loadInterstitial();
                        startActivity(new Intent(getApplicationContext(), PhotoFramesApp_HomeScreen.class));
                    }
                }
            }, 7000);
        }
    }

    /**
     * Collects only the storage permissions not yet granted, so with both granted no dialog is
     * shown, and with write granted and read denied only read is requested. Both paths return
     * false.
     */
    private boolean checkAndRequestPermissions() {
        List<String> listPermissionsNeeded = new ArrayList<>();
        listPermissionsNeeded.clear();
        int writestorage = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readstorage = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (writestorage != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (readstorage != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), REQUEST_ID_MULTIPLE_PERMISSIONS);
            return false;
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {

        if (requestCode == REQUEST_ID_MULTIPLE_PERMISSIONS || requestCode == PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE) {
            // Any answer moves on, granted or denied, so a denial does not leave the user on the
            // splash screen; a cancelled request comes back with no results and waits for the answer.
            if (grantResults.length > 0) {
                // Posts the same 7000 ms show-or-skip runnable as onCreate, so navigation starts
                // only after the user has answered.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (PhotoFramesApp_mInterstitialAd.isLoaded()){
                            PhotoFramesApp_mInterstitialAd.show();
                            PhotoFramesApp_mInterstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {
                                    super.onAdClosed();
                                    loadInterstitial();
                                    startActivity(new Intent(getApplicationContext(), PhotoFramesApp_HomeScreen.class));
                                }

                            });

                        }else {
                            Log.d("TAG", "The interstitial wasn't loaded yet.");
                            loadInterstitial();
                            startActivity(new Intent(getApplicationContext(), PhotoFramesApp_HomeScreen.class));
                        }
                    }
                }, 7000);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Sends the task to the background instead of finishing the splash; with false, this takes
        // effect only when the splash is the root of its task.
        moveTaskToBack(false);

    }
    /**
     * Builds a fresh default AdRequest and loads it into the shared interstitial, so a new ad is
     * pending after one is closed or when none had loaded.
     */
    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        PhotoFramesApp_mInterstitialAd.loadAd(adRequest);
    }
}
