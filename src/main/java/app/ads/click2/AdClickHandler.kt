/*
 * Turns an ad click into its follow-up action and fires the ad's tracking URLs along the way.
 * handleClick reports the click and tries the deeplink when the target app is installed. Otherwise
 * it dispatches on interaction_type to a web view, an APK download, an external view intent, or a
 * background click request run by ClickTracker. Downloads go through Downloader, whose listener
 * installs the finished APK through a FileProvider URI. The companion holds the shared instance
 * and currentActivity, which handleClick must set before ClickTracker can show its dialog.
 */
package app.ads.click2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.text.TextUtils
import android.widget.Toast
import androidx.core.content.FileProvider
import logging.Logger
import http.HttpClient
import com.quaberel.adsdkplus.activity.WebViewActivity
import com.quaberel.adsdkplus.dto.adr.ADInfo
import java.io.File

class AdClickHandler {

    fun handleClick(activity: Activity?, context: Context, ad: ADInfo) {
        // Kept in the companion so ClickTracker, on a background thread, can post its confirm
        // dialog to this activity's UI thread.
        currentActivity = activity
        // Tracker type 2 is sent for every click, before any branch, so it fires even when the
        // click later leads to nothing.
        reportTrackers(ad, 2)
        if (!TextUtils.isEmpty(ad.deeplink_url)) {
            reportTrackers(ad, 8)
            try {
                // Blocks the calling thread for 350 ms between the type 8 report and the package
                // check. An interruption is swallowed and the flow goes on.
                Thread.sleep(350)
            } catch (e: Exception) {
            }
            var targetPackageInfo: PackageInfo? = null
            // A NameNotFoundException leaves targetPackageInfo null, which sends the flow to the
            // not-installed branch below.
            try {
                // An ad without an app bundle counts as not installed.
                targetPackageInfo = ad.app_bundle?.let { context.packageManager.getPackageInfo(it, 0) }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            if (targetPackageInfo != null) {
                // 已安装
                reportTrackers(ad, 9)
                if (ad.deeplink_url!!.startsWith("http") || ad.deeplink_url!!.startsWith("https")) {
                    // 忽略
                } else {
                    try {
                        // URI_INTENT_SCHEME parses an intent: URI or a plain scheme URI into a
                        // full Intent, including any extras or component it encodes.
                        val localIntent = Intent.parseUri(ad.deeplink_url, Intent.URI_INTENT_SCHEME)
                        // Assigning flags replaces any flags parsed from the URI. Only NEW_TASK is
                        // left, which is needed when context is not an Activity.
                        localIntent!!.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        localIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                        // Clearing component and selector, with the BROWSABLE category added,
                        // makes the system resolve the intent by its action and data among
                        // browsable activities. An explicit target written into the URI is not
                        // used.
                        localIntent.component = null
                        localIntent.selector = null
                        context.startActivity(localIntent)
                    } catch (e: java.lang.Exception) {
                        // A malformed URI or no matching activity ends here, and the click then
                        // gets no fallback action.
                        e.printStackTrace()
                    }
                }
            } else {
                // Type 10 marks the not-installed case. The dispatch below matches the no-deeplink
                // branch, so a change to one usually belongs in both.
                reportTrackers(ad, 10)
                // interaction_type 1 opens WebViewActivity, 2 downloads the APK, 3 hands
                // target_url to any app handling ACTION_VIEW, and 4 sends the click request on a
                // background thread. Any other value does nothing.
                if (ad.interaction_type == 1) {
                    // 如果是网页类型
                    if (TextUtils.isEmpty(ad.target_url)) {
                        return
                    }
                    openWebView(context, ad)
                } else if (ad.interaction_type == 2) {
                    // 如果是应用下载类型
                    downloadApk(context, ad)

                } else if (ad.interaction_type == 3) {
                    if (TextUtils.isEmpty(ad.target_url)) {
                        return
                    }
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(UrlMacros.fillMacros(ad.target_url!!, ad))
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                } else if (ad.interaction_type == 4) {
                    reportClickAsync(context, ad)
                }
            }
        } else {
            // Without a deeplink the dispatch runs directly, and no type 8, 9 or 10 report is
            // sent.
            if (ad.interaction_type == 1) {
                // 如果是网页类型
                if (TextUtils.isEmpty(ad.target_url)) {
                    return
                }
                openWebView(context, ad)
            } else if (ad.interaction_type == 2) {
                // 如果是应用下载类型
                downloadApk(context, ad)

            } else if (ad.interaction_type == 3) {
                if (TextUtils.isEmpty(ad.target_url)) {
                    return
                }
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(UrlMacros.fillMacros(ad.target_url!!, ad))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            } else if (ad.interaction_type == 4) {
                reportClickAsync(context, ad)
            }
        }
    }

    fun downloadApk(context: Context, info: ADInfo?) {
        // Saves into the app-specific external Downloads directory.
        val savePath = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
        val apkName = "${System.currentTimeMillis()}.apk"
        val apkFile = File("$savePath/$apkName")
        // When the file is missing, type 3 is reported and the download starts. installApk runs
        // right away only if a file of that name already exists.
        if (!apkFile.exists()) {
            // 上报下载追踪
            reportTrackers(info, 3)
            // 开始下载
            startDownload(context, info, savePath, apkName)
        } else {
            // 安装apk
            installApk(context, apkFile)
        }
    }

    /**
     * Works like the two-argument form but takes a caller-chosen file name, as ClickTracker's
     * confirm dialog passes.
     */
    fun downloadApk(context: Context, info: ADInfo?, name: String) {
        val savePath = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
        val apkName = name
        val apkFile = File("$savePath/$apkName")
        if (!apkFile.exists()) {
            // 上报下载追踪
            reportTrackers(info, 3)
            // 开始下载
            startDownload(context, info, savePath, apkName)
        } else {
            // 安装apk
            installApk(context, apkFile)
        }
    }

    /**
     * 开始下载
     */
    fun startDownload(context: Context, info: ADInfo?, savePath: String, apkName: String) {
        // Toast needs a thread with a Looper, so this must be called from the main thread or
        // another looper thread.
        Toast.makeText(context, "开始下载", Toast.LENGTH_SHORT).show()
        val downloader = Downloader().apply {
            setListener(DownloadCompleteListener(context, info, this@AdClickHandler))
        }
        // info must not be null here. The download runs on DownloadManager's executor, so this
        // returns before the file exists.
        downloader.download(info!!.download_url, savePath, apkName)
        Logger.d("下载地址：" + info.download_url)
    }

    /**
     * 点击上报（某些广告类型）
     */
    fun reportClickAsync(context: Context, ad: ADInfo) {
        // Each call starts a new thread that nothing joins. ClickTracker catches its own errors.
        val thread = Thread(ClickTracker(context, ad, this@AdClickHandler))
        thread.start()
    }

    // 下载完成后调用安装方法
    class DownloadCompleteListener(
        private val context: Context,
        private val ad: ADInfo?,
        private val handler: AdClickHandler
    ) : Downloader.DownloadListener {
        /**
         * A null or empty path means there is nothing to install, so neither tracker type 4 nor
         * type 5 fires.
         */
        override fun onSuccess(filePath: String?) {
            if (filePath.isNullOrEmpty()) return

            // 上报下载完成和安装开始追踪
            ad?.let {
                reportTrackers(it, 4)
                reportTrackers(it, 5)
            }

            // 实现APK安装逻辑
            val apkFile = File(filePath)
            installApk(context, apkFile)
        }

        override fun onFailed() {
            // 可选：实现下载失败处理
        }

        override fun onProgress(progress: Int) {
            // 可选：实现下载进度更新
        }
    }

    companion object Holder {
        @JvmField
        val instance = AdClickHandler()

        /**
         * Written by handleClick and read by ClickTracker. It keeps the last activity until the
         * next click replaces it.
         */
        @JvmField
        var currentActivity: Activity? = null

        /**
         * 上报追踪
         */
        fun reportTrackers(info: ADInfo?, type: Int) {
            if (info == null) {
                return
            }
            val trackers = info.trackers
            if (trackers == null || trackers.isEmpty()) {
                return
            }
            val size = trackers.size
            // Every entry whose type matches fires, so two entries of type 2 both send all their
            // URLs.
            for (index in 0 until size) {
                if (trackers[index].type == type) {
                    // urls and each URL must be non-null, or the !! throws and the remaining URLs
                    // are not sent.
                    for (url in trackers[index].urls!!) {

                        val targetUrl = UrlMacros.fillMacros(url!!, info)
                        // enqueue sends the GET asynchronously, so reporting never waits on the
                        // network.
                        HttpClient.get(targetUrl).enqueue(TrackerCallback())
                    }
                }
            }
        }

        /**
         * 打开WebView（内部浏览器）
         */
        fun openWebView(context: Context, ad: ADInfo) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(
                "target_url", UrlMacros.fillMacros(
                    ad.target_url!!,
                    ad
                )
            )
            // NEW_TASK lets this start from an application context as well as from an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /**
         * 安装APK
         */
        fun installApk(context: Context, apkFile: File) {
            val installIntent = Intent(Intent.ACTION_VIEW)
            installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Lets the installer read the content URI without file access of its own.
            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The authority must match a FileProvider declared for this app whose paths cover the
            // download directory. getUriForFile throws otherwise, and because it sits outside the
            // try, the caller receives the exception.
            val contentUri = FileProvider.getUriForFile(
                context,
                context.packageName + ".fileProvider",
                apkFile
            )
            installIntent.setDataAndType(
                contentUri,
                "application/vnd.android.package-archive"
            )
            try {
                context.startActivity(installIntent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
