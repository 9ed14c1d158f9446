/*
 * Runs on the manager's executor: posts start, fetches the file, then posts a result with its
 * absolute path, or a fail carrying any exception the fetch threw.
 */
package app.download

/** One download, run on the manager's executor. */
class DownloadTask(val fetcher: DownloadFetcher, val dispatcher: DownloadDispatcher) : Runnable {
    override fun run() {
        dispatcher.start()
        try {
            val file = fetcher.fetch { percent, done, total -> dispatcher.progress(percent, done, total) }
            dispatcher.result(file.absolutePath)
        } catch (e: Exception) {
            dispatcher.fail(e)
        }
    }
}
