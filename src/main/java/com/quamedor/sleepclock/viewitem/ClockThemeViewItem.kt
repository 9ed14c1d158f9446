/*
 * Epoxy model for one theme preview in the theme_style layout: the ThemeDto reaches the layout
 * through a data binding variable, and taps on clMain report the dto, possibly null, to
 * onItemClickListener.
 */
package com.quamedor.sleepclock.viewitem

import androidx.databinding.ViewDataBinding
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.quamedor.sleepclock.R
import com.quamedor.sleepclock.databinding.ThemeStyleBinding
import com.quamedor.sleepclock.dto.ThemeDto

@EpoxyModelClass
abstract class ClockThemeViewItem : DataBindingEpoxyModel() {
    @EpoxyAttribute
    var themeDto: ThemeDto? = null

    @EpoxyAttribute
    var onItemClickListener: ((data: ThemeDto?) -> Unit)? = null

    @EpoxyAttribute
    var index: Int? = null

    override fun setDataBindingVariables(binding: ViewDataBinding?) {
        // data binding variable id of the theme dto
        binding?.setVariable(4, themeDto)
        // The cast expects the binding inflated from theme_style, which getDefaultLayout supplies.
        val mainBinding = binding as ThemeStyleBinding
        mainBinding.clMain.setOnClickListener {
            onItemClickListener?.invoke(themeDto)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.theme_style
}
