/*
 * Epoxy model that binds one BzyDto into the viewitem_baizaoyin_block layout and reports taps on
 * the root container clMain. The dto is pushed through a data binding variable first, then the
 * click listener is installed on the same binding.
 */
package com.quamedor.sleepclock.viewitem

import androidx.databinding.ViewDataBinding
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.quamedor.sleepclock.R
import com.quamedor.sleepclock.databinding.ViewitemBaizaoyinBlockBinding
import com.quamedor.sleepclock.dto.BzyDto

@EpoxyModelClass
abstract class BaizaoyinBlockViewItem : DataBindingEpoxyModel() {
    @EpoxyAttribute
    var bzyDto: BzyDto? = null

    @EpoxyAttribute
    var onItemClickListener: ((data: BzyDto?) -> Unit)? = null

    override fun setDataBindingVariables(binding: ViewDataBinding?) {
        // data binding variable id of the block's dto
        binding!!.setVariable(1, bzyDto)
        val mainBinding = binding as ViewitemBaizaoyinBlockBinding
        // The lambda reads bzyDto when tapped, not when bound, and passes it on even if it is
        // null.
        mainBinding.clMain.setOnClickListener {
            onItemClickListener?.invoke(bzyDto)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.viewitem_baizaoyin_block
}
