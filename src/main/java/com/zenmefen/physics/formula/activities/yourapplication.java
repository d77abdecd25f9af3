/*
 * Application subclass that installs MultiDex as the base context is attached, ahead of other app
 * code, and initializes the Audience Network ads SDK in onCreate.
 */
package com.zenmefen.physics.formula.activities;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.facebook.ads.AudienceNetworkAds;

public class yourapplication extends Application {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Initialize the Audience Network SDK
        AudienceNetworkAds.initialize(this);
    }
}
