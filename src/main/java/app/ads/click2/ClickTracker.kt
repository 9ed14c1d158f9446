/*
 * Sends an ad's click request on a background thread and, when the server answers and the target
 * app is missing, asks on the UI thread whether to download it. run fills only the click id into
 * target_url, reads the JSON body and takes its data field as a ClickResponse. It then checks
 * dstlink. ConfirmDialogTask shows the dialog and, on confirm, hands the ad to
 * AdClickHandler.downloadApk with a time-based file name.
 */
package app.ads.click2

import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import com.google.gson.Gson
import com.quaberel.adsdkplus.dto.adr.ADInfo
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

class ClickTracker(
    private val context: Context,
    private val ad: ADInfo,
    private val clickHandler: AdClickHandler
) : Runnable {

    override fun run() {
        var conn: HttpURLConnection? = null
        try {
            // Only the first __CLICK_ID__ is replaced with ad.id, and no other macro is filled. If
            // target_url or id is null, the catch below ends the run.
            val clickIdUrl = ad.target_url!!.replaceFirst("__CLICK_ID__".toRegex(), ad.id!!)
            conn = URL(clickIdUrl).openConnection() as HttpURLConnection
            conn.requestMethod = "GET"
            conn.readTimeout = 5000
            conn.connectTimeout = 5000
            conn.doInput = true
            conn.useCaches = false
            // Any status other than 200 skips parsing and the dialog. Timeouts after 5 s and other
            // errors go to the catch.
            if (conn.responseCode == 200) {
                val inputStream = conn.inputStream
                val reader = BufferedReader(InputStreamReader(inputStream, "UTF-8"))
                val responseBuilder = StringBuilder()
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    responseBuilder.append(line)
                }
                reader.close()
                conn.disconnect()
                //解析返回数据
                val jsonObject = JSONObject(responseBuilder.toString())
                // The body must be a JSON object whose data field holds the ClickResponse JSON as
                // a string. getString throws when data is missing.
                val resultData = jsonObject.getString("data")
                val rep: ClickResponse = Gson().fromJson(resultData, ClickResponse::class.java)

                // 清空clickid
                ad.clickid = null
                // click请求正常返回，本机不存在目标app时呼起提示框
                var targetPackageInfo: PackageInfo? = null
                try {
                    targetPackageInfo = ad.app_bundle?.let { context.packageManager.getPackageInfo(it, 0) }
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
                if (targetPackageInfo == null) {
                    // 不存在
                    if (!TextUtils.isEmpty(rep.dstlink)) {
                        // currentActivity must already be set by handleClick. The dialog goes to
                        // that activity's UI thread because run executes on a background thread.
                        AdClickHandler.currentActivity!!.runOnUiThread(
                            ConfirmDialogTask(
                                context,
                                ad,
                                clickHandler
                            )
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs after the earlier disconnect as well, so the connection is closed on every
            // path, including exceptions.
            conn?.disconnect()
        }
    }

    class ConfirmDialogTask(
        private val context: Context,
        private val ad: ADInfo,
        private val handler: AdClickHandler
    ) : Runnable {

        override fun run() {
            val dialogBuilder = AlertDialog.Builder(context)
            dialogBuilder.setTitle("是否下载" + ad.app_name + "？")
            dialogBuilder.setPositiveButton("确定") { dialog, which ->
                confirmDownload(
                    handler,
                    context,
                    ad,
                    dialog,
                    which
                )
            }
            dialogBuilder.setNegativeButton("取消", CancelClickListener())
            dialogBuilder.show()
        }

        companion object {
            private fun confirmDownload(
                handler: AdClickHandler,
                context: Context,
                ad: ADInfo,
                dialog: DialogInterface,
                which: Int
            ) {
                // The download uses ad.download_url and a name made of the current time in
                // milliseconds plus .apk.
                handler.downloadApk(context, ad, System.currentTimeMillis().toString() + ".apk")
            }
        }

        class CancelClickListener : DialogInterface.OnClickListener {
            /**
             * Cancel adds nothing beyond the dismissal AlertDialog performs on any button press.
             */
            override fun onClick(dialog: DialogInterface, which: Int) {

            }
        }
    }
}
