/*
 * Handles user events for a native feed ad. Clicks are only logged, while a show event goes to the
 * wrapper's request callback, with the wrapper itself passed as the shown ad.
 */
package ads.adapter

import android.view.View
import com.bytedance.sdk.openadsdk.TTNativeAd
import logging.Logger

class FeedInteractionListener(private val feedHolder: FeedAdWrapper) :
    TTNativeAd.AdInteractionListener {
    /*       广告容器      广告素材信息       */
    override fun onAdClicked(view: View, ad: TTNativeAd) {
        Logger.info("CSJAdSDK Feed:onAdClicked")
    }

    override fun onAdCreativeClick(view: View, ad: TTNativeAd) {
        Logger.info("CSJAdSDK Feed:onAdCreativeClick")
    }

    override fun onAdShow(ad: TTNativeAd) {
        //广告show回调
        Logger.info("CSJAdSDK Feed:onAdShow")
        // The wrapper's config must be set before the ad shows, since it is asserted non-null.
        feedHolder.requestResult?.onAdShow(feedHolder.config!!, feedHolder)
    }
}
