/*
 * Copies a Builder's URL request, directory, file name and optional progress listener. file is
 * built again from the directory and name each time it is read.
 */
package app.download

import app.net.Request
import java.io.File

/** What to download and where to: filePath/name. */
class DownloadRequest(builder: Builder) {
    val request: Request = builder.request
    val filePath: String = builder.filePath
    val name: String = builder.name
    val progressListener: ProgressListener? = builder.progressListener

    /**
     * A new File object is created on every read.
     */
    val file: File get() = File(filePath, name)

    /**
     * Declared as a fun interface, so Kotlin callers can pass a lambda.
     */
    fun interface ProgressListener {
        fun onProgress(percent: Int, downloaded: Long, total: Long)
    }

    class Builder(val request: Request) {
        var filePath: String = ""
        var name: String = ""
        var progressListener: ProgressListener? = null

        /**
         * Each setter returns the builder, so calls can be chained before
         * DownloadRequest(builder).
         */
        fun setFilePath(filePath: String) = apply { this.filePath = filePath }
        fun setName(name: String) = apply { this.name = name }
        fun setProgressListener(listener: ProgressListener) = apply { progressListener = listener }
    }
}
