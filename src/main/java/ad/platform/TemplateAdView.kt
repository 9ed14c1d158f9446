/*
 * Declares ad type 1 and keeps the base loadAd(), so every load ends in an error callback.
 */
package ad.platform

import adapter.AdAdapter

/**
 * The own platform's template (feed) request. The own platform serves no template ads, so a load
 * reports an error and the waterfall goes on to the next platform.
 */
class TemplateAdView : AdAdapter() {
    override fun getAdType(): Int = 1

    override fun destroy() {}
}
