/*
 * Epoxy model for one font choice: the FontStyleSizeDto's fontStyle is applied as a custom
 * typeface to three sample texts, and ivSelect shows when the dto is selected. A tap reports the
 * fontStyle string rather than the dto.
 */
package com.quamedor.sleepclock.viewitem

import android.view.View
import androidx.databinding.ViewDataBinding
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.quamedor.sleepclock.R
import com.quamedor.sleepclock.databinding.ViewitemFontBinding
import com.quamedor.sleepclock.dto.FontStyleSizeDto

@EpoxyModelClass
abstract class ClockFontViewItem : DataBindingEpoxyModel() {
    @EpoxyAttribute
    var mTypeface: FontStyleSizeDto? = null

    @EpoxyAttribute
    var onItemSelectListener: ((data: String) -> Unit)? = null

    @EpoxyAttribute
    var index: Int? = null


    override fun setDataBindingVariables(binding: ViewDataBinding?) {
        val bd = (binding as ViewitemFontBinding)
        // This block is skipped when mTypeface is null, leaving a reused view as it was.
        mTypeface?.let {
            bd.typefaceTv.setCustomTypeface(it.fontStyle)
            bd.typefaceTv1.setCustomTypeface(it.fontStyle)
            bd.typefacePoint.setCustomTypeface(it.fontStyle)
            // Naming the view parameter _ keeps it referring to the dto from let; fontStyle must
            // be set for the tap and isSelected for the bind.
            bd.llMain.setOnClickListener { _ ->
                onItemSelectListener?.invoke(it.fontStyle!!)
            }
            bd.ivSelect.visibility = if (it.isSelected!!) View.VISIBLE else View.GONE
        }

    }

    override fun getDefaultLayout(): Int = R.layout.viewitem_font
}
