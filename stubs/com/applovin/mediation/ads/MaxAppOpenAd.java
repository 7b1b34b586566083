package com.applovin.mediation.ads;

import android.content.Context;

/** Stand-in for the AppLovin SDK's app-open ad (see MaxFullscreenAd). */
public class MaxAppOpenAd extends MaxFullscreenAd {
    public MaxAppOpenAd(String adUnitId, Context context) {
        super(adUnitId);
    }

    public void showAd(String placement) {
        showAd();
    }
}
