/*
 * Initializes and starts TTAdSdk with an app id. It builds a TTAdConfig with mediation and
 * multi-process support plus AdCustomController, then starts the SDK with an AdInitCallback that
 * wraps the caller's listener.
 */
package ads.adapter

import android.app.Activity
import com.quaberel.adsdkplus.listener.AdInitListener
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import logging.Logger

object CsjSdkInitializer {
    @JvmField var sdkStarted:Boolean = false;// 是否启动完成
    @JvmField var canUsePhoneInfo = false;

    fun init(context: Activity, appId: String, adInitListener: AdInitListener) {

        // The log shows the flag before it is set, so a first call prints false.
        Logger.info("CSJ 广告初始化 appID为："+appId+"  canUsePhoneInfo="+canUsePhoneInfo)

        canUsePhoneInfo = true;

        val config = TTAdConfig.Builder()
            .appId(appId)
            .useMediation(canUsePhoneInfo)
            .supportMultiProcess(true)
            .customController(AdCustomController())
            .build();

        TTAdSdk.init(context, config)

        // 启动
        TTAdSdk.start(AdInitCallback(adInitListener));

    }

}
