/*
 * Epoxy model for one font size option: it shows the mFontSize string in tvFontsize and returns
 * that same string to onItemSelectListener on tap.
 */
package com.quamedor.sleepclock.viewitem

import androidx.databinding.ViewDataBinding
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.quamedor.sleepclock.R
import com.quamedor.sleepclock.databinding.ViewitemFontSizeBinding

@EpoxyModelClass
abstract class ClockFontSizeViewItem : DataBindingEpoxyModel() {

    @EpoxyAttribute
    var mFontSize: String? = null

    @EpoxyAttribute
    var onItemSelectListener: ((data: String?) -> Unit)? = null


    override fun setDataBindingVariables(binding: ViewDataBinding?) {
        val bd = (binding as ViewitemFontSizeBinding)
        // With a null size nothing is set, so a reused view keeps its previous text and click
        // listener.
        mFontSize?.let { size ->
            bd.tvFontsize.text = size
            bd.tvFontsize.setOnClickListener {
                onItemSelectListener?.invoke(size)
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.viewitem_font_size
}
