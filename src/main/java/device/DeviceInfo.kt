/*
 * Holds device facts in one process-wide object: init fills the display metrics, ANDROID_ID and
 * user agent, while language and time zone are read once, when the object is first used, and are
 * not refreshed.
 */
package device

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.provider.Settings
import android.util.DisplayMetrics
import android.webkit.WebSettings
import java.util.Locale
import java.util.TimeZone

/**
 * What the ad requests tell of the device. init reads the screen, system and ids once;
 * uuid (the OAID) and localIp come in later, from the SDK's init.
 */
object DeviceInfo {
    var uuid: String? = null
    var localIp: String? = null
    var userAgent: String? = null
    var androidId: String? = null
    var metrics: DisplayMetrics? = null
    var language: String = Locale.getDefault().language
    var timeZone: String = TimeZone.getDefault().id

    @SuppressLint("HardwareIds")
    fun init(context: Context) {
        metrics = context.resources.displayMetrics
        androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        // WebSettings.getDefaultUserAgent can throw when no WebView is available, so the JVM's
        // http.agent property is used instead; that may be null.
        userAgent = try {
            WebSettings.getDefaultUserAgent(context)
        } catch (e: Exception) {
            System.getProperty("http.agent")
        }
    }

    /**
     * Prefers the given activity's metrics, then those saved by init; before init and with no
     * activity the width is 0, and screenHeight works the same way.
     */
    fun screenWidth(activity: Activity?): Int =
        (activity?.resources?.displayMetrics ?: metrics)?.widthPixels ?: 0

    fun screenHeight(activity: Activity?): Int =
        (activity?.resources?.displayMetrics ?: metrics)?.heightPixels ?: 0
}
