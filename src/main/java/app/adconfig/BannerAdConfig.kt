/*
 * Banner request settings: a listener, a container, and a width and height that start at 0.
 */
package app.adconfig

import android.view.ViewGroup
import com.quaberel.adsdkplus.listener.BannerAdListener

class BannerAdConfig : AdConfig() {
    var listener: BannerAdListener? = null
    var adWidth: Int = 0
    var adHeight: Int = 0
    /** Where the banner is shown. */
    var container: ViewGroup? = null
}
