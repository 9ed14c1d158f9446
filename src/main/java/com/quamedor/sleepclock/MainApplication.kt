package com.quamedor.sleepclock

import android.app.Application
import com.quaberel.base.util.MMKVUtil
import com.quaberel.base.util.passcard.PassCardUtils
import com.tencent.bugly.crashreport.CrashReport

class MainApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        MMKVUtil.init(this, "")
        // Crash reporting starts only once the user has agreed; the first run starts it from the
        // agreement dialog.
        if (PassCardUtils.isUserAgreePermission()) {
            initBugly(this)
        }
    }
}

fun initBugly(app: Application) {
    CrashReport.initCrashReport(app, "YOUR_BUGLY_APPID", false)
}
