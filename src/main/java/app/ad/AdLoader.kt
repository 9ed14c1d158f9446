/*
 * Starts an ad load from an AdConfig and routes the planned loaders by request mode. loadAd
 * fetches remote config for the device when it can, stamps a new UUID request id on the config,
 * clears the shared TimeoutHandler.isFinished flag, then builds the loader list with AdPlan and
 * passes it to AdLoaderCallback. In serial SORT mode only the first loader is triggered. In the
 * other serial chain modes the list goes into the shared AdPool under poolIndex, and one loader is
 * then taken back out through showCachedAd. In any other mode every loader is triggered.
 */
package app.ad

import android.content.Context
import app.ad.mode.AdRequestMode
import app.ad.mode.ChainMode
import app.adconfig.AdConfig
import app.adconfig.AdContextHolder
import app.device.DeviceIdProvider
import adconfig.AdConfigFetcher
import logging.Logger
import ad.loader.AdBaseLoader
import ad.loader.AdPlan
import ad.loader.AdPool
import device.TimeoutHandler
import java.util.UUID

/**
 * 广告加载抽象类
 */
abstract class AdLoader {


    /**
     * 加载广告
     */
    fun loadAd(adConfig: AdConfig) {
        //加载广告配置
        val context: Context? = AdContextHolder.getContext()
        // Without a held context or a device id, the config fetch is skipped and loading continues
        // anyway.
        if (context != null) {
            val deviceId = DeviceIdProvider(context).getDeviceId()
            if (deviceId != null) {
                AdConfigFetcher.fetch(deviceId, adConfig)
            }
        }

        //生成请求Id
        val requestId = UUID.randomUUID().toString()
        // The id is stored on the config object itself, which AdPlan and the callback receive
        // afterwards.
        adConfig.requestId = requestId
        // This load is answered once: by its ad, its error or its timeout.
        TimeoutHandler.isFinished = false

        //请求模式
        val mode = adConfig.mode

        //串联模式
        val chainMode = adConfig.chainMode

        Logger.log(
            "本次的请求ID为：$requestId" + "\n" +
                    "本次请求的模式为：请求模式为：" + mode
                .toString() + "，串行模式下的方式为：" + chainMode.toString()
        )

        val adLoaderCallback = AdLoaderCallback(adConfig, this)
        //获取请求计划
        val adPlan = AdPlan(adConfig).plans
        // A null or empty plan ends the load here, after the id and the flag have already been
        // set.
        if (adPlan == null || adPlan.isEmpty()) {
            return
        }

        adLoaderCallback.dispatchAdLoaders(adPlan)
    }

    /**
     * 从缓存池中子显示广告
     * @param poolIndex
     * @return 是否有广告展示
     */
    fun showCachedAd(poolIndex: Int): Boolean {

        // The pool is looked up by index in the AdPool singleton; a null or empty pool makes this
        // return false.
        val cachedAds = AdPool.Provider.instance.getPool(poolIndex)
        if (cachedAds != null && !cachedAds.isEmpty()) {

            // poll removes the head, so each successful call consumes one pooled loader and
            // returns true.
            val adBaseLoader = cachedAds.poll()

            Logger.log("广告池数量："+cachedAds.size)

            if (adBaseLoader != null) {
                adBaseLoader.dispatchFailure()
                return true
            }
        }

        return false
    }

    /**
     * 获取到广告加载器后的回调
     */
     class AdLoaderCallback {

        private val adLoader: AdLoader
        private val adConfig: AdConfig

        constructor(adConfig: AdConfig, adLoader: AdLoader) {
            this.adConfig = adConfig
            this.adLoader = adLoader

        }

        fun dispatchAdLoaders(adLoaders: List<AdBaseLoader>) {

            val mode = adConfig.mode

            //串行加载广告模式
            if (mode === AdRequestMode.SERIAL) {

                //串行加载广告的方式
                val chainMode = adConfig.chainMode

                if (chainMode === ChainMode.SORT) {
                    if (adLoaders.isEmpty()) {
                        return
                    }

                    // Only the first loader is triggered; the rest of the list is left untouched
                    // by this method.
                    val adBaseLoader = adLoaders[0]
                    adBaseLoader.dispatchFailure()
                } else {
                    // The same poolIndex is used to store the list and to read it back straight
                    // away in showCachedAd.
                    AdPool.Provider.instance.setPool(adConfig.poolIndex, adLoaders)
                    adLoader.showCachedAd(adConfig.poolIndex)
                }

            } else {
                if (adLoaders.isEmpty()) {
                    return
                }
                for (adBaseLoader in adLoaders) {
                    Logger.log("getAdLoader  $adBaseLoader")
                    adBaseLoader.dispatchFailure()
                }
            }
        }


    }


}
