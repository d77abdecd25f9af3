/*
 * Answers whether ads may load by asking ConnectivityManager for the active network on every call;
 * no result is cached.
 */
package com.zenmefen.physics.formula.activities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Says whether ads may load: only while the device is online.
 */
public class AdHelper {
    private Context context;

    public AdHelper(Context context) {
        this.context = context;
    }

    public boolean shouldShowAds() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network the info is null, so being offline returns false instead of
        // throwing.
        return info != null && info.isConnected();
    }

    public boolean isAdEnabled() {
        return shouldShowAds();
    }
}
