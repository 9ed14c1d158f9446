/*
 * Process start-up. It runs MMKVUtil.init first, then starts crash reporting and the ad SDKs, but
 * only when the agreement check passes.
 */
package com.quamedor.sleepclock

import android.app.Application
import com.quaberel.adsdkplus.main.JMSDKHelper
import com.quaberel.base.util.MMKVUtil
import com.quaberel.base.util.passcard.PassCardUtils
import com.quamedor.sleepclock.utils.AdHelper
import com.tencent.bugly.crashreport.CrashReport

class MainApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        MMKVUtil.init(this, "")
        // Crash reporting and ads start only once the user has agreed; on the first run crash
        // reporting starts from the agreement dialog.
        if (PassCardUtils.isUserAgreePermission()) {
            initBugly(this)
            AdHelper.initSDKs(this)
        }
    }

    companion object {
        /**
         * Process-wide slot for the ad SDK helper. It is null until assigned, so every reader must
         * handle null.
         */
        var adSDK: JMSDKHelper? = null
    }
}

/**
 * Top-level, so both onCreate and the agreement flow can start crash reporting with the same
 * arguments. The false argument leaves Bugly's debug mode off.
 */
fun initBugly(app: Application) {
    CrashReport.initCrashReport(app, "YOUR_BUGLY_APPID", false)
}
