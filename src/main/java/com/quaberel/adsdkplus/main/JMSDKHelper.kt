/*
 * Wraps an ad SDK behind one helper whose Builder sets the app id, request mode, chain mode and
 * channel, and whose build copies them into a new instance. initSDK installs a shared HttpClient
 * configuration, stores the application context, initialises DeviceInfo and fetches the ad
 * configuration. Each load method rejects an empty app id and may show a cached ad. Otherwise it
 * builds a config tagged with that ad type's pool index (template 1, banner 2, splash 3, reward
 * video 4, interstitial 5) and passes it to the shared loader. initDefaultConfig and testInfo fill
 * AdIdInfoRegistry with PlatformInfo entries using the same type codes, and clear releases the
 * registered loaders and the stored context.
 */
package com.quaberel.adsdkplus.main

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup

import app.adconfig.AppAdParams
import app.adconfig.AdContextHolder
import app.adconfig.BannerAdConfig
import app.adconfig.FeedAdConfig
import app.adconfig.InterstitialAdConfig
import app.adconfig.RewardVideoAdConfig
import app.adconfig.SplashAdConfig

import com.quaberel.adsdkplus.listener.BannerAdListener
import com.quaberel.adsdkplus.listener.InterstitialAdListener
import com.quaberel.adsdkplus.listener.RewardVideoAdListener
import com.quaberel.adsdkplus.listener.SplashAdListener
import com.quaberel.adsdkplus.listener.TemplateAdListener

import ad.loader.PlatformInfo

import adconfig.AdConfigFetcher

import adid.AdIdInfoRegistry

import app.ad.AdLoader
import app.ad.DislikeSingleton

import device.DeviceInfo

import app.ad.mode.AdRequestMode
import app.ad.mode.ChainMode

import cleanup.ClearRegistry

import kotlin.KotlinNullPointerException

import logging.Logger

import http.HttpClient
import http.HttpClientConfig

import interceptor.NetworkInterceptor

class JMSDKHelper {
    /**
     * Null or empty blocks every load method and makes initSDK return early.
     */
    private var appId: String? = null
    /**
     * When null, the ad configs keep whatever default mode they already have, because the load
     * methods only set mode if this is non-null.
     */
    private var adLoadModel: AdRequestMode? = null
    private var serialModel: ChainMode? = null
    /**
     * The channel is sent with the app id in AppAdParams when initSDK fetches the configuration;
     * "base" is used if setChannel is never called.
     */
    private var adChannel: String = "base"

    class Builder {
        internal var jmAppId: String? = null
        internal var adLoadModel: AdRequestMode? = null
        internal var serialModel: ChainMode? = null
        internal var adChannel: String = "base"

        fun setAppId(appId: String): Builder {
            jmAppId = appId
            return this
        }

        fun setAdLoadModel(model: AdRequestMode): Builder {
            this.adLoadModel = model
            return this
        }

        fun setSerialModel(model: ChainMode): Builder {
            this.serialModel = model
            return this
        }

        fun setChannel(channel: String): Builder {
            this.adChannel = channel
            return this
        }

        /**
         * Values are copied once, so later setter calls on the Builder do not change a helper that
         * was already built.
         */
        fun build(): JMSDKHelper {
            val jmsdkHelper = JMSDKHelper()
            jmsdkHelper.appId = jmAppId
            jmsdkHelper.adLoadModel = adLoadModel
            jmsdkHelper.serialModel = serialModel
            jmsdkHelper.adChannel = adChannel
            return jmsdkHelper
        }
    }

