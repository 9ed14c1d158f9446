/*
 * Shows one selectable item per clock style. When one is clicked, it copies that item's display
 * flags into a type-1 SendDataDto and posts it on the shared "live_data_main_key" bus.
 * setClockList stores the list, bumps the counter and asks for a rebuild. buildModels then reads
 * both fields under a lock shared by every instance of this class.
 */
package com.quamedor.sleepclock.controller

import com.quamedor.sleepclock.dto.FontClockDto
import com.quamedor.sleepclock.dto.SendDataDto
import com.quamedor.sleepclock.viewitem.ClockFontClockViewItem_
import com.quaberel.base.epoxy.BaseNormalEpoxyController
import com.quaberel.base.eventbus.FlowBus
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 选择时钟样式
 */
class SelectClockController : BaseNormalEpoxyController() {

    private var mClockList: ArrayList<FontClockDto>? = null
    /**
     * Bumped on every setClockList and handed to each item, so items built from a new list carry a
     * value one higher than the previous build.
     */
    private var mLocalIndex = 0
    override fun buildModels() {
        synchronized(SelectClockController::class.java) {
            try {
                // While the list is still null, before the first setClockList, the build adds no
                // items.
                mClockList?.let {
                    for (clock in it) {
                        val item = ClockFontClockViewItem_()
                            .id(clock.hashCode())
                            .fontClock(clock).index(mLocalIndex)
                        item.onItemClickListener = { it1 ->
                            val sendDto = SendDataDto().run {
                                type = 1
                                // The clicked dto must be non-null or !! throws; the listener runs
                                // on click, after buildModels has returned, so the surrounding try
                                // does not cover it.
                                showPoint = it1!!.showPoint
                                showLine = it1.showLine
                                showMidPoint = it1.showMidPoint
                                hideThirdBlock = it1.hideThirdBlock
                                showBackground = it1.showBackground
                                clockType = it1.clockType
                                this
                            }
                            GlobalScope.launch {
                                FlowBus.with<Any>("live_data_main_key").post(sendDto)
                            }
                        }
                        item.addTo(this)
                    }
                }
            } catch (e: Exception) {
            }
        }

    }

    fun setClockList(clockList: ArrayList<FontClockDto>) {
        mLocalIndex++
        this.mClockList = clockList
        requestModelBuild()
    }

}
