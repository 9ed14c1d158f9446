/*
 * Gathers device and environment values (identifiers, SIM operator codes, locale, time zone, CPU,
 * display size and a browser user-agent string) from platform services, system properties, sysfs
 * files or shell commands, mostly returning a fallback string instead of throwing. Two values are
 * cached in the object: the user agent, filled by init or the first getUserAgent call unless setUa
 * supplies one, and the screen diagonal, computed once by getScreenInch. Both SIM getters share
 * one lookup from a five-digit operator code to a carrier name. The other getters keep no state
 * and can be called in any order.
 */
package com.quaberel.base.util

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Point
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.provider.Settings
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.WindowManager
import android.webkit.WebView

import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.LineNumberReader
import java.math.BigDecimal
import java.net.NetworkInterface
import java.util.Collections
import java.util.Locale
import java.util.TimeZone

object DeviceParamsUtils {

    /**
     * Empty means not yet resolved; getUserAgent fills it once, and setUa can overwrite it at any
     * time, after which getUserAgent returns the set value.
     */
    private var userAgent: String = ""

    /**
     * 0.0 means not computed, so getScreenInch tries again on every call while it stays 0.0, for
     * example after an exception.
     */
    private var cachedScreenInch: Double = 0.0

    /**
     * Fills the user-agent cache early; when an application context is held this constructs a
     * WebView, so it must run on the main thread.
     */
    fun init(){
        getUserAgent()
    }

    fun setUa(ua:String){
        userAgent = ua
    }

    fun getUa(): String{
        return userAgent
    }

    /**
     * Uppercases only the first character; null or empty input gives an empty string.
     */
    private fun capitalize(s: String?): String {
        if (s.isNullOrEmpty()) {
            return ""
        }
        val first = s[0]
        return if (Character.isUpperCase(first)) {
            s
        } else {
            first.uppercaseChar().toString() + s.substring(1)
        }
    }

    /**
     * Matches the whole five-digit code, three-digit MCC then two-digit MNC; any other code,
     * including an empty string or a six-digit code with a three-digit MNC, gives Unknown.
     */
    private fun carrierNameOf(iccidPrefix: String): String{
        return when(iccidPrefix){
            "46000"->"中国移动"
            "46001"->"中国联通"
            "46002"->"中国移动"
            "46003"->"中国电信"
            "46005"->"中国电信"
            "46006"->"中国联通"
            "46007"->"中国移动"
            else->"Unknown"
        }
    }

    fun getDeviceName(): String? {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // Uses the model alone when it already begins with the manufacturer, so the brand is not
        // repeated; e.g. manufacturer abc with model abc X1 gives Abc X1, and with model X1 gives
        // Abc X1 too.
        return if (model.startsWith(manufacturer)) {
            capitalize(model)
        } else {
            capitalize(manufacturer) + " " + model
        }
    }

