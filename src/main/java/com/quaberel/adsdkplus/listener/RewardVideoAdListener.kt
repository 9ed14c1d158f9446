/*
 * Callbacks for a rewarded video ad: the loaded AdDisplay, show, click, close, an error with code
 * and message, and whether the reward was granted.
 */
package com.quaberel.adsdkplus.listener

interface RewardVideoAdListener {
    fun onAdLoaded(ad: AdDisplay?)
    fun onAdShow()
    fun onAdClose()
    fun onAdClick()
    fun onAdError(code: Int, msg: String?)
    fun onAdRewardVerify(isRewarded: Boolean)
}
