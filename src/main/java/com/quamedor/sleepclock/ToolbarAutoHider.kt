/*
 * Runnable that either drives the clock tick or hides the main screen's controls, depending on
 * mode.
 */
package com.quamedor.sleepclock

import android.view.View

/**
 * mode 0: the clock's tick, once a second; mode 1: hides the top icons and the bottom panel.
 */
class ToolbarAutoHider(val activity: MainActivity, val mode: Int) : Runnable {
    override fun run() {
        activity.apply {
            when (mode) {
                0 -> {
                    start()
                    // this@ToolbarAutoHider is needed because inside apply, this is the activity.
                    // Re-posting keeps the tick going, roughly every 1000 ms plus run time, until
                    // it is removed from delayHandler.
                    delayHandler.postDelayed(this@ToolbarAutoHider, 1000L)
                }
                else -> {
                    mDataBinding.ivPifu.visibility = View.GONE
                    mDataBinding.ivBaizaoyin.visibility = View.GONE
                    mDataBinding.ivSetting.visibility = View.GONE
                    mDataBinding.clBottom.visibility = View.GONE
                    // Keeps bottomPanelHidden in step with clBottom being GONE.
                    bottomPanelHidden = true
                }
            }
        }
    }
}
