/*
 * Lazily builds one shared thread pool for HTTP work and exposes a Handler bound to the main
 * looper for posting results back to the UI thread. The instance comes from a synchronized lazy
 * companion property. executorService creates the pool on its first call and returns the cached
 * pool afterwards.
 */
package com.jm.base.network.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode

class HttpThreadUtil {
    private var executor: ThreadPoolExecutor? = null
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Synchronized so two threads calling at once cannot each build and store a separate pool.
     */
    @Synchronized
    fun executorService(): ExecutorService {
        executor?.let { return it }
        // With zero core threads, an unbounded maximum and a SynchronousQueue, each task goes to
        // an idle thread or a new one, and idle threads exit after 60 seconds.
        return ThreadPoolExecutor(
            0, Integer.MAX_VALUE, 60L,
            TimeUnit.SECONDS, SynchronousQueue()
        ) { runnable ->
            Thread(runnable, "http").apply {
                isDaemon = false
                priority = Thread.NORM_PRIORITY - 1
            }
        }.also {
            executor = it
        }
    }

    internal val handlerCallBack: Handler
        get() {
            return handler
        }

    companion object {
        val getInstance: HttpThreadUtil by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            HttpThreadUtil()
        }
    }
}
