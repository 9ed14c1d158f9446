/*
 * Routes a click by kind, casting the stored target to the type that kind expects. Dialogs are
 * dismissed, activities are finished, and list items report their own value to their listener.
 * Kind 8 forwards the click to the web view screen's back handler. A target whose type does not
 * match its kind throws ClassCastException when clicked.
 */
package com.quamedor.sleepclock.activitys

import android.app.Dialog
import android.view.View

import com.quamedor.sleepclock.viewitem.ClockBackgroundViewItem
import com.quamedor.sleepclock.viewitem.ClockColorViewItem
import com.quamedor.sleepclock.viewitem.ClockFontClockViewItem
import com.quamedor.sleepclock.viewitem.LizhiViewItem
import com.quaberel.adsdkplus.activity.WebViewActivity
import com.quaberel.base.dialog.AbstractFragmentDialog

/**
 * 点击事件分发器——根据 kind 把点击交给对应的目标处理
 */
class ViewClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {


    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                (target as Dialog).dismiss()
            }
            1 -> {
                (target as DisplaySettingActivity).finish()
            }
            2 -> {
                (target as LizhiActivity).finish()
            }
            3 -> {
                (target as WebMainActivity).finish()
            }
            4 -> {
                (target as ClockBackgroundViewItem).apply {
                    // Kinds 4 to 7 share this shape. A null listener means the click does nothing,
                    // but if a listener is set and the item's value is null, the !! throws
                    // NullPointerException.
                    onItemSelectListener?.invoke(resourceID!!)
                }
            }
            5 -> {

                (target as ClockColorViewItem).apply {
                    onItemSelectListener?.invoke(colorStr!!)
                }

            }
            6 -> {
                (target as ClockFontClockViewItem).apply {
                    onItemClickListener?.invoke(fontClock!!)
                }
            }
            7 -> {
                (target as LizhiViewItem).apply {
                    onItemClickListener?.invoke(lizhiData!!)
                }
            }
            8 -> {
                WebViewActivity.onBackClicked(target as WebViewActivity, v)
            }
            else -> {
                (target as AbstractFragmentDialog<*>).disMissDialog()
            }
        }
    }


}
