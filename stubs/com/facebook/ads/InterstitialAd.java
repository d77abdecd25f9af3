/*
 * Stand-in for the Audience Network ad service, which is not served here: only the members the app
 * calls. It never fills: every load reports no ad to its listener, so each screen goes on without ads.
 */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends LoadAd {
    public InterstitialAd(Context context, String placementId) {
    }

    /** Nothing is ever loaded, so there is nothing to show. */
    public boolean show() {
        // The library returns true when it shows one.
        return false;
    }
}
