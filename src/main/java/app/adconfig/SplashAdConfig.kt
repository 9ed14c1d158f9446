/*
 * Splash request settings: a listener, a size, a logo resource, and a fixed fetch delay.
 */
package app.adconfig

import com.quaberel.adsdkplus.listener.SplashAdListener

class SplashAdConfig : AdConfig() {
    var listener: SplashAdListener? = null
    /**
     * Width and height stay 0 until the caller sets them.
     */
    var adWidth: Int = 0
    var adHeight: Int = 0
    /** Logo shown on the own platform's splash; 0 for none. */
    var logoResId: Int = 0

    /** Milliseconds a platform may take to fetch the splash ad. */
    fun getFetchDelay(): Int = 3000
}
