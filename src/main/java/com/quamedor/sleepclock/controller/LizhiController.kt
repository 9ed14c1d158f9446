/*
 * Epoxy controller that lists LiZhiDto items. A tap posts the tapped item on the
 * LIVE_DATA_SAVE_LIZHI FlowBus channel and then calls the controller's own listener.
 */
package com.quamedor.sleepclock.controller

import com.quamedor.sleepclock.const_.LIVE_DATA_SAVE_LIZHI
import com.quamedor.sleepclock.dto.LiZhiDto
import com.quamedor.sleepclock.viewitem.LizhiViewItem_
import com.quaberel.base.epoxy.BaseNormalEpoxyController
import com.quaberel.base.eventbus.FlowBus
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LizhiController : BaseNormalEpoxyController() {

    private var mLizhiList: ArrayList<LiZhiDto>? = null

    var onItemClickListener: (() -> Unit)? = null

    override fun buildModels() {
        mLizhiList?.forEach { dto ->
            val item = LizhiViewItem_()
                .id(dto.hashCode())
                .lizhiData(dto)
            item.onItemClickListener = { it: LiZhiDto? ->
                GlobalScope.launch {
                    FlowBus.with<Any>(LIVE_DATA_SAVE_LIZHI).post(it!!)
                }
                onItemClickListener?.invoke()
            }
            item.addTo(this)
        }
    }

    fun setData(lizhiList: ArrayList<LiZhiDto>) {
        this.mLizhiList = lizhiList
        requestModelBuild()
    }
}
