/*
 * Lists font styles as selectable items; selecting one posts a type-3 SendDataDto on the shared
 * "live_data_main_key" bus with the chosen font and its size. setFontList replaces the list,
 * increments the counter passed to every item and requests a rebuild. buildModels reads both under
 * a lock held on this class object.
 */
package com.quamedor.sleepclock.controller

import com.quamedor.sleepclock.dto.FontStyleSizeDto
import com.quamedor.sleepclock.dto.SendDataDto
import com.quamedor.sleepclock.viewitem.ClockFontViewItem_
import com.quaberel.base.epoxy.BaseNormalEpoxyController
import com.quaberel.base.eventbus.FlowBus
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 选择字体样式
 */
class SelectFontController : BaseNormalEpoxyController() {

    private var mFontStyles: ArrayList<FontStyleSizeDto>? = null
    private var mLocalIndex = 0

    override fun buildModels() {
        synchronized(SelectFontController::class.java) {
            try {
                mFontStyles?.let {
                    for (fontStyle in it) {
                        val item = ClockFontViewItem_()
                            .id("${fontStyle.hashCode()}_${fontStyle.fontStyle}")
                            .mTypeface(fontStyle).index(mLocalIndex)
                        item.onItemSelectListener = { it1 ->
                            val sendDto = SendDataDto().run {
                                type = 3
                                fontType = it1
                                // The size comes from the list entry this item was built from,
                                // captured by the loop, not from the listener argument.
                                fontSize = fontStyle.fontSize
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

    fun setFontList(fontStyle: ArrayList<FontStyleSizeDto>) {
        mLocalIndex++
        this.mFontStyles = fontStyle
        requestModelBuild()
    }

}