    @SuppressLint("MissingPermission")
    fun getIMEI(context: Context): String? {
        // Calls getImei by reflection; any failure returns an empty string. This includes a
        // missing method, a permission error wrapped by invoke, or a null result failing the
        // String cast.
        return try {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val method = tm.javaClass.getMethod("getImei")
            method.invoke(tm) as String
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun getSim1Info(context: Context): String? {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val simOperator = tm.simOperator

        // Result has the form name-code; e.g. 46000 gives the mapped name followed by -46000, and
        // an unmatched code gives Unknown-code.
        return "${carrierNameOf(simOperator)}-${simOperator}"
    }

    @SuppressLint("MissingPermission")
    fun getSim2Info(context: Context?): String? {
        val subscriptionManager = SubscriptionManager.from(context)
        val subscriptionInfo = subscriptionManager.activeSubscriptionInfoList
        // The second card is index 1 of the active subscription list, so a null list or fewer than
        // two active subscriptions yields Unknown with no dash or code.
        if (subscriptionInfo == null || subscriptionInfo.size < 2) {
            return "Unknown"
        }
        val secondSim = subscriptionInfo[1]
        // MCC and MNC, as simOperator gives them for the first card, e.g. 46000.
        val simOperator = String.format("%03d%02d", secondSim.mcc, secondSim.mnc)
        return "${carrierNameOf(simOperator)}-${simOperator}"
    }

    fun getAndroidId(context: Context): String? {
        return Settings.System.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * Returns the cached value when set. Otherwise it chooses a fixed mobile browser string when
     * no application context is held, or the WebView default user-agent when one is, and caches
     * whichever was chosen.
     */
    fun getUserAgent(): String{
        if (userAgent.isNotEmpty()){
            return userAgent
        }

        val context = ContextHolder.application
        if (context == null){
            userAgent = "Mozilla/5.0 (Linux; Android 10; K) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/131.0.0.0 Mobile Safari/537.36"
        }else{
            userAgent = WebView(context).settings.userAgentString
        }

        return userAgent
    }

    fun getLanguage(): String? {
        // Reads the language of the first system locale from the system resources, not from the
        // app's own configuration.
        val language = Resources.getSystem().configuration.locales[0].language
        return language
    }

    fun getTimeZone(): String? {
        val timeZone = TimeZone.getDefault() // 获取默认TimeZone
        return timeZone.id // 获取时区ID
    }


    fun getMemoryInfo(context: Context): String?{
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        return "10000L"
    }

    /**
     * Returns the raw first line of cpu0's current-frequency file, with whitespace and control
     * characters trimmed and no unit conversion; a read error or an empty file gives 0.0.
     */
    fun getCpuFrequency(): String {
        var cpuFrequency: String? = null
        try {
            val line: String? =
                BufferedReader(FileReader("/sys/devices/system/cpu/cpu0/cpufreq/scaling_cur_freq")).use { it.readLine() }
            if (line != null) {
                cpuFrequency = line.trim { it <= ' ' }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return cpuFrequency?: "0.0"
    }

    fun getNumberOfCores(): Int {
        return Runtime.getRuntime().availableProcessors()
    }

    /**
     * Returns the versionCode of the hard-coded package; if that package is not installed, the
     * lookup throws and an empty string is returned.
     */
    fun getHMSCore(context: Context): String?{
        var versionCode = ""
        try {
            val info =
                context.packageManager.getPackageInfo("com.huawei.hwid", PackageManager.GET_CONFIGURATIONS)
            versionCode = info.versionCode.toString()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return versionCode
    }

    fun getExternalStorageInfo(): String? {
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            val sdcardDir = Environment.getExternalStorageDirectory()
            val sf = StatFs(sdcardDir.path)
            sf.blockSizeLong
            sf.availableBlocksLong
            sf.blockCountLong
            return "10000L"
        }
        return ""
    }

    /**
     * Returns the first output line of getprop, which is null when the process prints nothing;
     * only an IOException falls back to an empty string.
     */
    fun getMIUIVersion(): String?{
        try {
            val process = Runtime.getRuntime().exec("getprop ro.miui.ui.version.name")
            val reader = BufferedReader(InputStreamReader(process.inputStream))
            val miuiVersion = reader.readLine()
            try {
                reader.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return miuiVersion
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return ""
    }




    /**
     * Returns the density bucket in dpi, not the measured xdpi and ydpi that getScreenInch uses.
     */
    fun getPixelsPerInch(context: Context): Int {
        val metrics = DisplayMetrics()
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay?.getMetrics(metrics)
        return metrics.densityDpi
    }

    fun isXiaomiDevice(): Boolean {
        // Either test is enough: the manufacturer matches case-insensitively, or the model starts
        // with MI (case-sensitive).
        return  Build.MANUFACTURER.equals("Xiaomi", ignoreCase = true) ||
               Build.MODEL.startsWith("MI")
    }

    /**
     * Returns the hardware address of the interface named wlan0. A wlan0 with no hardware address
     * gives an empty string, while finding no wlan0 or hitting any exception returns the initial
     * value of mac.
     */
    fun getMac(context: Context?): String? {
        var mac = "02:00:00:00:00:00"
        try {
            //返回表示系统中的网络接口集合的枚举。
            val all: List<NetworkInterface> = Collections.list(NetworkInterface.getNetworkInterfaces())
            for (nif in all) {
                //判断网络接口名称
                if (!nif.name.equals("wlan0", ignoreCase = true)) continue

                //获取网络接口的硬件地址
                val macBytes = nif.hardwareAddress ?: return ""
                //将硬件地址字符串化
                val macBuilder = StringBuilder()
                for (b in macBytes) {
                    // For a Byte, %02X prints the unsigned value, so every byte yields two hex
                    // digits; e.g. -1 gives FF and 10 gives 0A.
                    macBuilder.append(String.format("%02X:", b))
                }
                if (macBuilder.isNotEmpty()) {
                    // Drops the trailing colon left by the loop, e.g. 0A:1B: becomes 0A:1B.
                    macBuilder.deleteCharAt(macBuilder.length - 1)
                }
                return macBuilder.toString()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return mac
    }

    fun getMacAddress(): String?{
        try {
            // Reads wlan0's address file through a cat process and returns its first line trimmed;
            // an IOException gives null.
            val process = Runtime.getRuntime().exec(arrayOf("cat", "/sys/class/net/wlan0/address"))
            val inputStreamReader = InputStreamReader(process.inputStream)
            val reader = LineNumberReader(inputStreamReader)
            val line = reader.readLine().trim { it <= ' ' }
            return line
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * A null context gives an empty string, but null connection info gives null. A non-empty
     * address is uppercased with Locale.ROOT, so the result does not depend on the device
     * language.
     */
    fun  getMacDefault(context: Context?): String? {
        if (context == null) {
            return ""
        }
        var mac: String? = null
        var info: WifiInfo? = null
        val wifiMan = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        try {
            info = wifiMan.connectionInfo
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        if (info == null) {
            return null
        }
        mac = info.macAddress
        if (!TextUtils.isEmpty(mac)) {
            mac = mac?.uppercase(Locale.ROOT)
        }
        return mac
    }

    fun getScreenWidthInDp(context: Context): Int{
        val displayMetrics = context.resources.displayMetrics
        // Divides pixels by the density scale and rounds to the nearest dp; e.g. 1080 px at
        // density 2.75 gives 392.7, so 393.
        val screenWidthDp = Math.round(displayMetrics.widthPixels / displayMetrics.density)
        return screenWidthDp
    }

    fun getScreenHeightInDp(context: Context): Int{
        val displayMetrics = context.resources.displayMetrics
        val screenHeightDp = Math.round(displayMetrics.heightPixels / displayMetrics.density)
        return screenHeightDp
    }

    /**
     * Divides the real pixel size by the measured x and y dpi, takes the diagonal, rounds it half
     * up to one decimal and caches it. For example, 1080x2400 at 400 dpi gives 2.7 by 6.0 inches,
     * a diagonal of about 6.58, so 6.6. An exception leaves the cache at 0.0, which is then
     * returned.
     */
    fun getScreenInch(context: Context): Double{
        if (cachedScreenInch != 0.0) {
            return cachedScreenInch
        }

        try {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = windowManager.defaultDisplay

            // 获取屏幕的物理尺寸信息（以物理像素为单位）
            val dm = DisplayMetrics()
            display?.getMetrics(dm)
            val size = Point()
            // getRealSize gives the full display size, including areas that the getMetrics pixel
            // counts may leave out, so the pixel counts come from here while only the dpi comes
            // from dm.
            display?.getRealSize(size)
            val widthPixels = size.x
            val heightPixels = size.y

            // 获取屏幕的物理尺寸信息（以英寸为单位）
            val widthInches = widthPixels / dm.xdpi
            val heightInches = heightPixels / dm.ydpi

            // 计算屏幕的对角线长度（以英寸为单位）
            val diagonalInches = Math.sqrt((widthInches * widthInches + heightInches * heightInches).toDouble())

            cachedScreenInch = BigDecimal(diagonalInches).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble()
        }catch (e: Exception){
            e.printStackTrace()
        }

        return cachedScreenInch
    }

}
