/*
 * Adds an interstitial listener to AdConfig; it is null until assigned.
 */
package app.adconfig

import com.quaberel.adsdkplus.listener.InterstitialAdListener

class InterstitialAdConfig : AdConfig() {
    var listener: InterstitialAdListener? = null
}
