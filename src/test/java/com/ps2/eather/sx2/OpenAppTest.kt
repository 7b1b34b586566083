/*
 * Checks the calls made when the app comes to the foreground: the app-open unit must be loaded,
 * shown, then loaded again. They are read from log lines tagged AppLovinSdk, which
 * MaxFullscreenAd's loadAd and showAd write.
 */
package com.ps2.eather.sx2

import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class OpenAppTest {
    @Test
    fun foregroundShowsAppOpenAdAndLoadsNext() {
        // The host's part: a device creates the manifest's providers when the process starts.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        // Resuming the activity moves the process lifecycle to the foreground.
        Robolectric.buildActivity(MainActivity::class.java).setup()

        val unit = "app-open-ad-unit"
        // Keeping only lines ending in the unit id drops calls from other ad units.
        val calls = ShadowLog.getLogsForTag("AppLovinSdk").map { it.msg }.filter { it.endsWith(unit) }
        // Both the order and the count must match, so a second showAd or a missing reload fails
        // the test.
        assertEquals(listOf("loadAd $unit", "showAd $unit", "loadAd $unit"), calls)
    }
}
