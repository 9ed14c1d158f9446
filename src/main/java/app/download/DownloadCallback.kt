/*
 * The caller implements this; DownloadDispatcher posts each event to it on the main looper.
 */
package app.download

/** A download's events, on the main thread: onStart, then onResult or onFail, then onFinish. */
interface DownloadCallback {
    fun onStart()
    fun onResult(filePath: String?)
    fun onFail(e: Exception?)
    fun onCancel()
    fun onFinish()
}
