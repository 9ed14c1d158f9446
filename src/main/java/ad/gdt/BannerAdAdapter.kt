/*
 * Wraps the SDK's unified banner view as an AdAdapter: loadAd builds the view with a listener and
 * starts the load, and the listener forwards load, failure, exposure, click and close events to
 * the caller's AdRequestCallback, while leaving the app is only logged. The view is kept in
 * bannerView, which getPrice reads for the bid price and destroy releases; both do nothing useful
 * until loadAd has run.
 */
package ad.gdt

import adapter.AdAdapter
import adapter.AdRequestCallback
import ad.base.EcpmResult
import adid.AdIdInfo
import app.adconfig.AdConfig
import logging.Logger
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.comm.util.AdError

 class BannerAdAdapter : AdAdapter() {
    var bannerView: UnifiedBannerView? = null;
    /**
     * Falls back to the base class price when no view exists yet or the SDK's eCPM call throws;
     * otherwise the SDK's integer eCPM is widened to Double.
     */
    override fun getPrice(): EcpmResult {
      try {
        if (bannerView != null) {
          return EcpmResult(price = bannerView!!.getECPM().toDouble())
        } else {
          return super.getPrice()
        }
      }catch (e:Exception){
        return   super.getPrice()
      }

    }

    override fun loadAd(
      adConfig: AdConfig,
      adIdInfo: AdIdInfo,
      adRequestResult: AdRequestCallback
    ) {
          val adId = adIdInfo.adId!!

          // The view is stored before loading starts, so getPrice and destroy can reach it even
          // while the request is still pending.
          bannerView = UnifiedBannerView(
            adConfig.activity!!,
            adId,
            object : UnifiedBannerADListener {
                override fun onNoAD(error: AdError?) {
                    val errorcode = error?.errorCode
                    val errorMsg = error?.errorMsg
                    Logger.error("GDTSDK: Banner Ad failed to load,and the detail is {Error Code:$errorcode, Error Msg:$errorMsg");
                    adRequestResult.onAdFailed(adConfig, error!!.errorCode, error.errorMsg)

                }

                override fun onADReceive() {
                    Logger.info("GDTSDK: Banner Ad loaded")
                    adRequestResult.onAdLoaded(adConfig, this@BannerAdAdapter )
                }

                override fun onADExposure() {
                    Logger.info("GDTSDK: Banner Ad exposure")
                    adRequestResult.onAdExposure(adConfig, this@BannerAdAdapter)
                }

                override fun onADClosed() {
                    Logger.info("GDTSDK: Banner Ad closed")
                    adRequestResult.onAdClosed(adConfig)
                }

                override fun onADClicked() {
                    Logger.info("GDTSDK: Banner Ad clicked")
                    adRequestResult.onAdClicked(adConfig)
                }

                // Leaving the app is only logged; the callback is not told.
                override fun onADLeftApplication() {
                    Logger.info("GDTSDK: Banner Ad left application")
                }
            });
          bannerView!!.setRefresh(30);
          bannerView?.loadAD();

    }

    override fun getAdType(): Int {
        return 2;
    }

    override fun getTimeout(): Long {
        return 30;
    }

    override fun destroy() {
        bannerView?.destroy()
    }
}
