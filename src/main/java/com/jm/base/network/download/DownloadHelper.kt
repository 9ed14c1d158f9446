/*
 * Shared helpers for the download code. downloadComplete is a process-wide map from download URL
 * to saved file path, read and written by the map methods below, which never touch the network.
 * installApp hands a local APK to the system through a FileProvider content URI. DownloadTask
 * calls getStackTraceString when it reports read errors and installApp after a finished download.
 */
package com.jm.base.network.download

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileInputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.net.UnknownHostException
import java.util.HashMap

object DownloadHelper {

    /**
     * Appended to context.packageName to form the FileProvider authority; for example, package
     * "a.b" gives "a.b.TwBergFileProvider". getUriForFile needs a provider registered under that
     * exact authority.
     */
    const val PROVIDER_AUTHORITY: String = ".TwBergFileProvider"
    var downloadComplete = HashMap<String, String>()

    fun getStackTraceString(tr: Throwable?): String {
        if (tr == null) {
            return ""
        }

        var throwable: Throwable? = tr
        while (throwable != null) {
            // An UnknownHostException anywhere in the cause chain yields an empty string instead
            // of a trace.
            if (throwable is UnknownHostException) {
                return ""
            }
            throwable = throwable.cause
        }
        val sw = StringWriter()
        val pw = PrintWriter(sw)
        tr.printStackTrace(pw)
        pw.flush()
        return sw.toString()
    }

    fun getFileSize(file: File): Long {
        var size: Long = 0
        try {
            // A missing file, or any exception while opening it, leaves the size at 0.
            if (file.exists()) {
                size = FileInputStream(file).use { it.available().toLong() }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }

    fun installApp(context: Context, path: String?) {
        val apkFile = File(path!!)
        try {
            if (apkFile.exists()) {
                val intent = Intent(Intent.ACTION_VIEW)
                // The read grant lets the installer open the content URI. NEW_TASK is added
                // afterwards because the context need not be an Activity.
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                val out: Uri = FileProvider.getUriForFile(context,
                    context.packageName + PROVIDER_AUTHORITY,
                    apkFile)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.setDataAndType(out, "application/vnd.android.package-archive")
                context.startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getDownloadCompletePath(downloadUrl: String): String? {
        return downloadComplete[downloadUrl]
    }

    fun isDownloadComplete(downloadUrl: String): Boolean {
        // A recorded path counts only while its file still exists on disk.
        val tempPath: String = downloadComplete[downloadUrl] ?: return false
        val file = File(tempPath)
        return file.exists()
    }


    fun removeDownloadCompletePath(downloadUrl: String) {
        downloadComplete.remove(downloadUrl)
    }

    fun setDownloadComplete(downloadUrl: String, path: String) {
        downloadComplete[downloadUrl] = path
    }

}
