/*
 * Starts MainActivity through create, start and resume, then checks several things. The action bar
 * title must read "Guides", the banner must sit in mainBannerAd, and the Settings item must be
 * handled. Finally, step 1 must be reached, with its title, and up must lead back to the list.
 */
package com.ps2.eather.sx2

import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController
import com.applovin.mediation.ads.MaxAdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startsWithToolbarBannerMenuAndUp() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        assertEquals("Guides", activity.supportActionBar!!.title.toString())
        // The banner is expected as the first child of its container, with the height of the
        // banner_height dimension.
        val banner = activity.findViewById<FrameLayout>(R.id.mainBannerAd).getChildAt(0)
        assertTrue(banner is MaxAdView)
        assertEquals(activity.resources.getDimensionPixelSize(R.dimen.banner_height), banner.layoutParams.height)

        // Runs the tasks posted during setup, so the toolbar's menu is filled before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val settings = activity.findViewById<Toolbar>(R.id.toolbar).menu.getItem(0)
        assertEquals("Settings", settings.title)
        // true means the activity consumed the item.
        assertTrue(activity.onOptionsItemSelected(settings))

        // Navigates with content("first") in the bundle, then idles the main looper.
        activity.open(R.id.action_FirstFragment_to_Step1Fragment, content("first"))
        val navController = activity.findNavController(R.id.nav_host_fragment_content_main)
        assertEquals(R.id.Step1Fragment, navController.currentDestination!!.id)
        assertEquals("Step 1", activity.supportActionBar!!.title.toString())
        // true means the NavController popped back to the previous destination.
        assertTrue(activity.onSupportNavigateUp())
        assertEquals(R.id.FirstFragment, navController.currentDestination!!.id)
    }
}
