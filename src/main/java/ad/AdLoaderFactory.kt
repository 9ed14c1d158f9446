/*
 * Builds a flat list of new ad adapters, one for each distribution entry equal to zk, csj or gdt,
 * in input order.
 */
package ad

import adsdk.init.CsjAdapter
import adsdk.init.GdtAdapter
import adsdk.init.ZkAdapter
import app.adconfig.AdConfig
import ad.loader.AdBaseLoader
import logging.Logger

class AdLoaderFactory<T>(
    private val adConfig: AdConfig,
    private val distributionList: List<T>
) {
    fun createLoaders(): List<AdBaseLoader> {
        if (distributionList.isEmpty()) {
            Logger.error("distributionList is null")
            return emptyList()
        }

        val list = mutableListOf<AdBaseLoader>()
        distributionList.forEach {
            when (it) {
                "zk" -> list.add(ZkAdapter(adConfig))
                "csj" -> list.add(CsjAdapter(adConfig))
                "gdt" -> list.add(GdtAdapter(adConfig))
            }
        }
        // Falls back to a single zk adapter when entries exist but none matched. An empty input
        // returns an empty list instead.
        if (list.isEmpty()) {
            list.add(ZkAdapter(adConfig))
        }
        return list
    }
}
