/*
 * Requests template (express) native ads and renders them, reporting load, failure, exposure,
 * click and close to the AdRequestCallback. Unlike the other adapters, the SDK loader is a local
 * variable; only the first returned NativeExpressADView is kept in nativeExpressAdView, which
 * getPrice reads and destroy releases. Render success or failure is only logged, and the caller is
 * told of a load before render is called.
 */
package ad.gdt

import com.qq.e.ads.nativ.ADSize
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.comm.util.AdError
import adapter.AdAdapter
import adapter.AdRequestCallback
import ad.base.EcpmResult
import adid.AdIdInfo
import app.adconfig.AdConfig
import logging.Logger

class NativeTemplateAdAdapter : AdAdapter(){
    var nativeExpressAdView: NativeExpressADView? = null;
    /**
     * Uses the kept view's eCPM as a Double; before onADLoaded has stored a view, or if the SDK
     * call throws, the base class price is returned.
     */
    override fun getPrice(): EcpmResult {
     try {
         if (nativeExpressAdView != null) {
             return EcpmResult(price = nativeExpressAdView!!.getECPM().toDouble())
         } else {
             return super.getPrice()
         }
     }catch (e:Exception){
         return   super.getPrice()
     }

    }

    override fun loadAd(adConfig: AdConfig,adIdInfo: AdIdInfo,adRequestResult: AdRequestCallback) {

        var adSize = ADSize(0, 0)

          val adId = adIdInfo.adId!!
        var nativeExpressAD =  NativeExpressAD(adConfig.activity!! ,adSize,adId,  object :
            NativeExpressAD.NativeExpressADListener {
            override fun onADLoaded(adList: MutableList<NativeExpressADView>?) {
                Logger.info("GDTSDK: Template Ad loaded")
                // Kept before the load is reported, so the caller reads this view's price. Stays
                // null when the SDK passes a null list.
                nativeExpressAdView = adList?.first();
                adRequestResult.onAdLoaded(adConfig, this@NativeTemplateAdAdapter )
                // Every view in the list is rendered, but only the first is held for pricing and
                // destroy.
                adList?.forEach { nativeExpressADView: NativeExpressADView ->
                    // 绘制广告视图
                    nativeExpressADView.render();
                }
            }


            override fun onADExposure(nativeExpressADView: NativeExpressADView?) {
                Logger.info("GDTSDK: Template Ad exposure")
                adRequestResult.onAdExposure(adConfig, this@NativeTemplateAdAdapter)
            }

            override fun onRenderSuccess(nativeExpressADView: NativeExpressADView?) {
                Logger.info("GDTSDK: Template Ad render success")
            }

            // Render failure is logged at error level but not reported to the callback, which has
            // already received onAdLoaded.
            override fun onRenderFail(nativeExpressADView: NativeExpressADView?) {
                Logger.error("GDTSDK: Template Ad render failed")
            }

            override fun onADClicked(nativeExpressADView: NativeExpressADView?) {
                Logger.info("GDTSDK: Template Ad clicked")
                adRequestResult.onAdClicked(adConfig)
            }

            override fun onADLeftApplication(nativeExpressADView: NativeExpressADView?) {
                Logger.info("GDTSDK: Template Ad left application")
            }

            override fun onADClosed(nativeExpressADView: NativeExpressADView?) {
                Logger.info("GDTSDK: Template Ad closed")
                adRequestResult.onAdClosed(adConfig)
            }

            override fun onNoAD(error: AdError?) {
                val errorcode = error?.errorCode
                val errorMsg = error?.errorMsg
                Logger.error("GDTSDK: Template Ad failed to load,and the detail is {Error Code:$errorcode, Error Msg:$errorMsg");
                adRequestResult.onAdFailed(adConfig, error!!.errorCode, error.errorMsg)
            }

        })
        // Starts the request; results arrive only through the listener above, and the loader
        // itself is not kept after this method returns.
        nativeExpressAD.loadAD(1)
    }

    /**
     * Releases only the stored first view; it does nothing if no ad has loaded.
     */
    override fun destroy() {
        nativeExpressAdView?.destroy()
    }

    override fun getAdType(): Int {
        return 1
    }

    override fun getTimeout(): Long {
        return 30;
    }


}
