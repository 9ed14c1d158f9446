/*
 * Loads ads of five kinds, picked by adConfig.poolIndex, and relays adapter callbacks to the
 * listener held by the matching config subclass. showAd first tries to reuse a cached adapter from
 * AdRequestCache. Failing that, it arms the shared TimeoutHandler and calls the matching adapter's
 * load with this loader as the callback. onAdLoaded caches each result. onAdLoaded, onAdError and
 * the timeout share TimeoutHandler.isFinished, so only the first of them reaches the listener.
 * onAdShow unlinks the shown adapter from the cache. Subclasses supply the config, adInfo, the
 * five adapters, dispatchFailure and resetTimeoutTimer.
 */
package ad.loader

import adapter.AdAdapter
import adapter.AdRequestCallback
import adid.AdIdInfo
import adid.AdIdInfoRegistry
import app.adconfig.AdConfig
import app.adconfig.BannerAdConfig
import app.adconfig.FeedAdConfig
import app.adconfig.InterstitialAdConfig
import app.adconfig.RewardVideoAdConfig
import app.adconfig.SplashAdConfig
import device.TimeoutHandler
import logging.Logger

/**
 * 广告类型：1 模板，2 Banner，3 开屏，4 激励视频，5 插屏
 */
abstract class AdBaseLoader : AdRequestCallback {

    /**
     * When set, errors are passed to this loader's dispatchFailure instead of going through this
     * loader's timeout and listener handling.
     */
    var parent: AdBaseLoader? = null
    /**
     * Each of these five holds the last requestId that onAdLoaded accepted for its kind. A second
     * load callback with the same requestId is dropped before it is cached or reported.
     */
    var splashRequestId: String = ""
    var bannerRequestId: String = ""
    var templateRequestId: String = ""
    var interstitialRequestId: String = ""
    var rewardRequestId: String = ""


    /**
     * Its poolIndex selects the kind in every when below and must agree with the config's
     * subclass, because a mismatch makes the as casts throw ClassCastException.
     */
    abstract val adConfig: AdConfig
    /**
     * When null, showAd starts no load and calls next instead.
     */
    abstract val adInfo: AdIdInfo?
    abstract val splashRequest: AdAdapter
    abstract val bannerRequest: AdAdapter
    abstract val templateRequest: AdAdapter
    abstract val interstitialRequest: AdAdapter
    abstract val rewardRequest: AdAdapter

