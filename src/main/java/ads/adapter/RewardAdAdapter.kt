/*
 * Wraps a TTAdSdk rewarded video ad as an AdAdapter. loadAd sends a portrait-oriented request with
 * per-network custom data, and RewardLoadListener stores the loaded ad in rewardAd and then
 * reports success, or forwards the SDK error code. display attaches a RewardAdListener before
 * showing the ad on the given activity. destroy releases the mediation manager and clears the
 * stored callback and config.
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
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import adapter.AdAdapter
import adapter.AdRequestCallback
import ad.base.EcpmResult
import logging.Logger

class RewardAdAdapter : AdAdapter() {
    private var rewardAd: TTRewardVideoAd? = null
    @JvmField
    var requestResult: AdRequestCallback? = null
    @JvmField
    var adConfig: AdConfig? = null
    override fun getType(): Int = 2

    /**
     * Returns the loaded ad's mediation show eCPM; a missing value or any exception falls back to
     * the base-class price.
     */
    override fun getPrice(): EcpmResult {
        try{
            rewardAd?.mediationManager?.showEcpm?.let {ecpmInfo ->
                EcpmInfoLogger.logEcpmInfo(ecpmInfo)
                return EcpmResult(ecpmInfo.ecpm.toDouble())
            }
        }catch (e:Exception){
            // 获取失败时使用默认价格
        }
        return super.getPrice()
    }

    override fun loadAd(adConfig: AdConfig, adIdInfo: AdIdInfo, adRequestResult: AdRequestCallback) {
        // These public fields stay set until destroy clears them.
        requestResult = adRequestResult
        this.adConfig = adConfig

        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(adConfig.activity)
        // Each setExtraObject pairs a mediation network key with a custom-data string that is
        // handed to that network.
        val adSlot = AdSlot.Builder()
            .setCodeId(adIdInfo.adId) //广告位id
            .setOrientation(1) //设置广告的方向
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setExtraObject("pangle", "pangleRewardCustomData")
                    .setExtraObject("gdt", "gdtRewardCustomData")
                    .build()
            )
            .build()


        // 加载激励广告
        mTTAdNative.loadRewardVideoAd(
            adSlot,
            RewardLoadListener(adRequestResult,adConfig,this)
        )
    }

    override fun getTimeoutSeconds(): Long {
        return 30
    }
    override fun destroy() {
        // Only the mediation manager is destroyed; rewardAd keeps its reference.
        rewardAd?.let {
            if (it.mediationManager != null) {
                rewardAd?.mediationManager?.destroy()
            }
        }

        requestResult = null
        adConfig = null
    }


    override fun display(activity: Activity?, parentView: ViewGroup) {
        super.display(activity, parentView)
        // If no ad was loaded, both calls are skipped and nothing is reported.
        rewardAd?.setRewardAdInteractionListener(RewardAdListener(this))
        rewardAd?.showRewardVideoAd(activity);
    }


    class RewardLoadListener(
        private val requestResult: AdRequestCallback,
        private val adConfig: AdConfig,
        private val adAdapter: RewardAdAdapter

    ) :
        TTAdNative.RewardVideoAdListener {

        @Deprecated(
            "Deprecated in Java",
            ReplaceWith("\"CSJAdSDK RewardVideoAd:cache success\".logIWithFormat()", "app.ext.logIWithFormat")
        )
        /**
         * Both cache callbacks only log; success is reported from onRewardVideoAdLoad alone.
         */
        override fun onRewardVideoCached() {
            Logger.info("CSJAdSDK RewardVideoAd:cache success")
        }
        override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
            Logger.info("CSJAdSDK RewardVideoAd:cache success")
        }

        override fun onError(errorCode: Int, errorMsg: String?) {
            Logger.error("CSJAdSDK RewardVideoAd:error message:errorCode=${errorCode}, errorMsg=${errorMsg}")
            // The SDK error code and message are forwarded as they are.
            requestResult.onLoadFailed(
                adConfig, errorCode, errorMsg
            )
        }

        override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
            // A null ad still counts as a success, which leaves display with nothing to show.
            adAdapter.rewardAd = ad
            Logger.info("CSJAdSDK RewardVideoAd:load success")
            requestResult.onLoadSuccess(adConfig,adAdapter)
        }
    }
}
