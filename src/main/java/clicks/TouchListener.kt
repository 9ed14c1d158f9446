/*
 * Routes a banner view's touches by kind. Kind 0 hands the banner, its ad info, the view and the
 * event to BannerAd.onBannerTouch and returns that result; every other kind returns false, leaving
 * the touch unconsumed.
 */
package clicks

import ad.platform.BannerAd
import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.quaberel.adsdkplus.dto.adr.ADInfo

/**
 * Touches on a banner: kind 0 records the touch points of a click and handles the click.
 */
class TouchListener(val banner: BannerAd, val adInfo: ADInfo, val kind: Int) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return when (kind) {
            0 -> BannerAd.onBannerTouch(banner, adInfo, v, event)
            else -> false
        }
    }
}
