/*
 * Wraps the app.download engine behind a three-callback listener. download builds an HTTP request
 * and a DownloadRequest with path, name and progress listener, then registers a DownloadTask with
 * the shared DownloadManager and runs it on its executor. Results come back through
 * DownloadCallback and are forwarded to the listener, which must be set before download is called.
 */
package app.ads.click2

import app.download.DownloadCallback
import app.download.DownloadDispatcher
import app.download.DownloadFetcher
import app.download.DownloadManager
import app.download.DownloadRequest
import app.download.DownloadTask
import app.net.Request

// 下载工具类（封装调用方）
class Downloader {
    // 下载状态监听器
    interface DownloadListener {
        fun onSuccess(filePath: String?)
        fun onFailed()
        fun onProgress(progress: Int)
    }

    private var listener: DownloadListener? = null

    // 设置监听器
    fun setListener(callback: DownloadListener) {
        this.listener = callback
    }

    // 开始下载
    fun download(url: String?, destinationPath: String, name: String) {
        // A null or empty URL fails at once on the calling thread, before any task is made.
        if (url.isNullOrEmpty()) {
            listener?.onFailed()
            return
        }

        // 1. 构建HTTP请求
        val request = Request(Request.Builder(url))

        // 2. 构建下载请求
        val builder = DownloadRequest.Builder(request)
            .setFilePath(destinationPath)       // 保存路径
            .setName(name)                      // 文件名
            .setProgressListener { percent, _, _ ->
                // 进度仅通知外部
                listener?.onProgress(percent)
            }

        // 3. 下载结果回调
        val callback = object : DownloadCallback {
            // Start, finish and cancel are not forwarded; only the result path and failures reach
            // the listener.
            override fun onFinish() {
            }

            override fun onStart() {
            }

            override fun onResult(filePath: String?) {
                listener?.onSuccess(filePath)
            }

            override fun onCancel() {
            }

            override fun onFail(e: Exception?) {
                listener?.onFailed()
            }
        }

        // 4. 获取DownloadManager单例并提交下载任务
        if (DownloadManager.instance == null) {
            synchronized(DownloadManager::class.java) {
                if (DownloadManager.instance == null) {
                    DownloadManager.instance = DownloadManager()
                }
            }
        }
        val manager = DownloadManager.instance!!
        val downloadRequest = DownloadRequest(builder)
        val task = DownloadTask(
            DownloadFetcher(downloadRequest),
            DownloadDispatcher(manager, callback, downloadRequest)
        )
        // The task is registered under its request before it is handed to the executor.
        manager.taskRegistry.tasks[downloadRequest] = task
        manager.executorSupplier.executor.execute(task)
    }
}
