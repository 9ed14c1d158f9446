/*
 * Epoxy model for one colour swatch: the ColorDto's colorStr is parsed into tvMain's background,
 * ivSelect shows when the dto is selected, and a tap passes the dto to onItemSelectListener.
 */
package com.quamedor.sleepclock.viewitem

import android.graphics.Color
import android.view.View
import androidx.databinding.ViewDataBinding
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.quamedor.sleepclock.R
import com.quamedor.sleepclock.databinding.ViewitemColorBinding
import com.quamedor.sleepclock.dto.ColorDto

@EpoxyModelClass
abstract class ClockColorViewItem : DataBindingEpoxyModel() {

    @EpoxyAttribute
    var colorStr: ColorDto? = null

    @EpoxyAttribute
    var onItemSelectListener: ((data: ColorDto) -> Unit)? = null

    @EpoxyAttribute
    var index: Int? = null


    override fun setDataBindingVariables(binding: ViewDataBinding?) {
        val bd = (binding as ViewitemColorBinding)
        // Color.parseColor takes strings such as "#FF0000", which gives opaque red; a string it
        // cannot parse makes it throw IllegalArgumentException.
        bd.tvMain.setBackgroundColor(Color.parseColor(colorStr?.colorStr))
        bd.tvMain.setOnClickListener {
            // This listener takes a non-null ColorDto, so colorStr must be set by the time of the
            // tap.
            onItemSelectListener?.invoke(colorStr!!)
        }
        bd.ivSelect.visibility =
            if (colorStr?.isSelected!!) View.VISIBLE else View.GONE
    }

    override fun getDefaultLayout(): Int = R.layout.viewitem_color
}
