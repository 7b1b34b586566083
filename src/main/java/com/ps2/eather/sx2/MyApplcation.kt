/*
 * Does process-wide setup before any activity starts. It sets the API base URL, initializes the
 * AppLovin SDK, and creates the open-app ad manager with its ad unit id. attachBaseContext
 * installs MultiDex.
 */
package com.ps2.eather.sx2

import android.app.Application
import android.content.Context
import android.support.multidex.MultiDex
import com.applovin.sdk.AppLovinSdk
import com.ps2.eather.sx2.api.ApiServiceBuilder
import com.safedk.android.internal.DexBridge
import com.safedk.android.utils.Logger

class MyApplcation : Application() {

    private lateinit var appOpenManager: OpenApp

    override fun onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lcom/ps2/eather/sx2/MyApplcation;->onCreate()V")
        DexBridge.appClassOnCreateBefore(this)
        super.onCreate()
        // Set here, before any activity or fragment runs.
        ApiServiceBuilder.baseUrl = getString(R.string.api_url)
        AppLovinSdk.getInstance(this).initializeSdk { }
        // Kept in a field so the manager lives as long as the Application.
        appOpenManager = OpenApp(this, getString(R.string.ad_open_app))
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        MultiDex.install(this)

    }
}
