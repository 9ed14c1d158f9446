/*
 * Runs a blocking OkHttp GET on the calling thread and streams the body into request.file in 8 KB
 * chunks. It calls onProgress only when the whole percent changes, so a download reports at most
 * about 101 times. Any failure is thrown to the caller, which DownloadTask turns into a fail
 * event.
 */
package app.download

import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/** Fetches a request's URL into its file, reporting the progress in percent. */
class DownloadFetcher(val request: DownloadRequest) {
    fun fetch(onProgress: (Int, Long, Long) -> Unit): File {
        val call = client.newCall(Request.Builder().url(request.request.url).build())
        // The response is closed even when a non-2xx status or a missing body throws IOException.
        call.execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            val body = response.body ?: throw IOException("no body")
            // contentLength() is -1 when the size is unknown; progress then stays at 0 percent
            // throughout.
            val total = body.contentLength()
            val file = request.file
            // Missing parent directories are created; if that fails, opening the output stream
            // throws.
            file.parentFile?.mkdirs()
            var done = 0L
            var lastPercent = -1
            body.byteStream().use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        done += n
                        // The product is computed in Long, so large files do not overflow; 4096 of
                        // 10000 bytes gives 40.
                        val percent = if (total > 0) (done * 100 / total).toInt() else 0
                        if (percent != lastPercent) {
                            lastPercent = percent
                            onProgress(percent, done, total)
                        }
                    }
                }
            }
            return file
        }
    }

    companion object {
        /**
         * All fetchers share one client.
         */
        private val client = OkHttpClient()
    }
}
