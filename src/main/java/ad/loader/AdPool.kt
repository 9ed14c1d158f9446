/*
 * A process-wide AdPool, created on first access to Provider.instance through Holder, keeps up to
 * five loader queues keyed by level 1 to 5. On creation it registers with ClearRegistry, so a
 * registry clear empties and drops every queue.
 */
package ad.loader

import java.util.LinkedList

import cleanup.ClearRegistry
import cleanup.Clearable

/**
 * 广告池子
 * 管理载入广告适配器
 * 存储广告、调度广告
 */
class AdPool : Clearable {
    object Provider {
        @JvmStatic
        val instance: AdPool
            get() = Holder.instance
    }

    object Holder {
        val instance: AdPool = AdPool()
    }

    init {
        ClearRegistry.getInstance().register(this)
    }

    var pool1: LinkedList<AdBaseLoader>? = null
    var pool2: LinkedList<AdBaseLoader>? = null
    var pool3: LinkedList<AdBaseLoader>? = null
    var pool4: LinkedList<AdBaseLoader>? = null
    var pool5: LinkedList<AdBaseLoader>? = null

    fun getPool(level: Int): LinkedList<AdBaseLoader>? {
        return when (level) {
            1 -> pool1
            2 -> pool2
            3 -> pool3
            4 -> pool4
            5 -> pool5
            else -> null
        }
    }

    /**
     * The queue is a new LinkedList copied from the argument, so later changes to the caller's
     * list do not reach the pool. A level outside 1 to 5 is ignored here and gives null from
     * getPool.
     */
    fun setPool(level: Int, adPoolLoader: List<AdBaseLoader>) {
        when (level) {
            1 -> pool1 = LinkedList<AdBaseLoader>(adPoolLoader)
            2 -> pool2 = LinkedList<AdBaseLoader>(adPoolLoader)
            3 -> pool3 = LinkedList<AdBaseLoader>(adPoolLoader)
            4 -> pool4 = LinkedList<AdBaseLoader>(adPoolLoader)
            5 -> pool5 = LinkedList<AdBaseLoader>(adPoolLoader)
            else -> {}
        }
    }

    override fun clear() {
        pool1?.clear()
        pool1 = null
        pool2?.clear()
        pool2 = null
        pool3?.clear()
        pool3 = null
        pool4?.clear()
        pool4 = null
        pool5?.clear()
        pool5 = null
    }
}
