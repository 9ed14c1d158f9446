/*
 * Wraps a TTAdSdk banner express ad as an AdAdapter. loadAd builds an AdSlot from the
 * BannerAdConfig size and passes a BannerLoadListener to loadBannerExpressAd; that listener stores
 * the first returned ad in bannerAd and reports success through AdRequestCallback. display must
 * come after a successful load: it sets parentView as the config's container, attaches the
 * interaction and dislike listeners, then calls render. After that, BannerInteractionListener puts
 * the rendered view into the container.
 */
package ads.adapter

import android.app.Activity
import android.view.ViewGroup
import adid.AdIdInfo
import app.ads.click.EcpmInfoLogger
import app.adconfig.AdConfig
import app.adconfig.BannerAdConfig
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import adapter.AdAdapter
import adapter.AdRequestCallback
import ad.base.EcpmResult
import logging.Logger

class BannerAdAdapter : AdAdapter() {
    private var bannerAd: TTNativeExpressAd? = null
    private var requestResult: AdRequestCallback? = null
    private var adConfig: AdConfig? = null

    override fun getType(): Int = 2

    override fun getPrice(): EcpmResult {
        try{
            bannerAd?.mediationManager?.showEcpm?.let {ecpmInfo ->
                EcpmInfoLogger.logEcpmInfo(ecpmInfo)
                return EcpmResult(ecpmInfo.ecpm.toDouble())
            }
        }catch (e:Exception){
            // 获取失败时使用默认价格
        }

        return super.getPrice()
    }

    override fun loadAd(adConfig: AdConfig, adIdInfo: AdIdInfo, adRequestResult: AdRequestCallback) {
        try {
            // The callback and config are stored before the request so that display can reach them
            // later.
            requestResult = adRequestResult
            this.adConfig = adConfig
            val mTTAdNative = TTAdSdk.getAdManager().createAdNative(adConfig.activity)
            // Both sizes are a third of the configured banner. For example, adWidth 1000 and
            // adHeight 300 give an image size of 333x100 (integer division truncates) and an
            // express size of 333.33x100.0. A config that is not a BannerAdConfig throws
            // ClassCastException here.
            val adSlot = AdSlot.Builder()
                .setCodeId(adIdInfo.adId)
                .setImageAcceptedSize(
                    (adConfig as BannerAdConfig).adWidth / 3,
                    ((adConfig as BannerAdConfig).adHeight / 3)
                )
                .setExpressViewAcceptedSize((adConfig as BannerAdConfig).adWidth / 3f,(adConfig as BannerAdConfig).adHeight / 3f)
                .build()

            // The listener holds this adapter so it can set the private bannerAd when the ad
            // arrives.
            mTTAdNative.loadBannerExpressAd(adSlot, BannerLoadListener(adRequestResult,adConfig,this))
        } catch (e: Exception) {
            Logger.error("CSJAdSDK:error message: errorMsg=" + e.message)
            // Setup exceptions, including a failed cast, are reported as a load failure with code
            // -1 and the exception message.
            adRequestResult.onLoadFailed(
                adConfig,
                -1, "CSJSplashAd:onBannerLoadFail，error:" + e.message
            )
        }
    }
    override fun getTimeoutSeconds(): Long {
        return 30
    }


    /**
     * Only the SDK ad is released; requestResult and adConfig stay set.
     */
    override fun destroy() {
        bannerAd?.destroy()
    }

    override fun display(activity: Activity?, parentView: ViewGroup) {
        super.display(activity, parentView)
        // If loadAd never ran, adConfig is null and display does nothing beyond the base call.
        adConfig?.let {
            (it as BannerAdConfig).container = parentView
            // requestResult is assigned together with adConfig in loadAd, so it is non-null
            // whenever this block runs.
            val requestResult = requestResult!!
            if (bannerAd != null){

                bannerAd?.run {
                    this.setSlideIntervalTime(3000)
                    // The listeners are attached before render so that the render-success callback
                    // can place the view into the container set just above.
                    this.setExpressInteractionListener(BannerInteractionListener(requestResult,it,this@BannerAdAdapter))
                    this.setDislikeCallback(it.activity, BannerDislikeListener(it,requestResult))
                    this.render()
                }

            }else{
                Logger.info("请先加载广告或等待广告加载完毕后再展示广告")
                return
            }
        }
    }


    class BannerLoadListener( private val requestResult: AdRequestCallback,private val adConfig: AdConfig, private val adAdapter: BannerAdAdapter) : TTAdNative.NativeExpressAdListener {
        override fun onError(code: Int, message: String?) {
            Logger.error("CSJAdSDK:error message:errorCode=${code}, errorMsg=${message}")
            requestResult.onLoadFailed(
                adConfig,
                -1, "CSJSplashAd:onBannerLoadFail，error:$message，" + "code:${code}"
            )
        }

        /**
         * onLoadSuccess is reported even for a null or empty list. In that case bannerAd is not
         * updated, and a later display only logs.
         */
        override fun onNativeExpressAdLoad(ad: MutableList<TTNativeExpressAd>?) {
            if (ad != null&& ad.size > 0){
                Logger.error("CSJAdSDK:banner load success")
                adAdapter.bannerAd = ad[0]
            }else{
                Logger.error("CSJAdSDK:banner load success, but list is null")
            }
            requestResult.onLoadSuccess(adConfig,adAdapter)

        }

    }


}
