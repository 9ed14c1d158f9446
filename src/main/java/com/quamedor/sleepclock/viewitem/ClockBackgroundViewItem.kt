/*
 * Epoxy model for one selectable background thumbnail: it shows the drawable from its
 * BackgroundDto, shows ivSelect only when that dto is selected, and hands the dto back to
 * onItemSelectListener when the image is tapped.
 */
package com.quamedor.sleepclock.viewitem

import android.view.View
import androidx.databinding.ViewDataBinding
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.quamedor.sleepclock.R
import com.quamedor.sleepclock.databinding.ViewitemBackgroundBinding
import com.quamedor.sleepclock.dto.BackgroundDto

@EpoxyModelClass
abstract class ClockBackgroundViewItem : DataBindingEpoxyModel() {
    @EpoxyAttribute
    var resourceID: BackgroundDto? = null

    @EpoxyAttribute
    var onItemSelectListener: ((data: BackgroundDto?) -> Unit)? = null

    @EpoxyAttribute
    var index: Int? = null


    override fun setDataBindingVariables(binding: ViewDataBinding?) {
        val bd = (binding as ViewitemBackgroundBinding)
        // Binding requires resourceID and its backgroundResource to be set; the image is assigned
        // directly rather than through a data binding variable.
        bd.ivBackground.setImageResource(resourceID?.backgroundResource!!)
        // A null resourceID makes the comparison false, so the overlay is hidden.
        bd.ivSelect.visibility = if (resourceID?.isSelected == true) View.VISIBLE else View.GONE
        bd.ivBackground.setOnClickListener {
            onItemSelectListener?.invoke(resourceID)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.viewitem_background
}
