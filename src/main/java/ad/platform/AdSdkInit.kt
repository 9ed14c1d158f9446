/*
 * Saves the host app's package name, label and version into the shared JsonBuild request builder,
 * then starts two asynchronous lookups. The first is an IP request whose IpResponseCallback
 * reports init success or failure to the listener. The second asks UMConfigure for the OAID and
 * stores it in DeviceInfo.uuid when it arrives.
 */
package ad.platform

import android.app.Activity
import com.quaberel.adsdkplus.dto.jsb.JsonBuild
import com.quaberel.adsdkplus.listener.AdInitListener
import com.umeng.commonsdk.UMConfigure
import device.DeviceInfo
import logging.Logger
import http.HttpClient

object AdSdkInit {
    /**
     * init requests only the last entry, and IpResponseCallback's fixed parse mode 3 reads that
     * response's nested data.ip field.
     */
    val ipUrls = arrayOf(
        "http://pv.sohu.com/cityjson",
        "http://pv.sohu.com/cityjson?ie=utf-8",
        "http://ip.chinaz.com/getip.aspx",
        "http://ssp.adplatform.example/api/alive/ip_ua"
    )
    var initialized = false
    fun init(context: Activity, adInitListener: AdInitListener) {
        val packageName = context.getPackageName()
        val applicationName = context.applicationInfo.loadLabel(context.packageManager).toString()
        val versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName
        JsonBuild.INSTANCE().setAppInfo(packageName!!, applicationName, versionName!!)
        HttpClient.get(ipUrls[3]).enqueue(IpResponseCallback(adInitListener))
        fetchOaid(context)
        // Set as soon as both lookups are queued, before either has answered, so it does not mean
        // the IP or OAID is known yet.
        initialized = true
    }

    fun fetchOaid(activity: Activity) {
        UMConfigure.getOaid(activity) { oaid ->
            onOaidReceived(oaid)
        }
    }
fun onOaidReceived(oaid: String?) {
    DeviceInfo.uuid = oaid
    Logger.info("oaid=$oaid")
}
}
