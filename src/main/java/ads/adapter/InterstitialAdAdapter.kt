/*
 * Wraps a TTAdSdk full-screen video ad as an AdAdapter. loadAd requests the ad with a muted
 * mediation slot, and InterstitialLoadListener stores the result in interstitialAd before
 * reporting success or passing on the SDK error. display attaches an
 * InterstitialInteractionListener and shows the ad on the given activity. destroy releases the
 * mediation manager and clears the stored callback and config.
 */
package ads.adapter

import android.app.Activity
import android.view.ViewGroup
import adid.AdIdInfo
import app.ads.click.EcpmInfoLogger
import app.adconfig.AdConfig
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import adapter.AdAdapter
import adapter.AdRequestCallback
import ad.base.EcpmResult
import logging.Logger

class InterstitialAdAdapter : AdAdapter() {
    private var interstitialAd: TTFullScreenVideoAd? = null
    @JvmField
    var requestResult: AdRequestCallback? = null
    @JvmField
    var adConfig: AdConfig? = null
    override fun getType(): Int = 5
    
    /**
     * Uses the loaded ad's mediation show eCPM when it can be read; otherwise any failure falls
     * back to the base-class price.
     */
    override fun getPrice(): EcpmResult {
        try{
            interstitialAd?.mediationManager?.showEcpm?.let {ecpmInfo ->
                EcpmInfoLogger.logEcpmInfo(ecpmInfo)
                return EcpmResult(ecpmInfo.ecpm.toDouble())
            }
        }catch (e:Exception){
            // 获取失败时使用默认价格
        }
        return super.getPrice()
    }

    /**
     * Unlike the banner adapter, there is no try/catch here, so exceptions from createAdNative or
     * the builders propagate to the caller instead of reaching onLoadFailed.
     */
    override fun loadAd(adConfig: AdConfig, adIdInfo: AdIdInfo, adRequestResult: AdRequestCallback) {

        requestResult = adRequestResult
        this.adConfig = adConfig

        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(adConfig.activity)
        // The mediation slot is muted, carries a volume of 0.7, and enables bid notification.
        val adSlot = AdSlot.Builder()
            .setCodeId(adIdInfo.adId) //广告位id
            .setOrientation(1)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setMuted(true)
                    .setVolume(0.7f)
                    .setBidNotify(true)
                    .build()
            )
            .build()

        mTTAdNative.loadFullScreenVideoAd(
            adSlot,
            InterstitialLoadListener(
                adRequestResult,
                adConfig,
                this
            )
        )
    }
    override fun getTimeoutSeconds(): Long {
        return 30
    }

    /**
     * Only the mediation manager is destroyed; the interstitialAd reference itself is not cleared.
     */
    override fun destroy() {
        interstitialAd?.let {
            if (it.mediationManager != null) {
                interstitialAd?.mediationManager?.destroy()
            }
        }
        requestResult = null
        adConfig = null
    }


    override fun display(activity: Activity?, parentView: ViewGroup) {
        super.display(activity, parentView)
        // The listener is set before the show call so that it receives the show's events. With no
        // loaded ad, both calls are skipped without any report.
        interstitialAd?.setFullScreenVideoAdInteractionListener(InterstitialInteractionListener(this))
        interstitialAd?.showFullScreenVideoAd(activity);
    }


    class InterstitialLoadListener(
        private val requestResult: AdRequestCallback,
        private val adConfig: AdConfig,
        private val adAdapter: InterstitialAdAdapter
    ) :
        TTAdNative.FullScreenVideoAdListener {
        @Deprecated(
            "Deprecated in Java",
            ReplaceWith("\"CSJAdSDK Interstitial:cache success\".logIWithFormat()", "app.ext.logIWithFormat")
        )
        /**
         * Both cache callbacks only log; success is signalled solely from onFullScreenVideoAdLoad.
         */
        override fun onFullScreenVideoCached() {
            Logger.info("CSJAdSDK Interstitial:cache success")

        }
        override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
            Logger.info("CSJAdSDK Interstitial:cache success")

        }

        override fun onError(errorCode: Int, errorMsg: String?) {
            Logger.error("CSJAdSDK InterstitialAd:error message:errorCode=${errorCode}, errorMsg=${errorMsg}")
            // The SDK's error code and message are passed through unchanged, whereas banner
            // failures use -1.
            requestResult.onLoadFailed(
                adConfig, errorCode, errorMsg
            )
        }

        override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
            // A null ad is still reported as a success, and a later display then does nothing.
            adAdapter.interstitialAd = ad
            Logger.info("CSJAdSDK Interstitial:load success")
            requestResult.onLoadSuccess(adConfig,adAdapter)
        }


    }
}
