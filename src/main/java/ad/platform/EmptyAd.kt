/*
 * An adapter of type 4 whose loadAd and destroy do nothing, so loading never reports any result.
 */
package ad.platform

import app.adconfig.AdConfig
import adid.AdIdInfo
import adapter.AdAdapter
import adapter.AdRequestCallback

class EmptyAd : AdAdapter() {
    override fun loadAd(adConfig: AdConfig, adIdInfo: AdIdInfo, adRequestResult: AdRequestCallback) {
    }
    override fun getAdType(): Int = 4
    override fun getTimeoutSeconds(): Long = 30L
    override fun destroy() {}
}
