/*
 * An adapter of type 5 whose loadAd and destroy are no-ops, so loading never invokes any callback.
 */
package ad.platform

import app.adconfig.AdConfig
import adid.AdIdInfo
import adapter.AdAdapter
import adapter.AdRequestCallback

class PlaceholderAd : AdAdapter() {
    override fun loadAd(adConfig: AdConfig, adIdInfo: AdIdInfo, adRequestResult: AdRequestCallback) {
    }
    override fun getAdType(): Int = 5
    override fun getTimeoutSeconds(): Long = 30L
    override fun destroy() {}
}
