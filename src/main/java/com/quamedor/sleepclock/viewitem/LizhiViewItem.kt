/*
 * Epoxy model that feeds one LiZhiDto to the viewitem_lizhi layout through a data binding variable
 * and forwards taps on clMain to onItemClickListener with the current lizhiData, which may be
 * null.
 */
package com.quamedor.sleepclock.viewitem

import androidx.databinding.ViewDataBinding
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.quamedor.sleepclock.R
import com.quamedor.sleepclock.databinding.ViewitemLizhiBinding
import com.quamedor.sleepclock.dto.LiZhiDto

@EpoxyModelClass
abstract class LizhiViewItem : DataBindingEpoxyModel() {
    @EpoxyAttribute
    var lizhiData: LiZhiDto? = null

    @EpoxyAttribute
    var onItemClickListener: ((data: LiZhiDto?) -> Unit)? = null

    override fun setDataBindingVariables(binding: ViewDataBinding?) {
        // data binding variable id of the lizhi data
        binding?.setVariable(3, lizhiData)
        // The cast relies on Epoxy inflating viewitem_lizhi, the layout named by getDefaultLayout.
        val mainBinding = binding as ViewitemLizhiBinding
        mainBinding.clMain.setOnClickListener {
            onItemClickListener?.invoke(lizhiData)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.viewitem_lizhi
}
