package adsdk.init

import ad.loader.AdBaseLoader
import ad.platform.AdSdkInit
import ad.platform.BannerAd
import ad.platform.EmptyAd
import ad.platform.PlaceholderAd
import ad.platform.SplashAd
import ad.platform.TemplateAdView
import adapter.AdAdapter
import adid.AdIdInfo
import app.adconfig.AdConfig
import com.quaberel.adsdkplus.listener.AdInitListener
import logging.Logger

/**
 * The loader for ZK Ad. It extends AdBaseLoader and initializes the ZK SDK.
 * Also, it provides the requests for the SplashAd, BannerAd, InterstitialAd, RewardVideoAd, TemplateAd.
 *
 */
class ZkAdapter internal constructor(override val adConfig: AdConfig) : AdBaseLoader() {
    override val adInfo: AdIdInfo? get() {
        return this.findAdInfo("zk")
    }

    override val bannerRequest: AdAdapter get() {
        return BannerAd()
    }

    override val interstitialRequest: AdAdapter get() {
        return PlaceholderAd()
    }


    /**
     * Initializes the ZK SDK if it has not been initialized yet and then shows the ad.
     * A failure is reported when the ad id info is missing or the SDK init fails.
     */
    override fun dispatchFailure() {
        if (findAdInfo("zk") != null) {
            // Unlike the other loaders, init takes no app id; the "zk" entry is only checked for
            // presence.
            if (!AdSdkInit.initialized) {
                // Requires adConfig to hold an activity; without one this throws before init.
                val activity = adConfig.activity!!;
                AdSdkInit.init(activity, object : AdInitListener {
                    override fun onInitSuccess() {
                        this@ZkAdapter.showAd {
                            Logger.error("ZKAdLoader:requestChildLoader:adType is not supported")
                            notifyFailure(adConfig, -1, "ZKAdLoader:requestChildLoader:adType is not supported")
                        }
                    }

                    override fun onInitFailed(errorCode: Int, msg: String?) {
                        Logger.error("ZK SDK init failed,and the detail is {Error Code:$errorCode, Error Msg:$msg")
                        // The SDK message is passed on as it is, and it may be null.
                        notifyFailure(adConfig, errorCode, msg)
                    }
                })
            } else {
                this.showAd {
                    Logger.error("ZKAdLoader:requestChildLoader:adType is not supported")
                    notifyFailure(adConfig, -1, "ZKAdLoader:requestChildLoader:adType is not supported")
                }
            }
        } else {
            Logger.error("ZK SDK init failed,and the detail is {Error Code:0, Error Msg:Ad Id Info is null")
            // Missing ad id info is reported with code 0, while other failures in this class use
            // -1 or the SDK code.
            notifyFailure(adConfig, 0, "Ad Id Info is null")
        }
    }


    override val splashRequest: AdAdapter get() {
        return SplashAd();
    }

    /**
     * Intentionally empty; this loader keeps no timeout timer of its own.
     */
    override fun resetTimeoutTimer() {

    }


    override val rewardRequest: AdAdapter get() {
        return EmptyAd()
    }

    override val templateRequest: AdAdapter get() {
        return TemplateAdView()
    }


}
