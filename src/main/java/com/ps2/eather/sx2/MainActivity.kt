/*
 * Hosts the navigation-graph screens under a toolbar and adds a MAX banner ad below them. onCreate
 * turns on edge-to-edge drawing, starts the ad SDK with MAX mediation, inflates the layout, ties
 * the toolbar to the navigation controller and then builds the banner. appBarConfiguration is set
 * in onCreate and read again by onSupportNavigateUp, so up navigation depends on onCreate having
 * run.
 */
package com.ps2.eather.sx2

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdk
import com.ps2.eather.sx2.databinding.ActivityMainBinding

class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding
    private lateinit var appBarConfiguration: AppBarConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the window lets content draw behind the system bars from
        // the first layout.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        // The mediation provider is set before initializeSdk so that initialization uses MAX
        // mediation.
        AppLovinSdk.getInstance(this).setMediationProvider("max")
        AppLovinSdk.getInstance(this).initializeSdk()
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)

        val navController = findNavController(R.id.nav_host_fragment_content_main)
        // Only the graph's start destination counts as top-level, and up from there does nothing
        // extra.
        appBarConfiguration = AppBarConfiguration(navController.graph)
        setupActionBarWithNavController(navController, appBarConfiguration)
        createBannerAd()
    }

    private fun createBannerAd() {
        // The ad unit id comes from a string resource; the view fills the container's width at a
        // fixed height from the dimen resource, and loads only after it is attached.
        val adView = MaxAdView(getString(R.string.ad_banner), this)
        val heightPx = resources.getDimensionPixelSize(R.dimen.banner_height)
        adView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            heightPx
        )
        findViewById<FrameLayout>(R.id.mainBannerAd).addView(adView)
        adView.loadAd()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returning true marks the settings item as handled, though nothing else happens for
            // it.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment_content_main)
        // At the start destination navigateUp returns false, so the activity's default up handling
        // runs instead.
        return navController.navigateUp(appBarConfiguration)
                || super.onSupportNavigateUp()
    }
}
