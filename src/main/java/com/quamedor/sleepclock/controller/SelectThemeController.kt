/*
 * Builds an Epoxy list of clock theme items from the latest list given to setThemeList. Clicking
 * an item posts a SendDataDto with type 0 and the clicked theme's styleID to the FlowBus key
 * "live_data_main_key" from a coroutine. setThemeList raises a counter that every item then
 * carries as its index, and requests a rebuild.
 */
package com.quamedor.sleepclock.controller

import com.quamedor.sleepclock.dto.SendDataDto
import com.quamedor.sleepclock.dto.ThemeDto
import com.quamedor.sleepclock.viewitem.ClockThemeViewItem_
import com.quaberel.base.epoxy.BaseNormalEpoxyController
import com.quaberel.base.eventbus.FlowBus
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SelectThemeController : BaseNormalEpoxyController() {

    private var mLocalIndex: Int = 0

    private var mThemeList: ArrayList<ThemeDto>? = null

    override fun buildModels() {
        synchronized(SelectThemeController::class.java) {
            try {
                mThemeList?.forEach {
                    val _it = it
                    // Ids join the item's hashCode with its title, so two equal entries with the
                    // same title would get the same id.
                    val idStr = "${_it.hashCode()}_${_it.title}"
                    val item = ClockThemeViewItem_()
                        .id(idStr)
                        .themeDto(_it)
                        .index(mLocalIndex)
                    item.onItemClickListener = { e ->
                        val sendDataDto = SendDataDto()
                        sendDataDto.type = 0
                        sendDataDto.themeStyle = e?.styleID
                        GlobalScope.launch {
                            FlowBus.with<Any>("live_data_main_key").post(sendDataDto)
                        }
                    }
                    item.addTo(this)
                }
            } catch (ignored: java.lang.Exception) {
            }
        }
    }

    fun setThemeList(themeList: ArrayList<ThemeDto>) {
        mLocalIndex++
        this.mThemeList = themeList

        requestModelBuild()
    }
}
