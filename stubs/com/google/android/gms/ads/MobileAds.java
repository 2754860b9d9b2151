// Stand-in for Google Mobile Ads: no ad server is reachable here, so initializing does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Does nothing, unlike the library, which starts the ads SDK.
     */
    public static void initialize(Context context, String applicationId) {
    }
}