    /**
     * Looks up the registry entry whose key is the platform string joined with poolIndex. For
     * example, platform abc with poolIndex 3 reads key abc3. It logs and returns null when the map
     * is null or lacks that key.
     */
    fun findAdInfo(adPlatform: String): AdIdInfo? {
        if (AdIdInfoRegistry.adIdInfoMap == null) {
            try {
                Logger.d("AdLoad:" + AdIdInfoRegistry.adIdInfoMap + " is null")
                Logger.d("广告信息集合为空")
                return null
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (!AdIdInfoRegistry.adIdInfoMap!!.containsKey(adPlatform + adConfig.poolIndex)) {
            Logger.d("广告信息集合中不存在该广告类型$adPlatform${adConfig.poolIndex}")
            return null
        }
        return AdIdInfoRegistry.adIdInfoMap!![adPlatform + adConfig.poolIndex]
    }

    abstract fun dispatchFailure()

    /**
     * Called by the adapters after a load and by showAd for a fresh cached entry. It drops a
     * repeat of the kind's last requestId, caches the adapter, and then reports to the listener
     * only if no load, error or timeout has been handled yet.
     */
    override fun onAdLoaded(adConfig: AdConfig, adrequest: AdAdapter) {
        // A poolIndex outside 1..5 skips this check, so the adapter is still cached but no
        // listener is called below.
        when (adConfig.poolIndex) {
            1 -> {
                if (adConfig.requestId != templateRequestId) {
                    templateRequestId = adConfig.requestId
                } else {
                    return
                }
            }

            2 -> {
                if (adConfig.requestId != bannerRequestId) {
                    bannerRequestId = adConfig.requestId
                } else {
                    return
                }
            }

            3 -> {
                if (adConfig.requestId != splashRequestId) {
                    splashRequestId = adConfig.requestId
                } else {
                    return
                }
            }

            4 -> {
                if (adConfig.requestId != rewardRequestId) {
                    rewardRequestId = adConfig.requestId
                } else {
                    return
                }
            }

            5 -> {
                if (adConfig.requestId != interstitialRequestId) {
                    interstitialRequestId = adConfig.requestId
                } else {
                    return
                }
            }

        }
        Logger.s("onAdLoaded,the request id is ${adConfig.requestId}")
        // The cache queue is chosen by the adapter's own type, not by adConfig.poolIndex.
        AdRequestCache.enqueue(adrequest)
        // A load that arrives after its timeout (or after an error) is still cached, but it is
        // not reported; 超时计时只处理一次.
        if (TimeoutHandler.isFinished) return
        TimeoutHandler.isFinished = true
        // This removes every pending message on the shared handler, which stops the armed timeout
        // from reporting code 1000 after this success.
        TimeoutHandler.handler.removeCallbacksAndMessages(null)
        Logger.d("cancel TimeWatcher Ad Loaded")
        when (adConfig.poolIndex) {
            1 -> (adConfig as FeedAdConfig).listener?.onAdLoaded(adrequest)
            2 -> (adConfig as BannerAdConfig).listener?.onAdLoaded(adrequest)
            3 -> (adConfig as SplashAdConfig).listener?.onAdLoaded(adrequest)

            4 -> {
                (adConfig as RewardVideoAdConfig).listener?.onAdLoaded(adrequest)
            }

            5 -> {
                (adConfig as InterstitialAdConfig).listener?.onAdLoaded(adrequest)
            }
        }
    }

    abstract fun resetTimeoutTimer()

    /**
     * next runs only when no load is started, that is when adInfo is null or poolIndex is outside
     * 1..5, and it must then be non-null. The method returns early without loading when a cached
     * entry younger than 30 minutes is reported.
     */
    fun showAd(next: (() -> Unit)?) {
        val adType = adConfig.poolIndex
        // True when the kind's queue is missing or empty, in which case the cache is skipped.
        val queue = when (adType) {
            1 -> AdRequestCache.templateQueue?.head == null
            2 -> AdRequestCache.bannerQueue?.head == null
            3 -> AdRequestCache.splashQueue?.head == null
            4 -> AdRequestCache.rewardQueue?.head == null
            5 -> AdRequestCache.interstitialQueue?.head == null
            else -> true
        }
        if (!queue) {
            run {
                // Counts nodes by walking the next links, and the count bounds the loop below. A
                // null queue here leaves run only, so loading still proceeds.
                val queueSize = when (adType) {
                    1 -> {
                        var size = 0
                        val queue = AdRequestCache.templateQueue ?: return@run
                        var temp = queue.head
                        while (temp != null) {
                            size++
                            temp = temp.next
                        }
                        size
                    }

                    2 -> {
                        var size = 0
                        val queue = AdRequestCache.bannerQueue ?: return@run
                        var temp = queue.head
                        while (temp != null) {
                            size++
                            temp = temp.next
                        }
                        size
                    }

                    3 -> {
                        var size = 0
                        val queue = AdRequestCache.splashQueue ?: return@run
                        var temp = queue.head
                        while (temp != null) {
                            size++
                            temp = temp.next
                        }
                        size
                    }

                    4 -> {
                        var size = 0
                        val queue = AdRequestCache.rewardQueue ?: return@run
                        var temp = queue.head
                        while (temp != null) {
                            size++
                            temp = temp.next
                        }
                        size
                    }

                    5 -> {
                        var size = 0
                        val queue = AdRequestCache.interstitialQueue ?: return@run
                        var temp = queue.head
                        while (temp != null) {
                            size++
                            temp = temp.next
                        }
                        size
                    }

                    else -> 0
                }
                var canReturn = false
                // Only the first pass can take an entry, because it stamps the kind's last time
                // with now, so later passes in the same call see a gap of at most 3000 ms and get
                // null. For example, lastBannerTime 0 lets the first pass pop, while a call 2 s
                // after the previous take pops nothing.
                repeat(queueSize) {
                    // 距上次取缓存不足 3 秒时不取
                    val cachedQueue = when (adType) {
                        1 -> {
                            if (System.currentTimeMillis() - AdRequestCache.lastTemplateTime <= 3000) {
                                null
                            } else {
                                AdRequestCache.lastTemplateTime = System.currentTimeMillis()
                                AdRequestCache.templateQueue
                            }
                        }

                        2 -> {
                            if (System.currentTimeMillis() - AdRequestCache.lastBannerTime <= 3000) {
                                null
                            } else {
                                AdRequestCache.lastBannerTime = System.currentTimeMillis()
                                AdRequestCache.bannerQueue
                            }
                        }

                        3 -> {
                            if (System.currentTimeMillis() - AdRequestCache.lastSplashTime <= 3000) {
                                null
                            } else {
                                AdRequestCache.lastSplashTime = System.currentTimeMillis()
                                AdRequestCache.splashQueue
                            }
                        }

                        4 -> {
                            if (System.currentTimeMillis() - AdRequestCache.lastRewardTime <= 3000) {
                                null
                            } else {
                                AdRequestCache.lastRewardTime = System.currentTimeMillis()
                                AdRequestCache.rewardQueue
                            }
                        }

                        5 -> {
                            if (System.currentTimeMillis() - AdRequestCache.lastInterstitialTime <= 3000) {
                                null
                            } else {
                                AdRequestCache.lastInterstitialTime = System.currentTimeMillis()
                                AdRequestCache.interstitialQueue
                            }
                        }

                        else -> null
                    }
                    // Popping moves head forward, so the entry leaves the cache whether or not it
                    // is still fresh; a fresh one is reported as this load's ad, which caches it
                    // again until it is shown.
                    var request: AdAdapter? = null
                    if (cachedQueue != null) {
                        val node = cachedQueue.head
                        if (node != null) {
                            request = node.value
                            cachedQueue.head = node.next
                        }
                    }
                    if (request != null) {
                        val createTime = request.createTime
                        val now = System.currentTimeMillis()
                        // resetTimeoutTimer runs before the freshness test, so it is called even
                        // for an entry that is then dropped as stale.
                        resetTimeoutTimer()
                        // 缓存的请求创建不足 30 分钟时不再发起新请求，直接交给本次的监听器
                        if (createTime > now - 1800000) {
                            canReturn = true
                            // onAdLoaded applies its requestId check here too, so a config whose
                            // requestId was already accepted for this kind gets no callback from
                            // this call.
                            onAdLoaded(adConfig, request)
                        }
                    }
                }
                // This return leaves showAd itself, because run is inline.
                if (canReturn) return
            }
        }
        // The adapters get this loader as their callback, so their results come back through
        // onAdLoaded, onAdError and the other overrides.
        if (adInfo != null) {
            // Every load arms the timeout first; its callback reports code 1000. onAdLoaded and
            // onAdError clear this handler when they handle the result.
            if (adType in 1..5) TimeoutHandler.timeoutEvent {
                Logger.d("Error Message:Ad Request timeout")
                reportError(adConfig, 1000, "Error Message:Ad Request timeout")
            }
            when (adType) {
                5 -> {
                    // adInfo is read again for each !!, so it must still be non-null when the
                    // branch runs.
                    interstitialRequest.load(adConfig, adInfo!!, this)
                }

                1 -> {
                    templateRequest.load(adConfig, adInfo!!, this)
                }

                2 -> {
                    bannerRequest.load(adConfig, adInfo!!, this)
                }

                4 -> {
                    rewardRequest.load(adConfig, adInfo!!, this)
                }

                3 -> {
                    splashRequest.load(adConfig, adInfo!!, this)
                }

                else -> {
                    next!!.invoke()
                }
            }
        } else {
            next!!.invoke()
        }

    }

    /**
     * With a parent, the failure is handed up through dispatchFailure, and neither the timeout nor
     * this loader's listener is touched.
     */
    override fun onAdError(adConfig: AdConfig, code: Int, message: String?) {
        val parentLoader = parent
        if (parentLoader != null) {
            parentLoader.dispatchFailure()
            return
        }
        // This shares isFinished with onAdLoaded, so only the first of load or error reaches the
        // listener until the flag is cleared again.
        if (TimeoutHandler.isFinished) return
        TimeoutHandler.isFinished = true
        TimeoutHandler.handler.removeCallbacksAndMessages(null)
        Logger.d("cancel TimeWatcher And Error")
        reportError(adConfig, code, message)
    }

    /**
     * Shared by onAdError and by the timeout callback in showAd, which passes code 1000. A
     * poolIndex outside 1..5 reports nothing.
     */
    private fun reportError(adConfig: AdConfig, code: Int, message: String?) {
        when (adConfig.poolIndex) {
            1 -> (adConfig as FeedAdConfig).listener?.onAdError(code, message)
            2 -> (adConfig as BannerAdConfig).listener?.onAdError(code, message)
            3 -> (adConfig as SplashAdConfig).listener?.onAdError(code, message)

            4 -> {
                (adConfig as RewardVideoAdConfig).listener?.onAdError(code, message)
            }

            5 -> {
                (adConfig as InterstitialAdConfig).listener?.onAdError(code, message)
            }
        }
    }

    /**
     * Removes the shown adapter from the queue chosen by its type, matching with ==, so it is not
     * handed out again; only the first match is removed. After that, the listener of
     * adConfig.poolIndex is told.
     */
    override fun onAdShow(adConfig: AdConfig, adrequest: AdAdapter) {
        AdRequestCache.apply {
            when (adrequest.type) {
                1 -> templateQueue
                2 -> bannerQueue
                3 -> splashQueue
                4 -> rewardQueue
                5 -> interstitialQueue
                else -> null
            }?.apply {
                if (head == null) return@apply
                // The head needs its own case because the loop below unlinks a node through its
                // predecessor's next.
                if (head!!.value == adrequest) {
                    head = head!!.next
                    return@apply
                }
                var temp = head
                while (temp?.next != null) {
                    val node = temp.next
                    if (node != null && node.value == adrequest) {
                        temp.next = node.next
                        break
                    }
                    temp = temp.next
                }

            }
        }
        when (adConfig.poolIndex) {
            1 -> (adConfig as FeedAdConfig).listener?.onAdShow()
            2 -> (adConfig as BannerAdConfig).listener?.onAdShow()
            3 -> (adConfig as SplashAdConfig).listener?.onAdShow()
            4 -> (adConfig as RewardVideoAdConfig).listener?.onAdShow()
            5 -> (adConfig as InterstitialAdConfig).listener?.onAdShow()
        }
    }

    /**
     * Only the reward-video kind, poolIndex 4, has this callback, and other kinds ignore it.
     */
    override fun onAdRewardVerify(adConfig: AdConfig, isRewarded: Boolean) {
        if (adConfig.poolIndex == 4) {
            (adConfig as RewardVideoAdConfig).listener?.onAdRewardVerify(isRewarded)
        }
    }

    /**
     * Close and click are relayed to the listener of the config's kind without touching the cache
     * or the timeout.
     */
    override fun onAdClose(adConfig: AdConfig) {
        when (adConfig.poolIndex) {
            1 -> (adConfig as FeedAdConfig).listener?.onAdClose()
            2 -> (adConfig as BannerAdConfig).listener?.onAdClose()
            3 -> (adConfig as SplashAdConfig).listener?.onAdClose()
            4 -> (adConfig as RewardVideoAdConfig).listener?.onAdClose()
            5 -> (adConfig as InterstitialAdConfig).listener?.onAdClose()
        }
    }

    override fun onAdClick(adConfig: AdConfig) {
        when (adConfig.poolIndex) {
            1 -> (adConfig as FeedAdConfig).listener?.onAdClick()
            2 -> (adConfig as BannerAdConfig).listener?.onAdClick()
            3 -> (adConfig as SplashAdConfig).listener?.onAdClick()
            4 -> (adConfig as RewardVideoAdConfig).listener?.onAdClick()
            5 -> (adConfig as InterstitialAdConfig).listener?.onAdClick()
        }
    }
}
