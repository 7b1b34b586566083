/*
 * The first test goes through steps 1 to 3 with a file URL on MockWebServer, then taps Download.
 * It checks the start and end toasts and the saved bytes. The second test runs DownloadFile
 * directly against a 404 and checks the returned message, the failure toast and that no file was
 * left behind.
 */
package com.ps2.eather.sx2

import android.os.Looper
import android.widget.Button
import org.robolectric.RuntimeEnvironment
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class Step3Test {
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun downloadSavesServedFile() {
        // The only queued answer, served to the download request.
        server.enqueue(MockResponse().setBody("section bytes"))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Each action is followed from the destination the previous one reached. Only step 3's
        // Content carries a fileUrl.
        activity.open(R.id.action_FirstFragment_to_Step1Fragment, content("first"))
        activity.open(R.id.action_Step1Fragment_to_Step2Fragment, content("first"))
        activity.open(R.id.action_Step2Fragment_to_Step3Fragment, content("first", server.url("/files/section.zip").toString()))

        activity.findViewById<Button>(R.id.btnStep3Download).performClick()
        // The start toast must already show right after the click, before the background work
        // ends.
        assertEquals("Starting Download..", ShadowToast.getTextOfLatestToast())
        idleUntil { ShadowToast.getTextOfLatestToast() == "Game Section Downloaded" }
        assertEquals("/files/section.zip", server.takeRequest().path)
        // The file is expected in filesDir under the last path segment of the URL.
        assertEquals("section bytes", File(activity.filesDir, "section.zip").readText())
    }

    @Test
    fun notFoundUrlReturnsServerResult() {
        server.enqueue(MockResponse().setResponseCode(404))
        val context = RuntimeEnvironment.getApplication()
        // get() blocks until the task's result string is ready.
        val result = DownloadFile(context).execute(server.url("/missing.zip").toString()).get()
        // The result is passed as the message, so a failure shows what came back.
        assertTrue(result, result.startsWith("Server returned HTTP404 "))
        // Runs the posted main-thread work, so the failure toast is shown before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Download failed: $result", ShadowToast.getTextOfLatestToast())
        // A 404 must not leave a file behind.
        assertFalse(File(context.filesDir, "missing.zip").exists())
    }
}
