/*
 * Receives the SDK's result for one splash load started by CsjSplashAdapter.loadAd. A failure is
 * reported to the request callback with code -1 and the SDK's message. A success stores the ad on
 * the adapter, reports it, and then attaches a SplashInteractionListener so that later click, show
 * and close events reach the same callback. Render outcomes are only logged.
 */
package ads.adapter

import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import app.adconfig.AdConfig
import logging.Logger
import adapter.AdRequestCallback

/**
 * 开屏广告加载监听器
 * 处理开屏广告加载过程中的各种回调
 */
class SplashLoadListener(
    private val adConfig: AdConfig,
    private val adRequestResult: AdRequestCallback,
    private val adapter: CsjSplashAdapter
) : TTAdNative.CSJSplashAdListener {

    /**
     * 广告加载失败回调
     */
    override fun onSplashLoadFail(p0: CSJAdError?) {
        Logger.debug("CSJSplashAd:onSplashLoadFail，error:" + p0?.msg + "，code:" + p0?.code)
        // If the error is null, its message and code appear as "null" in the text.
        adRequestResult.onLoadFail(adConfig, -1, "CSJSplashAd:onSplashLoadFail，error:" + p0?.msg + "，code:" + p0?.code)
    }

    /**
     * 广告加载成功回调
     */
    override fun onSplashLoadSuccess(p0: CSJSplashAd?) {
        // The ad is stored before onLoadSuccess runs, so the callback can already call display or
        // getPrice on the adapter.
        adapter.splashAd = p0
        adRequestResult.onLoadSuccess(adConfig, adapter)
        p0!!.setSplashAdListener(SplashInteractionListener(adConfig, adRequestResult, adapter))
        Logger.debug("CSJSplashAd:onSplashLoadSuccess")
    }

    /**
     * 广告渲染失败回调
     */
    override fun onSplashRenderFail(p0: CSJSplashAd?, p1: CSJAdError?) {
        Logger.debug("CSJSplashAd:onSplashRenderFail，error:" + p1?.msg + "，code:" + p1?.code)
    }

    /**
     * 广告渲染成功回调
     */
    override fun onSplashRenderSuccess(p0: CSJSplashAd?) {
        Logger.debug("CSJSplashAd:onSplashRenderSuccess")
    }
}
