/*
 * Forwards a loaded splash ad's click, close and show events to the request callback, each tagged
 * with the AdConfig of the request that loaded it. The show event also passes the
 * CsjSplashAdapter, so the receiver can reach the ad.
 */
package ads.adapter

import com.bytedance.sdk.openadsdk.CSJSplashAd
import app.adconfig.AdConfig
import logging.Logger
import adapter.AdRequestCallback

/**
 * 开屏广告交互监听器
 * 处理开屏广告的点击、展示和关闭等事件
 */
class SplashInteractionListener(
    private val adConfig: AdConfig,
    private val adRequestResult: AdRequestCallback,
    private val adapter: CsjSplashAdapter
) : CSJSplashAd.SplashAdListener {

    /**
     * 广告点击回调
     */
    override fun onSplashAdClick(p0: CSJSplashAd) {
        Logger.debug("CSJSplashAd:onSplashAdClick")
        adRequestResult.onAdClick(adConfig)
    }

    /**
     * 广告关闭回调
     */
    override fun onSplashAdClose(p0: CSJSplashAd, p1: Int) {
        Logger.debug("CSJSplashAd:onSplashAdClose")
        // The close type in p1 is not used.
        adRequestResult.onAdClose(adConfig)
    }

    /**
     * 广告展示回调
     */
    override fun onSplashAdShow(p0: CSJSplashAd) {
        Logger.debug("CSJSplashAd:onSplashAdShow")
        adRequestResult.onAdShow(adConfig, adapter)
    }
}
