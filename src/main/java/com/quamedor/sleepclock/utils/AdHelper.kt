/*
 * Builds the ad SDK helper with an app id and channel and gives it two DefaultAdInfo entries as
 * its default config. It then initializes the SDK with the given context and stores the helper in
 * MainApplication.adSDK. initDefaultConfig runs before initSDK.
 */
package com.quamedor.sleepclock.utils

import android.content.Context
import com.quamedor.sleepclock.MainApplication
import com.quaberel.adsdkplus.main.DefaultAdInfo
import com.quaberel.adsdkplus.main.JMSDKHelper

object AdHelper {
    fun initSDKs(context: Context) {
        val jmsdkHelper = JMSDKHelper.Builder()
            .setAppId("YOUR_APP_ID")
            .setChannel("huawei")
            .build()
        val infoList = mutableListOf<DefaultAdInfo>()
        val info = DefaultAdInfo("csj", 1, 0.5,
            "YOUR_CSJ_APP_ID", "YOUR_CSJ_SPLASH_ID", "splash")
        val info2 = DefaultAdInfo("zk", 2, 0.5,
            "YOUR_ZK_APP_ID", "YOUR_ZK_SPLASH_ID", "splash")
        infoList.add(info)
        infoList.add(info2)
        jmsdkHelper.initDefaultConfig(infoList)
        jmsdkHelper.initSDK(context)
        MainApplication.adSDK = jmsdkHelper
    }
}
