// Stand-in for Google Mobile Ads: the callbacks the app overrides; the stand-in never calls them.
package com.google.android.gms.ads;

public class AdListener {
    /**
     * Never called here; the library calls it when an ad closes.
     */
    public void onAdClosed() {
    }
}
