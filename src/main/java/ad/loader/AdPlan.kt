/*
 * Decides once, at construction, which ad loaders this config will run, reading the platform lists
 * from AdIdInfoRegistry and storing the result in plans. In serial mode with SORT, the primary
 * list is ordered by level and built into one chained loader. In serial mode with DISTRIBUTION,
 * the secondary list is weight-shuffled and AdLoaderFactory makes loaders from it. Any other mode
 * builds one adapter per platform name in the id list. Calling selectPlans again re-reads the
 * registry and replaces plans.
 */
package ad.loader

import adid.AdIdInfoRegistry

import adsdk.init.CsjAdapter
import adsdk.init.GdtAdapter
import adsdk.init.ZkAdapter

import ad.AdLoaderFactory
import ad.AdChainBuilder

import app.adconfig.AdConfig

import app.ad.mode.ChainMode
import app.ad.mode.AdRequestMode

import logging.Logger

import sampling.LevelSorter
import sampling.WeightedSampler

import java.util.Objects

/**
 * 广告载入策略
 * 策略模式
 * 1. 并发载入
 * 2. 串联载入
 * 3. 分发载入
 */
class AdPlan(val adConfig: AdConfig) {

    /**
     * Null only until init has run selectPlans; every branch of selectPlans assigns it, so after
     * construction it holds a list, possibly empty.
     */
    var plans: List<AdBaseLoader>? = null

    init {
        selectPlans()
    }

    /**
     * 分发广告
     * @return List<AdBaseLoader>
     * 返回一个随机的广告列表
     */
    fun distributionPlans() : List<AdBaseLoader> {

        // Null and empty lists are treated alike, and the !! on the next line relies on this
        // check.
        if (AdIdInfoRegistry.secondaryList == null || AdIdInfoRegistry.secondaryList?.isEmpty() == true) return emptyList()

        // The factory creates loaders in the order the shuffle returns, so that order decides
        // which platform is tried first.
        val distributionList = WeightedSampler.weightedShuffle(AdIdInfoRegistry.secondaryList!!)
        Objects.toString(distributionList)

        // Log
        Logger.debug("Distribution List: $distributionList")

        if (distributionList.isNotEmpty()) {

            val loaders = AdLoaderFactory(adConfig, distributionList).createLoaders()
            return loaders
        }
        return emptyList()
    }

    /**
     * 排序广告
     * @return List<AdBaseLoader>
     * 返回一个等级排序后的广告列表
     */
    fun sortedPlans() : List<AdBaseLoader> {

        if (AdIdInfoRegistry.primaryList == null || AdIdInfoRegistry.primaryList?.isEmpty() == true) return emptyList()

        val sortedList = LevelSorter.sortByLevel(AdIdInfoRegistry.primaryList!!)

        // Log
        Logger.debug("Sorted List: $sortedList")

        if (sortedList.isNotEmpty()) {

            // buildChain yields a single loader covering the whole sorted list; it is wrapped in a
            // one-element list so both serial paths return the same type.
            val loaders = AdChainBuilder(adConfig, sortedList).buildChain()

            return mutableListOf(loaders)
        }

        return emptyList()

    }

    fun selectPlans() {
        when (adConfig.mode) {
            AdRequestMode.SERIAL -> {
                plans = when (adConfig.chainMode) {
                    ChainMode.SORT -> {
                        sortedPlans()
                    }
                    ChainMode.DISTRIBUTION -> {
                        distributionPlans()
                    }
                }
            }
            else -> {
                // 并发广告 默认载入本地的广告列表
                val list = AdIdInfoRegistry.idList

                // A null or empty id list gives an empty plans list instead of falling through to
                // the zk default in parallelPlans.
                if (list == null || list.isEmpty()) {
                    plans = emptyList()
                    return
                }

                val idList = AdIdInfoRegistry.idList!!
                plans = if (idList.isNotEmpty()) parallelPlans(adConfig, idList) else emptyList()
            }
        }
    }

    /**
     * 按平台列表创建并发载入的广告适配器，没有匹配的平台时默认使用 zk
     */
    private fun parallelPlans(adConfig: AdConfig, distributionList: List<String?>) : List<AdBaseLoader> {
        if (distributionList.isEmpty()) {
            Logger.info("distributionList is null")
            return emptyList()
        }

        val adapters: MutableList<AdBaseLoader> = mutableListOf()
        // Unknown names and nulls are dropped, and a repeated name gives a repeated adapter. For
        // example, ["csj", null, "abc"] gives [CsjAdapter], while ["abc"] leaves the list empty
        // and falls to the ZkAdapter below.
        adapters.addAll(
            distributionList.mapNotNull { platform ->
                when (platform) {
                    "zk" -> ZkAdapter(adConfig)
                    "csj" -> CsjAdapter(adConfig)
                    "gdt" -> GdtAdapter(adConfig)
                    else -> null
                }
            }
        )


        if (adapters.isEmpty()) {
            adapters.add(ZkAdapter(adConfig))
        }

        return adapters
    }

}
