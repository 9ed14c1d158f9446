package adsdk.init

import ad.gdt.BannerAdAdapter
import ad.gdt.GdtSdk
import ad.gdt.GdtStartCallback
import ad.gdt.InterstitialAdAdapter
import ad.gdt.NativeTemplateAdAdapter
import ad.gdt.RewardVideoAdAdapter
import ad.gdt.SplashAdAdapter
import ad.loader.AdBaseLoader
import adapter.AdAdapter
import adid.AdIdInfo
import app.adconfig.AdConfig
import com.quaberel.adsdkplus.listener.AdInitListener
import com.qq.e.comm.managers.GDTAdSdk
import logging.Logger

/**
 * The loader for Guangdiantong Ad. It extends AdBaseLoader and initializes the GDT SDK.
 * Also, it provides the requests for the SplashAd, BannerAd, InterstitialAd, RewardVideoAd, TemplateAd.
 *
 */
class GdtAdapter internal constructor(override val adConfig: AdConfig) : AdBaseLoader() {
    override val adInfo: AdIdInfo? get() {
        return this.findAdInfo("gdt")
    }

    override val bannerRequest: AdAdapter get() {
        return BannerAdAdapter()
    }

    override val interstitialRequest: AdAdapter get() {
        return InterstitialAdAdapter()
    }


    /**
     * Initializes the GDT SDK if it has not been initialized yet and then shows the ad.
     * A failure is reported when the SDK init fails.
     */
    override fun dispatchFailure() {
        if (findAdInfo("gdt") != null) {
            // Init runs only while GdtSdk.initialized is false; later calls go straight to showAd.
            if (!GdtSdk.initialized) {
                // Requires adConfig to hold an activity; without one this throws before init.
                val activity = adConfig.activity!!;
                val appId = findAdInfo("gdt")?.appId!!

                // One listener serves both outcomes: on success it shows the ad, on failure it
                // passes the SDK error code on.
                val adInitListener = object :AdInitListener {
                    override fun onInitSuccess() {
                        // If showAd cannot handle the ad type, this block reports code -1 through
                        // notifyFailure.
                        this@GdtAdapter.showAd {
                            Logger.error("Gdt SDK init failed,and the detail is {Error Code:-1, Error Msg:AdType is not supported")
                            notifyFailure(adConfig, -1, "AdType is not supported")
                        }
                    }

                    override fun onInitFailed(errorCode: Int, msg: String?) {
                        Logger.error("GDT SDK init failed,and the detail is {Error Code:$errorCode, Error Msg:$msg")
                        notifyFailure(adConfig, errorCode, msg!!)
                    }
                }
                Logger.info("GDT SDK Init")

                // The app id is registered first. start then begins the SDK, and the result
                // reaches adInitListener through GdtStartCallback.
                GDTAdSdk.initWithoutStart(activity, appId)
                GDTAdSdk.start(GdtStartCallback(adInitListener)) //初始化结果通过回调通知

            }else{
                showAd {
                    Logger.error("Gdt SDK init failed,and the detail is {Error Code:-1, Error Msg:AdType is not supported")
                    notifyFailure(adConfig, -1, "AdType is not supported")
                }
            }
        } else {
            // This branch makes no init attempt and reports the failure.
            Logger.error("GDT SDK init failed,and the detail is {Error Code:-1, Error Msg:AdIdInfo is null")
            notifyFailure(adConfig, -1, "AdIdInfo is null")
        }
    }


    override val splashRequest: AdAdapter get() {
        return SplashAdAdapter();
    }

    override fun resetTimeoutTimer() {

    }


    override val rewardRequest: AdAdapter get() {
        return RewardVideoAdAdapter()
    }

    override val templateRequest: AdAdapter get() {
        return NativeTemplateAdAdapter()
    }


}
