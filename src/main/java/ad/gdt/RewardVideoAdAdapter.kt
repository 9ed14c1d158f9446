/*
 * Loads a rewarded video through the SDK and plays it as soon as it loads, with no separate
 * display step. The listener forwards load, exposure, failure, click, close and reward events to
 * the AdRequestCallback; show, completion and caching are only logged. rewardVideoAd is assigned
 * before loadAD and is read both by getPrice and by the show step in onADLoad.
 */
package ad.gdt

import adapter.AdAdapter
import adapter.AdRequestCallback
import ad.base.EcpmResult
import adid.AdIdInfo
import app.adconfig.AdConfig
import logging.Logger
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError
import renrera.EcpmLogger

class RewardVideoAdAdapter : AdAdapter() {
    var rewardVideoAd: RewardVideoAD? = null;
    /**
     * Gives the SDK's eCPM as a Double, or the base class price if no ad object exists yet or the
     * eCPM call throws.
     */
    override fun getPrice(): EcpmResult {
        try {
            if (rewardVideoAd != null) {
                return EcpmResult(price = rewardVideoAd!!.getECPM().toDouble())
            } else {
                return super.getPrice()
            }
        } catch (e: Exception) {
            return super.getPrice()
        }
    }

    override fun loadAd(
        adConfig: AdConfig,
        adIdInfo: AdIdInfo,
        adRequestResult: AdRequestCallback

    ) {
      val adId = adIdInfo.adId!!
        rewardVideoAd = RewardVideoAD(
            adConfig.activity!!,
            adId,
                object : RewardVideoADListener {


                // The load is reported before showAD, so the caller is told first; the video plays
                // and its eCPM is logged only when the SDK still reports the ad as valid.
                override fun onADLoad() {
                    Logger.info("GDTSDK: RewardVideo Ad loaded")
                    adRequestResult.onAdLoaded(adConfig, this@RewardVideoAdAdapter )
                    if (rewardVideoAd != null && rewardVideoAd!!.isValid) {
                        rewardVideoAd?.showAD()
                        EcpmLogger.logEcpm(rewardVideoAd!!)
                    }
                }


                override fun onADShow() {
                    Logger.info("GDTSDK: RewardVideo Ad shown")
                }
                override fun onADExpose() {
                    Logger.info("GDTSDK: RewardVideo Ad exposure")
                    adRequestResult.onAdExposure(adConfig, this@RewardVideoAdAdapter)
                }


                override fun onError(error: AdError?) {
                    val errorcode = error?.errorCode
                    val errorMsg = error?.errorMsg
                    Logger.error("GDTSDK: RewardVideo Ad failed to load,and the detail is {Error Code:$errorcode, Error Msg:$errorMsg");
                    adRequestResult.onAdFailed(adConfig, error!!.errorCode, error.errorMsg)
                }

                // Completion of the video is only logged; the reward is signalled separately
                // through onReward.
                override fun onVideoComplete() {
                    Logger.info("GDTSDK: RewardVideo Ad video complete")
                }

                override fun onADClick() {
                    Logger.info("GDTSDK: RewardVideo Ad clicked")
                    adRequestResult.onAdClicked(adConfig)
                }


                override fun onADClose() {
                    Logger.info("GDTSDK: RewardVideo Ad closed")
                    adRequestResult.onAdClosed(adConfig)
                }

                override fun onVideoCached() {
                    Logger.info("GDTSDK: RewardVideo Ad video cached")
                }

                // The reward map from the SDK is not read; the callback always gets true.
                override fun onReward(map: MutableMap<String, Any>?) {
                    Logger.info("GDTSDK: RewardVideo Ad reward")
                    adRequestResult.onAdReward(adConfig,true)
                }

            }, false);

        // Loading begins only once rewardVideoAd is assigned, so onADLoad can reach the object it
        // needs to show.
        rewardVideoAd!!.loadAD()
    }
    override fun destroy() {

    }
    override fun getAdType(): Int {
        return 4;
    }


    override fun getTimeout(): Long {
        return 30;
    }


}
