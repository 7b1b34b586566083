package com.applovin.mediation.ads;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

/**
 * Stand-in for the AppLovin SDK's full-screen ads: loadAd makes the ad ready at once, showAd shows
 * nothing, logs the unit it would show and tells the listener that the ad was displayed and hidden.
 */
abstract class MaxFullscreenAd implements MaxAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private boolean ready;

    MaxFullscreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        Log.i("AppLovinSdk", "loadAd " + adUnitId);
        ready = true;
        listener.onAdLoaded(this);
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        Log.i("AppLovinSdk", "showAd " + adUnitId);
        ready = false;
        listener.onAdDisplayed(this);
        listener.onAdHidden(this);
    }
}
