/*
 * Stand-in for the Audience Network ad service, which is not served here: only the members the app
 * calls. It never fills: every load reports no ad to its listener, so each screen goes on without ads.
 */
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
    public static final AdSize BANNER_HEIGHT_90 = new AdSize();
}
