/*
 * Callbacks for a banner ad: the loaded AdDisplay, show, click and close events, or an error code
 * with a message.
 */
package com.quaberel.adsdkplus.listener

interface BannerAdListener {
    fun onAdLoaded(ad: AdDisplay?)
    fun onAdShow()
    fun onAdClose()
    fun onAdClick()
    fun onAdError(code: Int, msg: String?)
}
