/*
 * Handles the user's dislike choice on a banner by emptying the container that display set and
 * reporting onDislike; show and cancel are ignored.
 */
package ads.adapter

import app.adconfig.BannerAdConfig
import com.bytedance.sdk.openadsdk.TTAdDislike
import adapter.AdRequestCallback

class BannerDislikeListener(
    val config: BannerAdConfig,
    private val requestResult: AdRequestCallback
) : TTAdDislike.DislikeInteractionCallback {
    override fun onShow() {
    }


    override fun onSelected(position: Int, value: String, enforce: Boolean) {
        // 移除广告的容器
        if (config.container != null){
            config.container!!.removeAllViews()
        }
        requestResult.onDislike(config)

    }

    override fun onCancel() {
    }

}
