/*
 * Click handler that brings back the main screen's top icons and restarts the timer that hides
 * them again.
 */
package com.quamedor.sleepclock

import android.view.View
import com.quamedor.sleepclock.databinding.ActivityMainBinding

/**
 * A tap on the clock shows the top icons again; they hide 3 s later.
 */
class MainClickHandler(val kind: Int, val activity: MainActivity, val binding: ActivityMainBinding) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Any kind other than 0 does nothing.
        when (kind) {
            0 -> {
                binding.ivPifu.visibility = View.VISIBLE
                binding.ivBaizaoyin.visibility = View.VISIBLE
                binding.ivSetting.visibility = View.VISIBLE
                // Clears every pending callback on mainHandler, so repeated taps restart the
                // countdown instead of stacking hiders. For example, taps at 0 s and 2 s hide the
                // icons at 5 s.
                activity.mainHandler.removeCallbacksAndMessages(null)
                activity.mainHandler.postDelayed(ToolbarAutoHider(activity, 1), 3000L)
            }
        }
    }
}
