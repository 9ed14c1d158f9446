/*
 * Epoxy controller that lists BzyDto items. setData stores the list and requests a rebuild, and
 * buildModels turns each item into a clickable view model.
 */
package com.quamedor.sleepclock.controller

import com.quamedor.sleepclock.const_.MMKV_BAIZAOYIN_DEFAULT
import com.quamedor.sleepclock.dto.BzyDto
import com.quamedor.sleepclock.viewitem.BaizaoyinBlockViewItem_
import com.quaberel.base.epoxy.BaseNormalEpoxyController
import com.quaberel.base.util.MMKVUtil

class BaizaoyinController : BaseNormalEpoxyController() {

    private var mBzyList: ArrayList<BzyDto>? = null

    private var index = 0

    var onItemClickListener: ((Int) -> Unit)? = null

    override fun buildModels() {
        mBzyList?.forEach { dto ->
            val item = BaizaoyinBlockViewItem_()
                .id("${dto.title}_${dto.hashCode()}_${index}")
                .bzyDto(dto)
            // A tap saves the item's Int mp3File as the default and then passes the same value to
            // the outer listener.
            item.onItemClickListener = { it: BzyDto? ->
                MMKVUtil.setInformation(MMKV_BAIZAOYIN_DEFAULT, it!!.mp3File!!)
                onItemClickListener?.invoke(it.mp3File!!)
            }
            item.addTo(this)
        }
    }

    fun setData(bzyList: ArrayList<BzyDto>) {
        index++
        this.mBzyList = bzyList
        requestModelBuild()
    }
}
