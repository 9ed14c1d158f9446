/*
 * Downloads one URL with OkHttp and resumes from a partial temp file through an HTTP Range
 * request. When all bytes have arrived, the temp file is renamed to its final name. enqueue or
 * restart calls executeDownLoad, whose callback streams the body into the temp file on an OkHttp
 * thread through readFileStream. upDateProgress both reports progress and detects completion.
 * Results go through mHandle, so listener callbacks arrive on the main thread. The volatile status
 * is shared by the caller, the network thread and the handler: pause sets it and cancels the call,
 * and the read loop and failure paths check it so they report a pause rather than an error.
 */
package com.jm.base.network.download

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile
import java.math.RoundingMode
import java.security.KeyManagementException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class DownloadTask @Throws(
    KeyManagementException::class,
    KeyStoreException::class,
    NoSuchAlgorithmException::class,
    NoSuchProviderException::class
) constructor(private val context: Context, mUrl: String, savePath: String? = null, fileSuffix: String? = null, private val immInstall: Boolean = false) {
    private var downloadPath: String? = null
    private lateinit var fileDownloaded: File
    private var savePath: String? = savePath
    private var listener: FYDownloadListener? = null
    /**
     * The progressInt value at the last sent progress message; upDateProgress measures the next
     * step from it.
     */
    private var lastProgress: Long = 0
    private var fileSuffix: String? = fileSuffix
    private lateinit var fileTemp: File

    private val url: String = mUrl
    private val tempSuffix: String = ".temp"
    private var call: Call? = null
    private val client: OkHttpClient

    /**
     * Written by the caller, by OkHttp threads and by the main-thread handler, so it is volatile
     * for cross-thread reads.
     */
    @Volatile
    private var status: DownloadStatus = DownloadStatus.READY
    /**
     * Counts the automatic restarts made by sendErrorMsg; only init resets it.
     */
    private var retryCount: Int = 0
    private val floatFormatMoreThanTwo: DecimalFormat by lazy {
        DecimalFormat("#" + ".##").apply { roundingMode = RoundingMode.FLOOR }
    }
    /**
     * Runs on the main looper, so every listener callback it makes arrives on the main thread, and
     * it records the matching final status.
     */
    private val mHandle: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                DOWNLOAD_ERROR -> {
                    val error: String = msg.obj as String
                    listener?.onFailed(error)
                    status = DownloadStatus.FAIL
                }
                DOWNLOAD_SUCCESS -> {
                    val path: String? = downloadPath
                    // By now downloadPath names the final file, because sendSuccess renames the
                    // temp file before it posts this message.
                    listener?.onSuccess(downloadPath!!)
                    installApkIfNeeded(downloadPath!!)
                    status = DownloadStatus.COMPLETE
                }
                DOWNLOAD_PROGRESS -> {
                    val progress: Float = msg.obj as Float
                    listener?.onUpdate(progress)
                }
                DOWNLOAD_PAUSE -> {
                    listener?.onPaused()
                    status = DownloadStatus.PAUSE
                }
                DOWNLOAD_PATH_ERROR -> {
                    listener?.onPathError(downloadPath)
                    status = DownloadStatus.FAIL
                }
            }
        }
    }

    companion object {
        private const val DOWNLOAD_ERROR: Int = 0x001
        private const val DOWNLOAD_SUCCESS: Int = 0x00
        private const val DOWNLOAD_PROGRESS: Int = 0x05
        private const val DOWNLOAD_PATH_ERROR: Int = 0x004
        private const val DOWNLOAD_PAUSE: Int = 0x002
    }

    init {
        // When no suffix is given, PathUtils.getFileSuffix(mUrl) supplies it.
        if (this.fileSuffix == null || this.fileSuffix!!.isEmpty()) {
            this.fileSuffix = PathUtils.getFileSuffix(mUrl)
        }
        // The temp and final names share the MD5Util.MD5(mUrl) stem and differ only by suffix. The
        // final file goes in the temp file's directory, taken as the text before the last "/".
        val tempName: String = MD5Util.MD5(mUrl) + tempSuffix
        val tempFileName: String = MD5Util.MD5(mUrl) + this.fileSuffix
        fileTemp = PathUtils.getPathFile(context, this.savePath, tempName)
        val path: String = fileTemp.absolutePath
        val downloadFilePath: String = path.substring(0, path.lastIndexOf("/"))
        fileDownloaded = File(downloadFilePath, tempFileName)
        retryCount = 0

        client = OkHttpClient.Builder()
                .connectTimeout(300, TimeUnit.SECONDS)
                .writeTimeout(300, TimeUnit.SECONDS)
                .readTimeout(300, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true) // 是否自动重连
                .build()

    }

    private fun executeDownLoad() {
        // Registers this task under its URL so that a later task for the same URL can find and
        // pause it.
        ExecuteTasksMap.getInstance.addTask(url, this)
        status = DownloadStatus.DOWNLOADING
        // An existing final file counts as finished. The stale temp file is dropped, and onSuccess
        // runs right here on the calling thread rather than through mHandle.
        if (fileDownloaded.exists()) {
            val fileSize: Long = fileDownloaded.length()
            var downloadFilePath: String = fileDownloaded.absolutePath
            logE("executeDownLoad : fileSize: $fileSize  downloadFilePath: $downloadFilePath")

            if (fileTemp.exists()) {
                fileTemp.delete()
            }
            val path: String = fileDownloaded.absolutePath
            listener?.onSuccess(path)
            downloadFilePath = fileDownloaded.absolutePath
            installApkIfNeeded(downloadFilePath)
            status = DownloadStatus.COMPLETE
            return
        }

        // The temp file's length is the resume offset; for example, 1000 bytes on disk sends
        // "RANGE: bytes=1000-". A missing temp file has length 0, so the request asks from the
        // start.
        val localTemplateFileSize: Long = fileTemp.length()
        logD("threadName: ${Thread.currentThread().id}  localTemplateFileSize: $localTemplateFileSize")
        val request: Request = Request.Builder().url(url).header("RANGE", "bytes=$localTemplateFileSize-").addHeader("Connection", "close")
                .build()
        status = DownloadStatus.DOWNLOADING
        call = client.newCall(request)
        call!!.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                logD("threadId-> ${Thread.currentThread().id} onFailure: ")

                // pause() cancels the call, and the cancel arrives here as an IOException whose
                // message contains "Canceled". That case is reported as a pause; any other failure
                // goes to sendErrorMsg and may be retried.
                if (e.message?.contains("Canceled") == true) {
                    status = DownloadStatus.PAUSE
                    mHandle.sendEmptyMessage(DOWNLOAD_PAUSE)
                } else sendErrorMsg(e.message)
            }

            override fun onResponse(call: Call, response: Response) {
                // An error status is no file data.
                if (!response.isSuccessful) {
                    response.close()
                    sendErrorMsg("HTTP ${response.code}")
                    return
                }
                // Only 206 continues the partial file; any other answer is the whole file.
                val localTemplateFileSize: Long = if (response.code == 206) localTemplateFileSize else 0L
                val inputStream: InputStream = response.body!!.byteStream()
                val fileAccess: RandomAccessFile = RandomAccessFile(fileTemp.absolutePath, "rw")
                val contentLength: Long = response.body!!.contentLength()
                // For example, a 206 with 1000 bytes already on disk and a 4000-byte body gives a
                // total of 5000.
                val totalLength: Long = contentLength + localTemplateFileSize
                logD("threadId-> ${Thread.currentThread().id} ************** onResponse  totalLength: $totalLength downloadLength: $localTemplateFileSize fileLength: ${fileDownloaded.length()}")
                // Reports the starting offset at once; if it already equals the total, this call
                // also triggers completion.
                upDateProgress(localTemplateFileSize + contentLength, localTemplateFileSize)
                // Trimming to the offset and then seeking there makes a 206 append after the kept
                // bytes. Any other answer truncates the temp file to 0 and rewrites it from the
                // start.
                fileAccess.setLength(localTemplateFileSize)
                fileAccess.seek(localTemplateFileSize)
                readFileStream(inputStream, fileAccess, localTemplateFileSize, contentLength)
            }
        })
    }

    //对文件读入输出流进行读写
    private fun readFileStream(inputStream: InputStream, fileAccess: RandomAccessFile, localTemplateFileSize: Long, contentLength: Long) {
        // Holds the same monitor as the @Synchronized upDateProgress, which it calls while holding
        // it.
        synchronized(this) {
            val totalLength: Long = contentLength + localTemplateFileSize
            //判断文件大小是否一样，不一样则继续写入
            logD("threadId-> ${Thread.currentThread().id}  ******************** readFileStream totalLength: $totalLength ")
            if (totalLength != fileDownloaded.length()) {
                val dataBuffer: ByteArray = ByteArray(1024 * 4)
                var length: Int
                var downLoadLength = 0
                try {
                    while (true) {
                        length = inputStream.read(dataBuffer)
                        // End of stream only leaves the loop; success is raised by upDateProgress
                        // once the count reaches the total.
                        if (length == -1) {
                            break
                        }
                        downLoadLength += length
                        fileAccess.write(dataBuffer, 0, length)
                        // The pause check follows each 4 KiB write, so a pause stops the loop
                        // after at most one more chunk. Progress is passed as the absolute byte
                        // count, offset included.
                        if (status == DownloadStatus.PAUSE) {
                            mHandle.sendEmptyMessage(DOWNLOAD_PAUSE)
                            break
                        }
                        upDateProgress(totalLength, downLoadLength + localTemplateFileSize)
                    }
                } catch (exception: IOException) {
                    exception.printStackTrace()

                    // pause() cancels the call, which closes the stream under the read.
                    if (status == DownloadStatus.PAUSE) {
                        mHandle.sendEmptyMessage(DOWNLOAD_PAUSE)
                    } else if (exception.message?.contains("closed") == true) {
                        logE("threadId-> ${Thread.currentThread().id}   IOException socket is  closed ")
                        sendFailedMsg(exception.message)
                    } else sendErrorMsg(DownloadHelper.getStackTraceString(exception))
                } finally {
                    // Both streams are closed on every exit, including pause and error.
                    try {
                        inputStream.close()
                        fileAccess.close()
                    } catch (exception: IOException) {
                        exception.printStackTrace()
                        logE("${Thread.currentThread().id} stream close exception : ${DownloadHelper.getStackTraceString(exception)}")
                    }
                }
            }
        }
    }

    private fun sendErrorMsg(msg: String?) {
        logE("threadId-> ${Thread.currentThread().id}  sendErrorMsg :--->>>>>>>>>>>>$msg")
        status = DownloadStatus.FAIL
        // A retry reruns executeDownLoad, which resumes from the temp file's current length.
        // retryCount goes from 0 to 3 over three retries, and the fourth error posts
        // DOWNLOAD_ERROR.
        if (retryCount < 3) {
            executeDownLoad()
            ++retryCount
        } else {
            sendFailedMsg(msg)
        }
    }

    private fun sendSuccess(totalLength: Long) {
        // downloadPath holds the temp path only until the first success, so the rename happens
        // once; its result is only logged.
        if (downloadPath!!.contains(tempSuffix)) {
            val isExist: Boolean = fileTemp.renameTo(fileDownloaded)
            logD("threadId->${Thread.currentThread().id} sendSuccess   totalLength: $totalLength downloasSize: ${fileDownloaded.length()}  isExist: $isExist")
            downloadPath = fileDownloaded.absolutePath
        }
        status = DownloadStatus.COMPLETE
        mHandle.sendEmptyMessage(DOWNLOAD_SUCCESS)
    }

    @Synchronized
    private fun upDateProgress(totalLength: Long, downLoadLength: Long) {
        // The whole body, including the completion check that calls sendSuccess, runs only when a
        // listener is set.
        listener?.also {
            // Progress follows a square-root curve of the byte fraction, scaled back to bytes and
            // then rounded to two decimals. With totalLength 1000 and 250 bytes done, sqrt(25)=5,
            // so progressInt is 500 and progress is 50.0. At 1000 bytes, sqrt(100)=10 gives
            // progressInt 1000 and progress 100.0.
            val progressInt = (Math.sqrt((downLoadLength * 1.0f / totalLength * 100).toDouble()) * totalLength / 10).toLong()
            val progress = (progressInt * 100.0f / totalLength * 100.0f).roundToInt() / 100f
            val everyProgress: Long = progressInt - lastProgress
            val realProgress = everyProgress * 1.0f * 100 / totalLength
            // realProgress is the step since the last send, in percentage points, and it must
            // reach the current fraction plus 0.55. With total 1000 and lastProgress 500,
            // progressInt 510 gives 1.0 against 1.06 and is not sent; 511 gives 1.1 against 1.061
            // and is sent.
            val needSendProgress: Boolean = (realProgress >= (progressInt * 1.0f / totalLength + 1 - 0.45f))
            if (needSendProgress) {
                logD("threadId -> ${Thread.currentThread().id} upDateProgress: totalLength: $totalLength downLoadLength: $downLoadLength progress: $progress%")
                lastProgress = progressInt
                val msg: Message = mHandle.obtainMessage()
                msg.obj = progress

                msg.what = DOWNLOAD_PROGRESS
                mHandle.sendMessage(msg)
            }
            // Completion needs all bytes and a rounded 100%. The COMPLETE check keeps sendSuccess
            // from running twice.
            if (downLoadLength >= totalLength) {
                if (status == DownloadStatus.COMPLETE) return
                if (progress >= 100f) sendSuccess(totalLength)
            }
        }
    }

    private fun sendFailedMsg(errorMsg: String?) {
        // Posted to mHandle, which calls onFailed on the main thread and sets FAIL.
        val msg: Message = mHandle.obtainMessage()
        msg.what = DOWNLOAD_ERROR
        msg.obj = errorMsg
        mHandle.sendMessage(msg)
    }

    private fun installApkIfNeeded(path: String) {
        // Installs only when the task was built with immInstall and the path contains ".apk".
        if (immInstall && path.contains(".apk")) DownloadHelper.installApp(context, path)
    }

    fun enqueue(listener: FYDownloadListener?) {
        this.listener = listener
        // A paused task resumes at once from its saved temp file.
        if (status == DownloadStatus.PAUSE) {
            executeDownLoad()
        } else {
            // Pointing downloadPath at the temp file lets sendSuccess recognise the ".temp" suffix
            // and rename the file.
            downloadPath = fileTemp.absolutePath
            if (status == DownloadStatus.DOWNLOADING) return
            // If another task registered for the same URL is still downloading, it is paused, and
            // this one starts 500 ms later on the main thread so that the cancel can take effect
            // first.
            val downloadTask: DownloadTask? = ExecuteTasksMap.getInstance.getTask(url)
            if (downloadTask != null) {
                logD("------ >> enqueue status: ${downloadTask.status}")
                if (downloadTask.status == DownloadStatus.DOWNLOADING) {
                    ExecuteTasksMap.getInstance.pauseTask(url)
                    mHandle.postDelayed({ executeDownLoad() }, 500)
                    return
                } else logD("------ >> enqueue restart ")
            }
            executeDownLoad()
        }
    }

    fun logD(logMsg: String) {
        // 不输出日志
    }

    fun logE(logMsg: String) {
        // 不输出日志
    }

    fun restart() {
        // Only a paused task restarts; any other state is left alone.
        if (status == DownloadStatus.PAUSE) executeDownLoad()
    }

    fun pause() {
        // status is set before the cancel so that the read loop, its IOException handler and
        // onFailure all see PAUSE and report a pause instead of an error.
        status = DownloadStatus.PAUSE
        call?.cancel()
    }

    fun getLoadStatus(): DownloadStatus
            = status
}
