/*
 * Builds a linked chain of ad loaders from level-sorted samples. Each sample tagged zk, csj or gdt
 * adds a new adapter, and the previous adapter's parent field points to it. head holds the first
 * loader and tail the last one added. The chain is returned from head, and if no tag matched, a
 * lone zk adapter is returned.
 */
package ad

import adsdk.init.CsjAdapter
import adsdk.init.GdtAdapter
import adsdk.init.ZkAdapter
import app.adconfig.AdConfig
import ad.loader.AdBaseLoader
import sampling.SampleByLevel

class AdChainBuilder<T>(
    private val adConfig: AdConfig,
    private val sortedList: List<SampleByLevel<T>>
) {

    private var head: AdBaseLoader? = null
    private var tail: AdBaseLoader? = null

    fun buildChain(): AdBaseLoader {
        for (sampleItem in sortedList) {
            // Unknown tags add no link. For example, tags csj, x, gdt give a csj loader whose
            // parent is a gdt loader.
            when (sampleItem.tag) {
                "zk" -> {
                    if (head == null) {
                        head = ZkAdapter(adConfig)
                    } else if (tail == null) {
                        tail = ZkAdapter(adConfig)
                        head?.parent = tail
                    } else {
                        tail?.parent = ZkAdapter(adConfig)
                        tail = tail?.parent
                    }
                }

                "csj" -> {
                    if (head == null) {
                        head = CsjAdapter(adConfig)
                    } else if (tail == null) {
                        tail = CsjAdapter(adConfig)
                        head?.parent = tail
                    } else {
                        tail?.parent = CsjAdapter(adConfig)
                        tail = tail?.parent
                    }
                }

                "gdt" -> {
                    if (head == null) {
                        head = GdtAdapter(adConfig)
                    } else if (tail == null) {
                        tail = GdtAdapter(adConfig)
                        head?.parent = tail
                    } else {
                        tail?.parent = GdtAdapter(adConfig)
                        tail = tail?.parent
                    }
                }
            }
        }
        // Only tail is cleared here, and head keeps the built chain as a field.
        tail = null
        //  兜底的adapter
        if (head == null) {
            head = ZkAdapter(adConfig)
        }

        return head!!
    }

}
