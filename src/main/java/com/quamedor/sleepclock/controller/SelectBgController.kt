/*
 * Epoxy controller that shows the BackgroundDto choices. Selecting one sends a SendDataDto of type
 * 2, carrying the chosen background resource, on the LIVE_DATA_MAIN_KEY channel.
 */
package com.quamedor.sleepclock.controller

import com.quamedor.sleepclock.const_.LIVE_DATA_MAIN_KEY
import com.quamedor.sleepclock.dto.BackgroundDto
import com.quamedor.sleepclock.dto.SendDataDto
import com.quamedor.sleepclock.viewitem.ClockBackgroundViewItem_
import com.quaberel.base.epoxy.BaseNormalEpoxyController
import com.quaberel.base.eventbus.FlowBus
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SelectBgController : BaseNormalEpoxyController() {

    private var mBackgroundList: ArrayList<BackgroundDto>? = null

    private var mLocalIndex = 0

    override fun buildModels() {
        // The lock is taken on the class object, so builds are serialised across all instances.
        // Any exception stops adding models and is not rethrown.
        synchronized(SelectBgController::class.java) {
            try {
                mBackgroundList?.forEach {
                    val item = ClockBackgroundViewItem_()
                        .id(it.hashCode())
                        .resourceID(it)
                        .index(mLocalIndex)
                    item.onItemSelectListener = { it1: BackgroundDto? ->
                        val dto = SendDataDto()
                        dto.type = 2
                        dto.resourceID = it1?.backgroundResource
                        GlobalScope.launch {
                            FlowBus.with<Any>(LIVE_DATA_MAIN_KEY).post(dto)
                        }
                    }
                    item.addTo(this)
                }
            } catch (e: Exception) {
                // build errors are ignored
            }
        }
    }

    /**
     * Returns the list last passed to setBackgroundList, or null before any call.
     */
    fun getBackgroundList(): ArrayList<BackgroundDto>? = mBackgroundList

    fun setBackgroundList(backgroundList: ArrayList<BackgroundDto>) {
        mLocalIndex++
        this.mBackgroundList = backgroundList
        requestModelBuild()
    }
}
