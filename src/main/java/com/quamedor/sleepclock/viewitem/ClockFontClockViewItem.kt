/*
 * Epoxy model that renders a clock style preview from a FontClockDto. Three cards share one
 * background colour and one custom typeface, and flags on the dto toggle the divider lines, the
 * points between blocks, the selection marker and the third block. When fontClock is null, only
 * the click listener is set, so a reused view keeps its earlier colours and visibility. Taps on
 * clMain pass the current dto, possibly null, to onItemClickListener.
 */
package com.quamedor.sleepclock.viewitem

import android.graphics.Color
import android.view.View
import androidx.databinding.ViewDataBinding
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.quamedor.sleepclock.R
import com.quamedor.sleepclock.databinding.ClockStyle1Binding
import com.quamedor.sleepclock.dto.FontClockDto

@EpoxyModelClass
abstract class ClockFontClockViewItem : DataBindingEpoxyModel() {
    @EpoxyAttribute
    var fontClock: FontClockDto? = null

    @EpoxyAttribute
    var onItemClickListener: ((data: FontClockDto?) -> Unit)? = null

    @EpoxyAttribute
    var index: Int? = null


    override fun setDataBindingVariables(binding: ViewDataBinding?) {
        val binding1 = binding as ClockStyle1Binding
        val data = fontClock
        if (data != null) {
            // The same cardBackgroundColor string is parsed once for each card and must be a form
            // Color.parseColor accepts.
            binding1.cdMain1.setCardBackgroundColor(
                Color.parseColor(data.cardBackgroundColor)
            )
            binding1.cdMain2.setCardBackgroundColor(
                Color.parseColor(data.cardBackgroundColor)
            )
            binding1.cdMain3.setCardBackgroundColor(
                Color.parseColor(data.cardBackgroundColor)
            )
            binding1.typefaceTvHour.setCustomTypeface(data.typeface)
            binding1.typefaceTvMin.setCustomTypeface(data.typeface)
            binding1.typefaceTvMiao.setCustomTypeface(data.typeface)
            // This sets all three lines, but the hideThirdBlock branch below can override
            // lineView3.
            if (data.showLine) {
                binding1.lineView1.visibility = View.VISIBLE
                binding1.lineView2.visibility = View.VISIBLE
                binding1.lineView3.visibility = View.VISIBLE
            } else {
                binding1.lineView1.visibility = View.GONE
                binding1.lineView2.visibility = View.GONE
                binding1.lineView3.visibility = View.GONE
            }
            if (data.isSelected) {
                binding1.ivSelect.visibility = View.VISIBLE
            } else {
                binding1.ivSelect.visibility = View.GONE
            }
            // tvPoint2 set here can also be overridden by the hideThirdBlock branch.
            if (data.showMidPoint) {
                binding1.tvPoint1.visibility = View.VISIBLE
                binding1.tvPoint2.visibility = View.VISIBLE
            } else {
                binding1.tvPoint1.visibility = View.GONE
                binding1.tvPoint2.visibility = View.GONE
            }

            // This runs after the line and point branches, so it wins for the third block. With
            // showLine, showMidPoint and hideThirdBlock all true, lineView1, lineView2 and
            // tvPoint1 stay visible while lineView3 and tvPoint2 become GONE. The else branch
            // restores only the card and its text; lineView3 and tvPoint2 keep what the earlier
            // branches set.
            if (data.hideThirdBlock) {
                binding1.cdMain3.visibility = View.GONE
                binding1.typefaceTvMiao.visibility = View.GONE
                binding1.lineView3.visibility = View.GONE
                binding1.tvPoint2.visibility = View.GONE
            } else {
                binding1.cdMain3.visibility = View.VISIBLE
                binding1.typefaceTvMiao.visibility = View.VISIBLE
            }
        }

        binding1.clMain.setOnClickListener {
            onItemClickListener?.invoke(fontClock)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.clock_style_1
}
