/*
 * Shows an app-open ad each time the app process comes to the foreground. The constructor
 * registers with the process lifecycle and starts the first ad load. Each ON_START then shows a
 * ready ad or requests a new one. The hidden and display-failure callbacks reload so that an ad is
 * waiting for the next start.
 */
package com.ps2.eather.sx2;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.sdk.AppLovinSdk;

public class OpenApp implements LifecycleObserver, MaxAdListener {
    private final MaxAppOpenAd appOpenAd;
    private final Context context;
    private final String adUnitId;

    public OpenApp(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        this.context = context;
        appOpenAd = new MaxAppOpenAd(adUnitId, context);
        appOpenAd.setListener(this);
        appOpenAd.loadAd();
    }

    private void showAdIfReady() {
        // Until the AppLovin SDK reports it is initialized, a start neither shows nor loads an ad.
        if (appOpenAd == null || !AppLovinSdk.getInstance(context).isInitialized()) {
            return;
        }

        if (appOpenAd.isReady()) {
            appOpenAd.showAd(adUnitId);
        } else {
            // An ad that is not ready is only requested here, so it can first be shown on a later
            // start.
            appOpenAd.loadAd();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfReady();
    }

    @Override
    public void onAdLoaded(final MaxAd maxAd) {
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
    }

    @Override
    public void onAdDisplayed(final MaxAd maxAd) {
    }

    @Override
    public void onAdHidden(final MaxAd maxAd) {
        appOpenAd.loadAd();
    }

    @Override
    public void onAdClicked(final MaxAd maxAd) {
    }

    @Override
    public void onAdDisplayFailed(final MaxAd maxAd, final MaxError error) {
        appOpenAd.loadAd();
    }
}
