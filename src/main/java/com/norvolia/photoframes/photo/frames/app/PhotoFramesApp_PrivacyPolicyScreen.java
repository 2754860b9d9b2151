/*
 * Activity that shows a hosted privacy policy page in a WebView with JavaScript enabled. Its inner
 * WebViewClient loads followed links inside the same WebView, shows the progress bar when a link
 * is followed and hides it when a page finishes. The Back key walks the WebView history before
 * leaving the screen.
 */
package com.norvolia.photoframes.photo.frames.app;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.google.android.gms.ads.MobileAds;

public class PhotoFramesApp_PrivacyPolicyScreen extends AppCompatActivity {

    WebView PhotoFramesApp_webView;
    ProgressBar PhotoFramesApp_progressBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobileAds.initialize(this, getResources().getString(R.string.Amaravatiphoto_app_id));
        setContentView(R.layout.activity_photo_frames_app_privacy_policy_screen);

        PhotoFramesApp_webView=findViewById(R.id.photoframesapp_WebView);
        PhotoFramesApp_progressBar=findViewById(R.id.photoframesapp_Progressbar);
        // Set before loadUrl so that onPageFinished also hides the bar after the first page.
        PhotoFramesApp_webView.setWebViewClient(new myWebClient());
        PhotoFramesApp_webView.getSettings().setJavaScriptEnabled(true);
        PhotoFramesApp_webView.loadUrl("https://photoframes-policy.example/privacy-policy.html");
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns to the previous page while history exists; only when there is none does the
        // default handling close the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && PhotoFramesApp_webView.canGoBack()) {
            PhotoFramesApp_webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public class myWebClient extends WebViewClient
    {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL into this view and returning true keeps navigation inside the
            // WebView instead of passing the link to another app.
            PhotoFramesApp_progressBar.setVisibility(View.VISIBLE);
            view.loadUrl(url);
            return true;
        }
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs after both the first page and every followed link finish loading.
            PhotoFramesApp_progressBar.setVisibility(View.GONE);
        }

    }
}
