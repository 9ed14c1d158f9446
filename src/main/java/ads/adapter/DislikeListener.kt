/*
 * Reports a feed ad as closed when the user picks a dislike option; showing or cancelling the
 * dislike dialog does nothing.
 */
package ads.adapter

import com.bytedance.sdk.openadsdk.TTAdDislike

class DislikeListener(private val feedHolder: FeedAdWrapper) :
    TTAdDislike.DislikeInteractionCallback {
    override fun onSelected(i: Int, s: String, b: Boolean) {
        feedHolder.config?.let {
            feedHolder.requestResult?.onAdClose(it)
        }
    }

    override fun onShow() {
    }

    override fun onCancel() {
    }
}