    /**
     * Returns true only when the app id is null or empty, after running block so the caller can
     * report the error to its listener. A null activity is only logged and its stack trace
     * printed; it never stops the method by itself.
     */
    private fun runIfAppIdMissing(activity: Activity?, block: () -> Unit): Boolean {
        if (activity == null) {
            try {
                Logger.error("AdLoad:activity is null")
                throw KotlinNullPointerException("activity is null")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (appId.isNullOrEmpty()) {
            block()
            return true
        }
        return false
    }

    /**
     * 加载插屏广告
     * @param interstitialAdListener 广告回调监听，AppID 为空时回调错误。
     */
    fun loadInterstitialAd(activity: Activity, interstitialAdListener: InterstitialAdListener?) {
        // The error callback sends code -1 and returns before any loader work when the app id is
        // missing.
        if (runIfAppIdMissing(activity) { interstitialAdListener?.onAdError(-1, "AppID is null") }) {
            return
        }

        val adLoader = DislikeSingleton.Holder.instance
        // The non-null assertion holds because runIfAppIdMissing returned false, which means appId
        // is neither null nor empty.
        val appId = appId!!
        val loadModel = adLoadModel
        // Only the SERIAL mode combined with the DISTRIBUTION chain tries the cache. If
        // showCachedAd(5) returns true, the cached interstitial is used and no new request is
        // built.
        val serialModel = serialModel

        // 5: 插屏广告类型
        if (loadModel == AdRequestMode.SERIAL &&
            serialModel == ChainMode.DISTRIBUTION &&
            adLoader.showCachedAd(5)
        ) {
            return
        }

        val adConfig = InterstitialAdConfig().apply {
            this.activity = activity
            this.appId = appId
            this.listener = interstitialAdListener
            // Pool index 5 is the interstitial code, the same one initDefaultConfig assigns to
            // "interstitial".
            poolIndex = 5
            loadModel?.let { this.mode = it }
            serialModel?.let { this.chainMode = it }
        }

        adLoader.loadAd(adConfig)
    }


    /**
     * 加载横幅广告
     * @param bannerAdListener 广告回调监听，AppID 为空时回调错误。
     */
    fun loadBannerAd(activity: Activity, adWidth: Int, adHeight: Int, bannerAdListener: BannerAdListener?) {
        if (runIfAppIdMissing(activity) { bannerAdListener?.onAdError(-1, "AppID is null") }) {
            return
        }

        val adLoader = DislikeSingleton.Holder.instance
        val appId = appId!!  // 已确保非空
        val loadModel = adLoadModel
        val serialModel = serialModel

        // 2: 横幅广告类型
        if (loadModel == AdRequestMode.SERIAL &&
            serialModel == ChainMode.DISTRIBUTION &&
            adLoader.showCachedAd(2)
        ) {
            return
        }

        // The activity's android.R.id.content view is passed to the banner config as its
        // container, so the banner is given the activity's root content layout.
        val viewGroup = activity.findViewById<View>(android.R.id.content) as ViewGroup
        val adConfig = BannerAdConfig().apply {
            this.activity = activity
            this.appId = appId
            this.adWidth = adWidth
            this.adHeight = adHeight
            this.listener = bannerAdListener
            // Pool index 2 matches the "banner" code in initDefaultConfig.
            poolIndex = 2
            loadModel?.let { this.mode = it }
            serialModel?.let { this.chainMode = it }
            this.container = viewGroup
        }


        adLoader.loadAd(adConfig)
    }

    /**
     * 加载激励视频广告
     *
     * @param rewardVideoAdListener 广告回调监听，AppID 为空时回调错误。
     */
    fun loadRewardVideoAd(activity: Activity, rewardVideoAdListener: RewardVideoAdListener?) {
        if (runIfAppIdMissing(activity) { rewardVideoAdListener?.onAdError(-1, "AppID is null") }) {
            return
        }

        val adLoader = DislikeSingleton.Holder.instance
        val appId = appId!!
        val loadModel = adLoadModel
        val serialModel = serialModel

        // 4: 激励视频广告类型
        if (loadModel == AdRequestMode.SERIAL &&
            serialModel == ChainMode.DISTRIBUTION &&
            adLoader.showCachedAd(4)
        ) {
            return
        }

        val adConfig = RewardVideoAdConfig().apply {
            this.activity = activity
            this.appId = appId
            this.listener = rewardVideoAdListener
            // Pool index 4 matches the "rewardvideo" code in initDefaultConfig.
            poolIndex = 4
            loadModel?.let { this.mode = it }
            serialModel?.let { this.chainMode = it }
        }

        adLoader.loadAd(adConfig)
    }


    /**
     * 加载 SplashAd
     *
     * @param splashAdListener 广告回调监听，AppID 为空时回调错误。
     */
    fun loadSplashAd(activity: Activity, adWidth: Int, adHeight: Int, splashAdListener: SplashAdListener?) {
        // 提前检查 appId
        if (runIfAppIdMissing(activity) { splashAdListener?.onAdError(-1, "AppID is null") }) {
            return
        }

        val adLoader = DislikeSingleton.Holder.instance
        val appId = appId!!
        val loadModel = adLoadModel
        val serialModel = serialModel

        // 3: 开屏广告类型
        if (loadModel == AdRequestMode.SERIAL &&
            serialModel == ChainMode.DISTRIBUTION &&
            adLoader.showCachedAd(3)
        ) {
            return
        }

        val adConfig = SplashAdConfig().apply {
            this.activity = activity
            this.appId = appId
            this.listener = splashAdListener
            // Pool index 3 matches the "splash" code; width and height are passed through without
            // any check.
            poolIndex = 3
            loadModel?.let { this.mode = it }
            serialModel?.let { this.chainMode = it }
            this.adWidth = adWidth
            this.adHeight = adHeight
        }

        adLoader.loadAd(adConfig)
    }


    /**
     * 加载信息流广告
     *
     * @param templateAdListener 广告回调监听，AppID 为空时回调错误。
     */
    fun loadTemplateAd(activity: Activity, templateAdListener: TemplateAdListener?) {
        if (runIfAppIdMissing(activity) { templateAdListener?.onAdError(-1, "AppID is null") }) {
            return
        }

        val adLoader = DislikeSingleton.Holder.instance
        val appId = appId!!

        val loadModel = adLoadModel
        val serialModel = serialModel

        // 1: 信息流广告类型
        if (loadModel == AdRequestMode.SERIAL &&
            serialModel == ChainMode.DISTRIBUTION &&
            adLoader.showCachedAd(1)
        ) {
            return
        }

        val adConfig = FeedAdConfig().apply {
            this.activity = activity
            this.appId = appId
            this.listener = templateAdListener
            // Pool index 1 matches the "template" code in initDefaultConfig.
            poolIndex = 1
            loadModel?.let { mode = it }
            serialModel?.let { this.chainMode = it }
        }

        adLoader.loadAd(adConfig)
    }


    /**
     * Without a non-empty app id, only an error is logged. Neither the HTTP client nor the context
     * is set up in that case.
     */
    fun initSDK(context: Context) {
        val appId = appId
        if (appId.isNullOrEmpty()) {
            // app id 判空
            Logger.error("AppId is null")
            return
        }
        // The HTTP client is configured before setUpContext, and setUpContext is where the ad
        // configuration fetch is started.
        setUpHttpClient()
        setUpContext(appId, context, adChannel)
    }

    /**
     * 配置用于网络请求的 [HttpClient]。
     */
    private fun setUpHttpClient() {
        // The configuration is built on every call, even when HttpClient already has one and this
        // object is then discarded.
        val httpConfig = HttpClientConfig(
            HttpClientConfig.Builder()
                .apply {
                    interceptors.add(NetworkInterceptor())
                }
        )

        // Double-checked locking on the HttpClientConfig class means only the first call stores a
        // configuration; later calls leave the existing one in place.
        if (HttpClient.config == null) {
            synchronized(HttpClientConfig::class.java) {
                if (HttpClient.config == null) {
                    HttpClient.config = httpConfig
                } else {
                    IllegalStateException("Only allowed to configure once.")
                }
            }
        }
    }


    /**
     * Storing applicationContext rather than the passed context keeps AdContextHolder from holding
     * an activity.
     */
    private fun setUpContext(appId: String?, context: Context, channel: String) {
        appId?.let { id ->
            AdContextHolder.context = context.applicationContext
            val params = AppAdParams().apply {
                this.appId = id
                this.adChannel = channel
            }
            // DeviceInfo.init and the configuration fetch both run after the context holder is
            // set.
            DeviceInfo.init(context)

            // 获取广告配置
            AdConfigFetcher().fetchAdConfig(params)
        }
    }

    /**
     * Calls clear on every loader in ClearRegistry, then empties the registry and drops the stored
     * context. A later load needs initSDK to store the context again.
     */
    fun clear() {
        val activeLoaders = ClearRegistry.Holder.instance
        for (loader in activeLoaders.loaders) {
            loader.clear()
        }
        // The list is emptied only after the loop, so the loop does not modify the list it is
        // iterating over.
        activeLoaders.loaders.clear()
        AdContextHolder.context = null
    }

    /**
     * Registers three fixed PlatformInfo entries ("zk", "csj", "gdt") with levels 1 to 3 and
     * distributions 0.0, 0.5 and 0.5, all under the adType passed in.
     */
    fun testInfo(adType: Int) {
        // ===========================  test start
        val zk = PlatformInfo("zk", 1, 0.0, "YOUR_ZK_ID", "YOUR_ZK_ID", adType)
        val csj = PlatformInfo("csj", 2, 0.5, "YOUR_CSJ_APP_ID", "YOUR_CSJ_AD_ID", adType)
        val gdt = PlatformInfo("gdt", 3, 0.5, "YOUR_GDT_APP_ID", "YOUR_GDT_AD_ID", adType)

        val testList = ArrayList<PlatformInfo>()
        testList.add(zk)
        testList.add(csj)
        testList.add(gdt)

        AdIdInfoRegistry.loadPlatformInfos(testList)
        // ===========================  test end
    }

    /**
     * An empty list is logged and ignored, so the registry keeps its existing entries.
     */
    fun initDefaultConfig(list: List<DefaultAdInfo>) {
        if (list.isEmpty()) {
            Logger.error("Default config is null")
            return
        }
        // 清空本地广告ID缓存
        AdIdInfoRegistry.clearData(0)
        // Registry data is cleared first, then one PlatformInfo is built per item and the whole
        // list is loaded at once.
        val targetList = ArrayList<PlatformInfo>()
        for (item in list) {
            val platform = item.getPlatform()
            val level = item.getLevel()
            val distribution = item.getDistribution()
            val appId = item.getAppId()
            val adId = item.getAdId()
            val adType = item.getAdType()
            // Types that match no branch keep the code -1. For example, "rewardvideo" becomes 4,
            // while "Banner" with a capital letter stays -1 because the comparison is
            // case-sensitive.
            var adTypeCode = -1
            when (adType) {
                "banner" -> adTypeCode = 2
                "splash" -> adTypeCode = 3
                "interstitial" -> adTypeCode = 5
                "rewardvideo" -> adTypeCode = 4
                "template" -> adTypeCode = 1
            }
            // The level, distribution, app id and ad id are copied from the item unchanged; only
            // the ad type string is turned into a code.
            val tempData = PlatformInfo(platform, level,distribution, appId, adId, adTypeCode)
            targetList.add(tempData)
        }
        AdIdInfoRegistry.loadPlatformInfos(targetList)
    }
}
