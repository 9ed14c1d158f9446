/*
 * Handles render and user events for an express-rendered feed ad held by a FeedAdWrapper. A render
 * failure is only logged. On success, the ad's view is detached from any current parent so it can
 * be added to a new container. Click and show events go to the wrapper's request callback, which
 * needs the wrapper's config to be set.
 */
package ads.adapter

import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import logging.Logger

class FeedRenderListener(private val feedHolder: FeedAdWrapper) :
    MediationExpressRenderListener {
    override fun onRenderFail(p0: View?, p1: String, p2: Int) {
        //广告渲染失败回调
        Logger.debug("CSJAdSDK:onRenderFail error msg:" + p1 + ", code:" + p2)
    }

    override fun onRenderSuccess(p0: View?, p1: Float, p2: Float, p3: Boolean) {
        Logger.info("CSJAdSDK Feed:onRenderSuccess")
        //广告渲染成功回调
        feedHolder.feedAd?.let {
            //把广告视图从原父布局中移除
            val adView = it.adView!!
            // Detaching the view avoids the IllegalStateException that addView throws for a view
            // that already has a parent.
            if (adView.parent is ViewGroup) {
                val group: ViewGroup = adView.parent as ViewGroup
                group.removeView(adView)
            }
        }
    }

    override fun onAdClick() {
        Logger.info("CSJAdSDK Feed:onAdClicked")
        feedHolder.requestResult?.onAdClick(feedHolder.config!!)
    }

    override fun onAdShow() {
        //广告show回调
        Logger.info("CSJAdSDK Feed:onAdShow")
        feedHolder.requestResult?.onAdShow(feedHolder.config!!, feedHolder)
    }
}
