/*
 * Holds per-platform ad settings loaded from PlatformInfo entries. Each entry adds a level sample,
 * a distribution sample, its platform tag and an id pair. Reloading empties everything first, then
 * refills in input order, so the three lists stay index-aligned. The object registers with
 * ClearRegistry on first use, and clear() drops every container to null.
 */
package adid

import cleanup.ClearRegistry
import cleanup.Clearable
import ad.loader.PlatformInfo
import logging.Logger
import sampling.SampleByDistribution
import sampling.SampleByLevel

object AdIdInfoRegistry : Clearable {

    /**
     * 存放不同渠道广告的层级信息
     */
    var primaryList: ArrayList<SampleByLevel<String?>>? = null
        private set

    /**
     * 存放不同渠道广告的流量分配
     */
    var secondaryList: ArrayList<SampleByDistribution<String?>>? = null
        private set

    /**
     * 存放不同渠道的渠道标识
     *
     */
    var idList: ArrayList<String?>? = null

    /**
     * 存放不同渠道广告类型的信息（adid, appid）
     *
     */
    var adIdInfoMap: HashMap<String, AdIdInfo>? = null
        private set

    init {
        ClearRegistry.Holder.instance.register(this)
    }

    override fun clear() {
        clearData(0)
    }

    /**
     * 清楚数据
     *
     * @param reset 0：重置数据；1：清楚数据
     */
    fun clearData(reset: Int) {
        // Nothing is cleared when primaryList is null or empty, even if the other containers still
        // hold data.
        if (primaryList.isNullOrEmpty()) return

        primaryList?.clear()
        secondaryList?.clear()
        idList?.clear()
        adIdInfoMap?.clear()
        if (reset == 0) {
            primaryList = null
            secondaryList = null
            idList = null
            adIdInfoMap = null
        }

    }

    fun loadPlatformInfos(platformInfo: ArrayList<PlatformInfo>) {

        clearData(1)

        for (adInfo in platformInfo) {
            addPlatformInfo(adInfo)
        }

        Logger.debug("adIdInfoMap=${adIdInfoMap}")
    }

    private fun addPlatformInfo(adInfo: PlatformInfo) {
        // clearData(1) leaves primaryList empty, so each reload replaces all four containers with
        // fresh ones here.
        if (primaryList.isNullOrEmpty()) {
            primaryList = ArrayList()
            secondaryList = ArrayList()
            idList = ArrayList()
            adIdInfoMap = HashMap()
        }

        primaryList!!.add(SampleByLevel(adInfo.level, adInfo.platform))
        secondaryList!!.add(SampleByDistribution(adInfo.distribution, adInfo.platform))
        idList!!.add(adInfo.platform)
        // The key is platform concatenated with adType, so a later entry with the same pair
        // overwrites the earlier one.
        adIdInfoMap?.put(adInfo.platform + adInfo.adType, AdIdInfo(adInfo.appId, adInfo.adId))
    }

}
