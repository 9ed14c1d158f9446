/*
 * Holds loaded ad adapters per kind in five lazily created sorted lists, along with per-kind times
 * of the last cache take that AdBaseLoader.showAd uses for its 3-second gap. enqueue inserts by
 * adapter type using the priority comparator. AdBaseLoader pops from the heads and unlinks shown
 * entries, and clear empties every list.
 */
package ad.loader

import adapter.AdAdapter
import app.collections.SortedList
import cleanup.Clearable
import cleanup.ClearRegistry

/**
 * 按广告类型缓存已加载的请求：1 模板，2 Banner，3 开屏，4 激励视频，5 插屏
 */
object AdRequestCache : Clearable {

    /**
     * True when a has strictly higher priority than b; equal priorities give false.
     */
    val comparator: (AdAdapter, AdAdapter) -> Boolean = { a, b ->
        a.info.priority > b.info.priority
    }

    init {
        // Registering on first access lets ClearRegistry call clear on this cache.
        ClearRegistry.instance.register(this)
    }

    var templateQueue: SortedList<AdAdapter>? = null
    var bannerQueue: SortedList<AdAdapter>? = null
    var interstitialQueue: SortedList<AdAdapter>? = null
    var rewardQueue: SortedList<AdAdapter>? = null
    var splashQueue: SortedList<AdAdapter>? = null

    /**
     * 0 means no take yet, so the first take is never held back by the 3-second gap.
     */
    var lastSplashTime: Long = 0
    var lastBannerTime: Long = 0
    var lastInterstitialTime: Long = 0
    var lastRewardTime: Long = 0
    var lastTemplateTime: Long = 0

    /**
     * Types outside 1..5 are ignored.
     */
    fun enqueue(adRequest: AdAdapter) {
        when (adRequest.type) {
            1 -> {
                if (templateQueue == null) templateQueue = SortedList()
                templateQueue
            }

            2 -> {
                if (bannerQueue == null) bannerQueue = SortedList()
                bannerQueue
            }

            3 -> {
                if (splashQueue == null) splashQueue = SortedList()
                splashQueue
            }

            4 -> {
                if (rewardQueue == null) rewardQueue = SortedList()
                rewardQueue
            }

            5 -> {
                if (interstitialQueue == null) interstitialQueue = SortedList()
                interstitialQueue
            }

            else -> null
        }?.let {
            it.insertSorted(adRequest, comparator)
        }
    }

    /**
     * 清空所有类型的缓存队列
     */
    override fun clear() {
        // Only the heads are nulled: the list objects and the last-take times stay as they are.
        splashQueue?.head = null
        bannerQueue?.head = null
        interstitialQueue?.head = null
        rewardQueue?.head = null
        templateQueue?.head = null
    }
}
