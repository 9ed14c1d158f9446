/*
 * Splits a splash ad into two phases: loadAd fetches the ad without showing it, and display later
 * shows it inside a container the caller supplies. The listener reports click, load, exposure,
 * dismissal and failure to the AdRequestCallback; presentation is only logged and countdown ticks
 * are ignored. splashAd, set in loadAd, is the shared state that getPrice prices and display
 * shows, so display has an effect only after loadAd has run and while the ad is valid.
 */
package ad.gdt

import android.app.Activity
import android.view.ViewGroup
import adapter.AdAdapter
import adapter.AdRequestCallback
import ad.base.EcpmResult
import adid.AdIdInfo
import app.adconfig.AdConfig
import app.adconfig.SplashAdConfig
import logging.Logger
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError
import renrera.EcpmLogger

class SplashAdAdapter : AdAdapter() {
    var splashAd: SplashAD? = null;
    override fun getPrice(): EcpmResult {
        try {
            if (splashAd != null) {
                return EcpmResult(price = splashAd!!.getECPM().toDouble())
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

        // Logs the request, app and ad IDs for this load before the SDK object is built.
        Logger.info("GDT 本次的请求ID为：" +  adConfig.requestId + ",appID为：" + adIdInfo.appId+",adID为：" + adIdInfo.adId)

      // Inside apply, the cast to SplashAdConfig throws ClassCastException for any other config
      // type, so this adapter needs a splash config; the fetch delay passed to SplashAD comes from
      // that config.
      adConfig.apply {
          this as SplashAdConfig
          val adId = adIdInfo.adId!!

          splashAd = SplashAD (
            adConfig.activity!!,
            adId,
                  object : SplashADListener {

                      override fun onADClicked() {
                          Logger.info("GDTSDK: Splash Ad clicked")
                          adRequestResult.onAdClicked(adConfig)
                      }



                      override fun onADLoaded(elapsedTime: Long) {
                          Logger.info("GDTSDK: Splash Ad loaded")
                          adRequestResult.onAdLoaded(adConfig, this@SplashAdAdapter )
                      }

                      override fun onADExposure() {
                          Logger.info("GDTSDK: Splash Ad exposure")
                          adRequestResult.onAdExposure(adConfig, this@SplashAdAdapter)
                      }

                      // Countdown ticks are ignored; onADDismissed is what reports the close.
                      override fun onADTick(millisUntilFinished: Long) {}

                      override fun onADDismissed() {
                          Logger.info("GDTSDK: Splash Ad dismissed")
                          adRequestResult.onAdClosed(adConfig)
                      }

                      override fun onADPresent() {
                          Logger.info("GDTSDK: Splash Ad onADPresent")
                      }

                      override fun onNoAD(error: AdError?) {
                          val errorcode = error?.errorCode
                          val errorMsg = error?.errorMsg
                          Logger.error("GDTSDK: Splash Ad failed to load,and the detail is {Error Code:$errorcode, Error Msg:$errorMsg");
                          adRequestResult.onAdFailed(adConfig, error!!.errorCode, error.errorMsg)
                      }

                  },
            (adConfig as SplashAdConfig).getFetchDelay()

          );
          // 只拉取广告，展示在 display 中进行
          splashAd!!.preLoad()
          splashAd?.fetchAdOnly()
      }
    }

    override fun getAdType(): Int {
        return 3;
    }

    override fun getTimeout(): Long {
        return 30;
    }

    override fun destroy() {

    }

    /**
     * The base display runs first; the ad is then shown in parentView and its eCPM logged only if
     * splashAd exists and the SDK reports it valid, otherwise nothing is shown. The activity
     * argument is only forwarded to the base class.
     */
    override fun display( activity: Activity?, parentView: ViewGroup) {
        super.display(activity, parentView)
        if (splashAd != null && splashAd!!.isValid) {
            splashAd?.showAd(parentView)
            EcpmLogger.logEcpm(splashAd!!)
        }
    }


}
