/*
 * Serves data.json from MockWebServer to the list screen and covers three cases. Two served items
 * must become two rows, and a tap must open the tapped one. An error answer must leave no adapter.
 * Leaving for step 1 before a delayed answer arrives must neither crash nor replace the screen.
 */
package com.ps2.eather.sx2

import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.ps2.eather.sx2.api.ApiServiceBuilder
import com.ps2.eather.sx2.models.DataModel
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MainFragmentTest {
    private val server = MockWebServer()
    /**
     * content("first") and content("second"), serialized by Gson in the shape that Retrofit's Gson
     * converter reads back.
     */
    private val body = Gson().toJson(DataModel(listOf(content("first"), content("second"))))

    /**
     * The answer is queued and the base URL is set before the activity is built, so the request
     * made as the screen starts reaches this server.
     */
    private fun start(answer: MockResponse): MainActivity {
        server.enqueue(answer)
        // server.url("/") ends in a slash, which Retrofit requires of a base URL.
        ApiServiceBuilder.baseUrl = server.url("/").toString()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun listsServedItemsAndOpensTappedOne() {
        val activity = start(MockResponse().setBody(body))
        val recycler = activity.findViewById<RecyclerView>(R.id.mainRecycler)
        // The answer arrives on a background thread, so the main looper is run until both rows are
        // laid out.
        idleUntil { recycler.childCount == 2 }
        // takeRequest waits for the recorded request, and its path shows that data.json was asked
        // for relative to "/".
        assertEquals("/data.json", server.takeRequest().path)
        // Index 1 is the row of content("second").
        val row = recycler.getChildAt(1)
        assertEquals("second", row.findViewById<TextView>(R.id.txtContentItem).text.toString())

        row.performClick()
        idleUntil { activity.findViewById<TextView>(R.id.txtStep1) != null }
        val navController = activity.findNavController(R.id.nav_host_fragment_content_main)
        assertEquals(R.id.Step1Fragment, navController.currentDestination!!.id)
        // "second main" is the mainDescription of content("second"), which shows that the tapped
        // row's Content was passed on.
        assertEquals("second main", activity.findViewById<TextView>(R.id.txtStep1).text.toString())
    }

    @Test
    fun errorAnswerLeavesNoRows() {
        // A 500 with a valid body is still unsuccessful for Retrofit, so the body must not be
        // used.
        val activity = start(MockResponse().setResponseCode(500).setBody(body))
        // Waits until the request is sent before the fixed one-second wait starts.
        server.takeRequest()
        val end = System.currentTimeMillis() + 1000
        // Nothing visible marks the end of the error handling, so the main looper simply runs
        // until the deadline.
        idleUntil { System.currentTimeMillis() > end }
        assertNull(activity.findViewById<RecyclerView>(R.id.mainRecycler).adapter)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun leavingBeforeAnswerKeepsNextScreen() {
        // A device ends the app on an exception that nothing catches; here the main thread records it.
        var crash: Throwable? = null
        // The test thread is the main looper's thread here, so the handler catches what the late
        // answer might throw.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crash = e }
        // The 500 ms header delay lets the navigation below happen before the answer arrives.
        val activity = start(MockResponse().setBody(body).setHeadersDelay(500, TimeUnit.MILLISECONDS))
        activity.open(R.id.action_FirstFragment_to_Step1Fragment, content("first"))
        server.takeRequest()
        // 1500 ms covers the 500 ms delay, so the late answer is handled within the wait.
        val end = System.currentTimeMillis() + 1500
        idleUntil { System.currentTimeMillis() > end }
        assertNull(crash)
        assertEquals("first main", activity.findViewById<TextView>(R.id.txtStep1).text.toString())
    }
}
