/*
 * Forwards banner click and show events to AdRequestCallback, and on render success replaces
 * everything in the config's container with the rendered banner view.
 */
package ads.adapter

import android.view.View
import app.adconfig.BannerAdConfig
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import adapter.AdRequestCallback
import logging.Logger

class BannerInteractionListener(
    val requestResult: AdRequestCallback,
    val config: BannerAdConfig,
    val adAdapter: BannerAdAdapter
): TTNativeExpressAd.ExpressAdInteractionListener {
    override fun onAdClicked(view: View, type: Int) {
        Logger.info("CSJAdSDK Banner:onAdClicked")
        requestResult.onAdClicked(config)
    }

    override fun onAdShow(view: View, type: Int) {
        Logger.info("CSJAdSDK Banner:onAdShow")
        requestResult.onAdShow(config, adAdapter)

    }

    /**
     * A render failure is only logged; the callback is not told.
     */
    override fun onRenderFail(view: View, msg: String, code: Int) {
        Logger.error("CSJAdSDK Banner:onRenderFail error msg:${msg}, code:$code")
    }

    override fun onRenderSuccess(view: View, width: Float, height: Float) {
        Logger.info("CSJAdSDK Banner:onRenderSuccess")
        // The container is set by BannerAdAdapter.display before render is called, which is what
        // lets the non-null assertions hold on this path.
        config.container!!.removeAllViews()
        config.container!!.addView(view)
    }

}
