/*
 * Shows one selectable swatch per colour. On selection it posts a type-4 SendDataDto carrying that
 * colour's string on "live_data_main_key", the same key the clock and font controllers post to
 * with types 1 and 3. setFontColorList swaps in the list, bumps the counter and asks for a
 * rebuild.
 */
package com.quamedor.sleepclock.controller

import com.quamedor.sleepclock.dto.ColorDto
import com.quamedor.sleepclock.dto.SendDataDto
import com.quamedor.sleepclock.viewitem.ClockColorViewItem_
import com.quaberel.base.epoxy.BaseNormalEpoxyController
import com.quaberel.base.eventbus.FlowBus
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 选择字体颜色
 */
class SelectFontColorController : BaseNormalEpoxyController() {
    private var mColorList: ArrayList<ColorDto>? = null
    /**
     * Incremented once per new list, so every item of one build receives the same value, one
     * higher than the build before.
     */
    private var mLocalIndex = 0

    override fun buildModels() {
        synchronized(SelectFontColorController::class.java) {
            // An exception while building ends the loop; items already added stay, and the catch
            // reports nothing.
            try {
                mColorList?.let {
                    for (color in it) {
                        val item = ClockColorViewItem_()
                            .id("${color.hashCode()}_${color.colorStr}")
                            .colorStr(color).index(mLocalIndex)
                        item.onItemSelectListener = { it1 ->
                            val sendDto = SendDataDto().run {
                                type = 4
                                fontColor = it1.colorStr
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

    fun setFontColorList(colorList: ArrayList<ColorDto>) {
        mLocalIndex++
        this.mColorList = colorList
        requestModelBuild()
    }

}
