/*
 * Covers the first-run path: the terms screen, the privacy policy web view, the splash screen's
 * permission-gated delay, and the About screen. Activities are built with Robolectric and advanced
 * by hand. Started intents are read from each shadow's queue, web view callbacks are invoked
 * directly on the shadow's client, and delayed work runs only when the main looper is idled for a
 * set time. One application instance backs the preference reads, so acceptance stored by one
 * activity is seen by later checks in the same test.
 */
package com.norvolia.photoframes.photo.frames.app;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.util.concurrent.TimeUnit;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Terms, privacy policy, splash and About. */
@RunWith(RobolectricTestRunner.class)
public class PhotoFramesApp_TermsAndScreenTest {
    private final Application application = RuntimeEnvironment.getApplication();

    private static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Whether the splash has started the home screen, past its permission requests. */
    private static boolean startedHome(Activity splash) {
        // Drains every queued start, because the splash may first start permission requests. The
        // queue is emptied even when false is returned, so a later call sees only new starts.
        for (Intent intent = nextStarted(splash); intent != null; intent = nextStarted(splash)) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(PhotoFramesApp_HomeScreen.class.getName())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void acceptNeedsTheTickedBoxThenOpensTheSplashAndIsRemembered() {
        Activity terms = Robolectric.buildActivity(PhotoFramesApp_TermsAndScreen.class).setup().get();
        CheckBox checkBox = terms.findViewById(R.id.photoframesapp_checkbox);

        terms.findViewById(R.id.photoframesapp_accept).performClick();
        // Without the tick the box gets an error set, nothing is started and acceptance stays
        // unstored.
        assertNotNull(checkBox.getError());
        assertNull(nextStarted(terms));
        assertFalse(new PhotoFramesApp_PreferenceConfig(application).readSplashStatus());

        checkBox.setChecked(true);
        terms.findViewById(R.id.photoframesapp_accept).performClick();
        assertEquals(PhotoFramesApp_SplashScreen.class.getName(), nextStarted(terms).getComponent().getClassName());
        assertTrue(new PhotoFramesApp_PreferenceConfig(application).readSplashStatus());

        // A fresh terms screen goes straight to the splash once acceptance has been stored.
        Activity later = Robolectric.buildActivity(PhotoFramesApp_TermsAndScreen.class).setup().get();
        assertEquals(PhotoFramesApp_SplashScreen.class.getName(), nextStarted(later).getComponent().getClassName());
    }

    @Test
    public void privacyPolicyLoadsThePageHidesTheProgressAndStepsBack() {
        Activity terms = Robolectric.buildActivity(PhotoFramesApp_TermsAndScreen.class).setup().get();
        terms.findViewById(R.id.photoframesapp_privacy).performClick();
        Activity policy = Robolectric.buildActivity(PhotoFramesApp_PrivacyPolicyScreen.class, nextStarted(terms)).setup().get();
        WebView webView = policy.findViewById(R.id.photoframesapp_WebView);
        View progressBar = policy.findViewById(R.id.photoframesapp_Progressbar);
        ShadowWebView shadowWebView = shadowOf(webView);
        String policyUrl = shadowWebView.getLastLoadedUrl();
        assertTrue(policyUrl.endsWith("privacy-policy.html"));

        assertEquals(View.VISIBLE, progressBar.getVisibility());
        // The shadow does not run client callbacks by itself, so the page finishing is simulated
        // here to hide the progress bar.
        shadowWebView.getWebViewClient().onPageFinished(webView, policyUrl);
        assertEquals(View.GONE, progressBar.getVisibility());

        shadowWebView.performSuccessfulPageLoadClientCallbacks();
        // Following a link shows the progress bar and loads the new URL in the same view.
        shadowWebView.getWebViewClient().shouldOverrideUrlLoading(webView, "https://photoframes-policy.example/terms.html");
        assertEquals(View.VISIBLE, progressBar.getVisibility());
        assertEquals("https://photoframes-policy.example/terms.html", shadowWebView.getLastLoadedUrl());
        // Hiding the bar again needs the queued main-thread work to run.
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, progressBar.getVisibility());

        // The shadow keeps no history of its own: it is told which pages were visited.
        shadowWebView.pushEntryToHistory(policyUrl);
        shadowWebView.pushEntryToHistory("https://photoframes-policy.example/terms.html");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // true means the activity handled the key by stepping back inside the web view.
        assertTrue(policy.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(policyUrl, webView.getUrl());
        // After the first press only one history entry remains, and the count of 1 shows this
        // press made no second goBack call.
        policy.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(1, shadowWebView.getGoBackInvocations());
    }

    @Test
    public void splashOpensHomeSevenSecondsAfterStorageIsGranted() {
        shadowOf(application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity splash = Robolectric.buildActivity(PhotoFramesApp_SplashScreen.class).setup().get();
        // Six seconds is not enough and the seventh second starts home, so the delay lies between
        // 6 and 7 seconds.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertFalse(startedHome(splash));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(startedHome(splash));
    }

    @Test
    public void splashAsksForStorageAndOpensHomeOnceTheRequestIsGranted() {
        Activity splash = Robolectric.buildActivity(PhotoFramesApp_SplashScreen.class).setup().get();
        // With storage not granted, the splash asks for it, and no answer means no home even after
        // 7 seconds.
        assertNotNull(shadowOf(splash).getLastRequestedPermission());
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        assertFalse(startedHome(splash));

        splash.onRequestPermissionsResult(2001, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        // Home still waits for the delay after the grant, hence the second 7 second idle.
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        assertTrue(startedHome(splash));
    }

    @Test
    public void splashOpensHomeAfterStorageIsDeniedButNotWhenTheRequestIsCancelled() {
        Activity splash = Robolectric.buildActivity(PhotoFramesApp_SplashScreen.class).setup().get();
        // Empty arrays are how Android reports a cancelled permission request, and the splash must
        // not move on.
        splash.onRequestPermissionsResult(2001, new String[0], new int[0]);
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        assertFalse(startedHome(splash));

        // A denial still leads home, after the same delay.
        splash.onRequestPermissionsResult(2001, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        assertTrue(startedHome(splash));
    }

    @Test
    public void aboutShowsTheManifestVersion() {
        Activity about = Robolectric.buildActivity(PhotoFramesApp_AboutAppScreen.class).setup().get();
        // The version text is taken from the manifest's versionName, prefixed with "Version: ".
        assertEquals("Version: 1.0", ((TextView) about.findViewById(R.id.photoframesapp_version)).getText().toString());
    }
}
