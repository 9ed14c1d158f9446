package adsdk.init

import ad.loader.AdBaseLoader
import adapter.AdAdapter
import ads.adapter.BannerAdAdapter
import ads.adapter.CsjSdkInitializer
import ads.adapter.CsjSplashAdapter
import ads.adapter.FeedAdWrapper
import ads.adapter.InterstitialAdAdapter
import ads.adapter.RewardAdAdapter
import adid.AdIdInfo
import app.adconfig.AdConfig
import com.quaberel.adsdkplus.listener.AdInitListener
import logging.Logger

/**
 * The loader for Chuanshanjia Ad. It extends AdBaseLoader and initializes the Csj SDK.
 * Also, it provides the requests for the SplashAd, BannerAd, InterstitialAd, RewardVideoAd, TemplateAd.
 *
 */
class CsjAdapter internal constructor(override val adConfig: AdConfig) : AdBaseLoader() {
    /**
     * Looks up the ad id info stored under the "csj" key; null when no such entry exists.
     */
    override val adInfo: AdIdInfo? get() {
        return this.findAdInfo("csj")
    }

    override val bannerRequest: AdAdapter get() {
        return BannerAdAdapter()
    }

    override val interstitialRequest: AdAdapter get() {
        return InterstitialAdAdapter()
    }


    /**
     * Initializes the Csj SDK if it has not been started yet and then shows the ad.
     * A failure is reported when the ad id info is missing or the SDK init fails.
     */
    override fun dispatchFailure() {
        if (findAdInfo("csj") != null) {
            // The SDK is started at most once per process; later calls skip init and show the ad
            // at once.
            if (!CsjSdkInitializer.sdkStarted) {
                // Requires adConfig to hold an activity; without one this throws before any init
                // starts.
                val activity = adConfig.activity!!;
                // The app id comes from the same "csj" entry that was just checked for null.
                val appId = findAdInfo("csj")?.appId!!

                // The ad is shown only from onInitSuccess, so no request reaches the SDK before it
                // is ready.
                CsjSdkInitializer.init(activity, appId, object : AdInitListener {
                    override fun onInitSuccess() {
                        // If showAd cannot handle the ad type, this block reports code -1 through
                        // notifyFailure.
                        this@CsjAdapter.showAd {
                            Logger.error("Csj SDK init failed,and the detail is {Error Code:-1, Error Msg:AdType is not supported")
                            notifyFailure(adConfig, -1, "AdType is not supported")
                        }
                    }

                    override fun onInitFailed(errorCode: Int, msg: String?) {
                        Logger.error("Csj SDK init failed,and the detail is {Error Code:$errorCode, Error Msg:$msg")
                        notifyFailure(adConfig, errorCode, msg!!)
                    }
                })
            } else {
                this.showAd {
                    Logger.error("Csj SDK init failed,and the detail is {Error Code:-1, Error Msg:AdType is not supported")
                    notifyFailure(adConfig, -1, "AdType is not supported")
                }
            }
        } else {
            // Missing ad id info is reported as code -1 and no SDK init is attempted.
            Logger.error("Csj SDK init failed,and the detail is {Error Code:-1, Error Msg:AdIdInfo is null")
            notifyFailure(adConfig, -1, "AdIdInfo is null")
        }
    }


    override val splashRequest: AdAdapter get() {
        return CsjSplashAdapter()
    }

    /**
     * Intentionally empty; this loader keeps no timeout timer of its own.
     */
    override fun resetTimeoutTimer() {

    }


    override val rewardRequest: AdAdapter get() {
        return RewardAdAdapter()
    }

    override val templateRequest: AdAdapter get() {
        return FeedAdWrapper()
    }
}
