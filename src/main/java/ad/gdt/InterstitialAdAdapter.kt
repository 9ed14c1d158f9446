/*
 * Loads a unified interstitial through the SDK and shows it as soon as it arrives, with no
 * separate display step. The listener reports load, failure, exposure and close to the
 * AdRequestCallback, while opened, click, leave-app, render and cache events are only logged.
 * interstitialAd is set before loadAD and is the object that getPrice prices, the show step checks
 * and destroy releases.
 */
package ad.gdt

import adapter.AdAdapter
import adapter.AdRequestCallback
import ad.base.EcpmResult
import adid.AdIdInfo
import app.adconfig.AdConfig
import logging.Logger
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.comm.util.AdError
import renrera.EcpmLogger

class InterstitialAdAdapter :  AdAdapter(){
    var interstitialAd: UnifiedInterstitialAD? = null
    /**
     * Returns the SDK's eCPM as a Double, or the base class price when the ad object is absent or
     * reading the eCPM throws.
     */
    override fun getPrice(): EcpmResult {
        try {
            if (interstitialAd != null) {
                return EcpmResult(price = interstitialAd!!.getECPM().toDouble())
            } else {
                return super.getPrice()
            }
        }catch (e:Exception){
            return   super.getPrice()
        }
    }

    override fun loadAd(adConfig: AdConfig, adIdInfo: AdIdInfo, adRequestResult: AdRequestCallback) {
      val adId = adIdInfo.adId!!

     interstitialAd =  UnifiedInterstitialAD(

        adConfig.activity!!,
        adId ,
             object : UnifiedInterstitialADListener {
                 // onAdLoaded is called before show, so the caller learns of the load before the
                 // ad is displayed; show and the eCPM log run only when the SDK still reports the
                 // ad as valid, otherwise the loaded ad is not shown.
                 override fun onADReceive() {
                     Logger.info("GDTSDK: Interstitial Ad loaded")
                     adRequestResult.onAdLoaded(adConfig, this@InterstitialAdAdapter )
                     // 调用 show 展示广告

                     if (interstitialAd != null && interstitialAd!!.isValid) {
                         interstitialAd?.show()
                         EcpmLogger.logEcpm(interstitialAd!!)
                     }
                 }

                 override fun onVideoCached() {
                     Logger.info("GDTSDK: Interstitial Ad video cached")
                 }

                 override fun onNoAD(error: AdError?) {
                     val errorcode = error?.errorCode
                     val errorMsg = error?.errorMsg
                     Logger.info("GDTSDK: Interstitial Ad failed to load,and the detail is {Error Code:$errorcode, Error Msg:$errorMsg");
                     adRequestResult.onAdFailed(adConfig, error!!.errorCode, error.errorMsg)
                 }

                 override fun onADOpened() {
                     Logger.info("GDTSDK: Interstitial Ad opened")

                 }

                 override fun onADExposure() {
                     Logger.info("GDTSDK: Interstitial Ad exposure")
                     adRequestResult.onAdExposure(adConfig, this@InterstitialAdAdapter)
                 }

                 // Unlike the banner and template adapters, a click here is only logged and not
                 // passed to onAdClicked.
                 override fun onADClicked() {
                     Logger.info("GDTSDK: Interstitial Ad clicked")
                 }

                 override fun onADLeftApplication() {
                     Logger.info("GDTSDK: Interstitial Ad left application")

                 }

                 override fun onADClosed() {
                     Logger.info("GDTSDK: Interstitial Ad closed")
                     adRequestResult.onAdClosed(adConfig)

                 }

                 override fun onRenderSuccess() {
                     Logger.info("GDTSDK: Interstitial Ad render success")
                 }

                 override fun onRenderFail() {
                     Logger.info("GDTSDK: Interstitial Ad render failed")
                 }
             })

        // Loading begins only after interstitialAd is assigned, so onADReceive finds the object it
        // needs to show.
        interstitialAd!!.loadAD()
    }

    override fun getAdType(): Int {
        return 5;
    }

    override fun getTimeout(): Long {
        return 30;
    }

    override fun destroy() {
        interstitialAd?.destroy();
    }
}
