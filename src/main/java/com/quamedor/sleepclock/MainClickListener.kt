/*
 * One click listener class for all the main screen's buttons, with kind choosing the action.
 */
package com.quamedor.sleepclock

import android.view.View
import com.quamedor.sleepclock.activitys.BaizaoyinActivity
import com.quamedor.sleepclock.activitys.SettingActivity

/**
 * kind 0 slides the customise panel up, 1 opens white noise, 2 settings; 3 is a tap on the web
 * clock, which shows the icons like a tap on the clock.
 */
class MainClickListener(val activity: MainActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // The panel is made visible before animateBottomPanel runs, because mode 1 of
                // ToolbarAutoHider leaves it GONE.
                activity.mDataBinding.clBottom.visibility = View.VISIBLE
                activity.animateBottomPanel()
            }
            1 -> BaizaoyinActivity.start(activity)
            2 -> SettingActivity.start(activity)
            else -> MainClickHandler(0, activity, activity.mDataBinding).onClick(v)
        }
    }
}
