package com.applovin.mediation.ads;

import android.app.Activity;

/** Stand-in for the AppLovin SDK's interstitial ad (see MaxFullscreenAd). */
public class MaxInterstitialAd extends MaxFullscreenAd {
    public MaxInterstitialAd(String adUnitId, Activity activity) {
        super(adUnitId);
    }
}
