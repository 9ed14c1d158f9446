/*
 * Adds a reward video listener to AdConfig; it is null until assigned.
 */
package app.adconfig

import com.quaberel.adsdkplus.listener.RewardVideoAdListener

class RewardVideoAdConfig : AdConfig() {
    var listener: RewardVideoAdListener? = null
}
