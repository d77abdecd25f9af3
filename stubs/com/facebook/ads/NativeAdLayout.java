/*
 * Stand-in for the Audience Network ad service, which is not served here: only the members the app
 * calls. It never fills: every load reports no ad to its listener, so each screen goes on without ads.
 */
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A plain view, so layouts can hold it. */
public class NativeAdLayout extends FrameLayout {
    public NativeAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
