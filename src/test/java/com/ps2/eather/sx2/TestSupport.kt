package com.ps2.eather.sx2

import android.os.Bundle
import android.os.Looper
import androidx.navigation.findNavController
import com.ps2.eather.sx2.models.Content
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

fun content(name: String, fileUrl: String? = null) = Content(
    name, "http://localhost:1/$name.png", listOf("http://localhost:1/a.png", "http://localhost:1/b.png"),
    "$name main", "$name one", "$name two", fileUrl
)

/** Runs the main looper until [done] holds, while the app's background work goes on. */
fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        assertTrue("timed out", System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(10)
    }
}

/** Follows [action] with [content] in the bundle, the way the screens hand it on. */
fun MainActivity.open(action: Int, content: Content) {
    findNavController(R.id.nav_host_fragment_content_main)
        .navigate(action, Bundle().apply { putParcelable("contentModel", content) })
    shadowOf(Looper.getMainLooper()).idle()
}
