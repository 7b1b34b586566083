/*
 * Moves through the guide screens with the open helper. It checks each step's text and the
 * slider's slide count, and checks that each Next button leads to the following step. It also
 * drives the interstitial listeners by hand, to check that one clicked-then-closed ad moves
 * exactly one step.
 */
package com.ps2.eather.sx2

import android.os.Looper
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.ads.MaxInterstitialAd
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StepsTest {
    /**
     * JUnit makes a new instance for every test, so each test starts with a new activity at
     * FirstFragment.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val navController = activity.findNavController(R.id.nav_host_fragment_content_main)

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * The NavHostFragment's primaryNavigationFragment is the fragment of the current destination.
     */
    private fun shown() = activity.supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment_content_main)!!.childFragmentManager.primaryNavigationFragment

    /** The user taps the shown interstitial, then closes it; the stand-in has no screen, so the SDK's calls are made here. */
    private fun tapAdThenClose(ad: MaxInterstitialAd) {
        // listener is a private field of MaxFullscreenAd, and getDeclaredField does not search
        // superclasses, so the lookup starts from the superclass.
        val listener = ad.javaClass.superclass.getDeclaredField("listener").apply { isAccessible = true }.get(ad) as MaxAdListener
        listener.onAdClicked(ad)
        // Clicked comes before hidden, the order in which the SDK reports a tap followed by
        // closing the ad.
        listener.onAdHidden(ad)
        // Runs what the hidden callback posted, so the navigation is done before the destination
        // is checked.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun step1ShowsContentAndNextReachesStep2() {
        activity.open(R.id.action_FirstFragment_to_Step1Fragment, content("first"))
        // "first main" is the mainDescription of content("first").
        assertEquals("first main", text(R.id.txtStep1))
        // Two slides, one for each of the two imgs URLs in content().
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.image_slider).adapter!!.itemCount)

        // A Button is found as a TextView, since Button extends it.
        activity.findViewById<TextView>(R.id.btnNextStep1).performClick()
        // Waits for step 2's view, because the move is finished on later main-looper turns.
        idleUntil { activity.findViewById<TextView>(R.id.txtStep2) != null }
        assertEquals(R.id.Step2Fragment, navController.currentDestination!!.id)
        // Step 2 shows description1, "first one".
        assertEquals("first one", text(R.id.txtStep2))
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.image_slider2).adapter!!.itemCount)
    }

    @Test
    fun step2NextReachesStep3() {
        activity.open(R.id.action_FirstFragment_to_Step1Fragment, content("first"))
        activity.open(R.id.action_Step1Fragment_to_Step2Fragment, content("first"))
        activity.findViewById<TextView>(R.id.btnNextStep2).performClick()
        idleUntil { activity.findViewById<TextView>(R.id.txtStep3) != null }
        assertEquals(R.id.Step3Fragment, navController.currentDestination!!.id)
        // Step 3 shows description2, "first two".
        assertEquals("first two", text(R.id.txtStep3))
    }

    @Test
    fun tappedThenClosedAdMovesOneStep() {
        activity.open(R.id.action_FirstFragment_to_Step1Fragment, content("first"))
        tapAdThenClose((shown() as Step1Fragment).interstitialAd)
        // Closing step 1's ad goes to step 2 only. Closing step 2's ad then goes to step 3.
        assertEquals(R.id.Step2Fragment, navController.currentDestination!!.id)
        tapAdThenClose((shown() as Step2Fragment).interstitialAd)
        assertEquals(R.id.Step3Fragment, navController.currentDestination!!.id)
    }
}
