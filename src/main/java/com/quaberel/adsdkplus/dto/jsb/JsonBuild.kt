/*
 * One shared instance keeps the app's package, name and version in a single AdAppInfo, which
 * setAppInfo() fills before requests are built. getAdJson() builds the device block from
 * DeviceInfo, Build and the activity's display metrics. It then returns an AdRequest with a fresh
 * UUID, the given ids and count, and a slot object for splash, banner, interstitial or reward
 * types only.
 */
package com.quaberel.adsdkplus.dto.jsb

import android.app.Activity
import android.content.res.Configuration
import android.os.Build
import device.DeviceInfo
import java.io.Serializable
import java.util.UUID

/**
 * Builds the own platform's ad request from the dto/jsb classes: the app, the device and the
 * slot of the requested ad type.
 */
class JsonBuild private constructor() {
    /**
     * Shared by every request this instance builds.
     */
    private val appInfo = AdAppInfo()

    /** One ad request. adtype: 1 template, 2 banner, 3 splash, 4 reward video, 5 interstitial. */
    class AdRequest : Serializable {
        var id: String? = null
        var appid: String? = null
        var adid: String? = null
        var adtype: Int = 0
        var count: Int = 1
        var app: AdAppInfo? = null
        var device: AdDeviceInfo? = null
        var splash: ADSplash? = null
        var banner: AdBanner? = null
        var interstitial: ADInterstitial? = null
        var reward: ADReward? = null
    }

    fun setAppInfo(packageName: String, appName: String, versionName: String) {
        appInfo.bundle = packageName
        appInfo.name = appName
        appInfo.version = versionName
    }

    fun getAdJson(activity: Activity, appId: String, adId: String, adType: Int, count: Int): Any {
        val metrics = activity.resources.displayMetrics
        val device = AdDeviceInfo().apply {
            ip = DeviceInfo.localIp
            ua = DeviceInfo.userAgent
            oaid = DeviceInfo.uuid
            android_id = DeviceInfo.androidId
            os = 1
            osv = Build.VERSION.RELEASE
            vendor = Build.MANUFACTURER
            brand = Build.BRAND
            model = Build.MODEL
            // The pair w/h and the pair width/height both carry the full screen size in pixels.
            w = metrics.widthPixels
            h = metrics.heightPixels
            width = metrics.widthPixels
            height = metrics.heightPixels
            dpi = metrics.densityDpi
            density = metrics.density
            // ORIENTATION_PORTRAIT is 1, so portrait becomes 0, landscape (2) becomes 1, and
            // undefined (0) becomes -1.
            orientation = activity.resources.configuration.orientation - Configuration.ORIENTATION_PORTRAIT
            language = DeviceInfo.language
            time_zone = DeviceInfo.timeZone
        }
        // Splash and banner slots ask for an image the size of the full screen.
        val image = TypeImage().apply { w = metrics.widthPixels; h = metrics.heightPixels }
        return AdRequest().apply {
            // Every call draws a new random request id.
            id = UUID.randomUUID().toString()
            appid = appId
            adid = adId
            adtype = adType
            this.count = count
            // The same AdAppInfo object is reused; each call overwrites its id with this appId.
            app = appInfo.also { it.id = appId }
            this.device = device
            // Type 1 and any type not listed below get no slot object.
            when (adType) {
                3 -> splash = ADSplash().apply { type = 1; this.image = image }
                2 -> banner = AdBanner().apply { this.image = image }
                5 -> interstitial = ADInterstitial()
                4 -> reward = ADReward()
            }
        }
    }

    companion object {
        private val instance = JsonBuild()

        @JvmStatic
        fun INSTANCE(): JsonBuild = instance
    }
}
