/*
 * Posts a download's start, progress and end to the main looper. result() and fail() first remove
 * the request from the manager's task map, then post their event followed by onFinish().
 */
package app.download

import android.os.Handler
import android.os.Looper

/** Hands a download's events to its callback on the main thread, and ends its task's entry. */
class DownloadDispatcher(
    val manager: DownloadManager,
    val callback: DownloadCallback,
    val request: DownloadRequest
) {
    private val main = Handler(Looper.getMainLooper())

    fun start() = main.post { callback.onStart() }

    /**
     * With no progress listener, the posted runnable does nothing.
     */
    fun progress(percent: Int, downloaded: Long, total: Long) =
        main.post { request.progressListener?.onProgress(percent, downloaded, total) }

    fun result(filePath: String) = finish { callback.onResult(filePath) }

    fun fail(e: Exception) = finish { callback.onFail(e) }

    /**
     * The entry is removed on the download thread before posting, so it is gone from the map by
     * the time the callbacks run.
     */
    private fun finish(event: () -> Unit) {
        manager.taskRegistry.tasks.remove(request)
        main.post {
            event()
            callback.onFinish()
        }
    }
}
