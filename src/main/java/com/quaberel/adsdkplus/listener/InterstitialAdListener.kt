/*
 * Callbacks for an interstitial ad: the loaded AdDisplay, show, click and close events, or an
 * error with code and message.
 */
package com.quaberel.adsdkplus.listener

interface InterstitialAdListener {
    fun onAdLoaded(ad: AdDisplay?)
    fun onAdShow()
    fun onAdClose()
    fun onAdClick()
    fun onAdError(code: Int, msg: String?)
}
