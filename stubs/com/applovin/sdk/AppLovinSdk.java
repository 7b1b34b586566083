package com.applovin.sdk;

import android.content.Context;

/**
 * Stand-in for the AppLovin SDK, an ad service that is not rebuilt here: one instance that only
 * records that it was initialized. No network, no key.
 */
public class AppLovinSdk {
    private static final AppLovinSdk instance = new AppLovinSdk();
    private boolean initialized;

    public interface SdkInitializationListener {
        void onSdkInitialized();
    }

    public static AppLovinSdk getInstance(Context context) {
        return instance;
    }

    public void setMediationProvider(String mediationProvider) {
    }

    public void initializeSdk() {
        initialized = true;
    }

    public void initializeSdk(SdkInitializationListener listener) {
        initializeSdk();
        listener.onSdkInitialized();
    }

    public boolean isInitialized() {
        return initialized;
    }
}
