/*
 * Adapts an SDK splash ad to the shared adapter contract. loadAd builds an ad slot sized to the
 * screen and starts a load with a SplashLoadListener, which stores the loaded ad in splashAd and
 * reports back through the request callback. After that, display moves the ad's view into a
 * container, getPrice reads its eCPM, and destroy releases it. display and getPrice therefore rely
 * on a successful load having set splashAd first.
 */
package ads.adapter

import android.app.Activity
import android.view.ViewGroup
import app.ads.click.EcpmInfoLogger
import app.adconfig.AdConfig
import adid.AdIdInfo
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdSdk
import device.DeviceInfo
import logging.Logger
import adapter.AdAdapter
import adapter.AdRequestCallback
import ad.base.EcpmResult

/**
 * 穿山甲开屏广告适配器
 * 用于加载和展示穿山甲开屏广告
 */
class CsjSplashAdapter : AdAdapter() {
    // 穿山甲开屏广告实例
    var splashAd: CSJSplashAd? = null

    /**
     * 获取广告eCPM价格
     * @return eCPM结果
     */
    override fun getPrice(): EcpmResult {
        try {
            // Each step is null-safe, so a missing ad, mediation manager or eCPM falls through to
            // the base price, and any exception thrown here is swallowed with the same fallback.
            splashAd?.mediationManager?.showEcpm?.let { ecpm ->
                EcpmInfoLogger.logEcpmInfo(ecpm)
                ecpm.ecpm?.let {
                    return EcpmResult(it.toDouble())
                }
            }
        } catch (e: Exception) {
        }
        return super.getPrice()
    }

    /**
     * 获取广告优先级
     * @return 优先级
     */
    override fun getPriority(): Int {
        return 3
    }

    /**
     * 销毁广告资源
     */
    override fun destroy() {
        // The mediation manager is destroyed only when both the ad and its manager exist, but the
        // field is cleared in every case.
        if (splashAd != null && splashAd!!.mediationManager != null) {
            splashAd?.mediationManager!!.destroy()
        }
        splashAd = null
    }

    /**
     * 获取广告请求时间
     * @return 请求时间戳
     */
    override fun getRequestTime(): Long {
        // Returns the time of this call, not a stored request time.
        return System.currentTimeMillis()
    }

    /**
     * 展示广告
     * @param activity 上下文
     * @param parentView 容器视图
     */
    override fun display(activity: Activity?, parentView: ViewGroup) {
        // Must follow a successful load, because splashAd is asserted non-null.
        val splashView = splashAd!!.splashView
        if (splashView != null) {
            //把当前的view从父布局中移除
            val parent = splashView.parent
            // A View can have only one parent, and addView throws IllegalStateException if the
            // view is still attached elsewhere.
            if (parent is ViewGroup) {
                parent.removeView(splashView)
            }
        }
        //先清空splash容器
        parentView.removeAllViews()
        parentView.addView(splashView)
    }

    /**
     * 加载广告
     * @param adConfig 广告配置
     * @param adIdInfo 广告ID信息
     * @param adRequestResult 广告请求结果回调
     */
    override fun loadAd(adConfig: AdConfig, adIdInfo: AdIdInfo, adRequestResult: AdRequestCallback) {
        Logger.info("CSJ 本次的请求ID为：" + adConfig.requestId + ",appID为：" + adIdInfo.appId + ",adID为：" + adIdInfo.adId)
        val adNativeLoader = TTAdSdk.getAdManager()
            .createAdNative(adConfig.activity?.applicationContext)

        val adSlot: AdSlot = AdSlot.Builder()
            .setCodeId(adIdInfo.adId)
            .setImageAcceptedSize(
                DeviceInfo.screenWidth(adConfig.activity),
                DeviceInfo.screenHeight(adConfig.activity)
            )
            .build()

        // The last argument, 3000, is the load timeout given to the SDK.
        adNativeLoader.loadSplashAd(adSlot, SplashLoadListener(adConfig, adRequestResult, this), 3000)
    }
}
