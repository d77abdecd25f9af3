/*
 * Stand-in for the Audience Network ad service, which is not served here: only the members the app
 * calls. It never fills: every load reports no ad to its listener, so each screen goes on without ads.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

/** A banner: an empty view that never fills. */
public class AdView extends LinearLayout implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /**
     * Empty: unlike the library, requests no banner.
     */
    public void loadAd() {
    }
}
