/*
 * Stand-in for the Audience Network ad service, which is not served here: only the members the app
 * calls. It never fills: every load reports no ad to its listener, so each screen goes on without ads.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

/** A plain, empty view. */
public class AdOptionsView extends LinearLayout {
    public AdOptionsView(Context context, NativeBannerAd ad, NativeAdLayout layout) {
        // Ignores both; the library shows an AdChoices icon.
        super(context);
    }
}
