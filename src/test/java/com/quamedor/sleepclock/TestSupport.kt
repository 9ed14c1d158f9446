/*
 * Helpers for tests that mix Robolectric's paused main looper with real background threads. One
 * polls in real time, the other moves virtual time.
 */
package com.quamedor.sleepclock

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper until done() holds, while the app's network calls answer on their threads. */
fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return true
        // The sleep gives worker threads real time to post their answers between drains.
        Thread.sleep(20)
    }
    return false
}

/** Moves the main looper's clock on. */
fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
