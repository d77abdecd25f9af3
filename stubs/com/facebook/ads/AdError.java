/*
 * Stand-in for the Audience Network ad service, which is not served here: only the members the app
 * calls. It never fills: every load reports no ad to its listener, so each screen goes on without ads.
 */
package com.facebook.ads;

public class AdError {
    /**
     * No code or message, unlike the library's.
     */
    public static final AdError NO_FILL = new AdError();
}
