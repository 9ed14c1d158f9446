/*
 * Reads the level and scale extras from the broadcast intent and hands the percentage to FlowBus
 * from a coroutine. This way onReceive returns without waiting for the post.
 */
package com.quamedor.sleepclock.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import com.quaberel.base.eventbus.FlowBus
import com.quamedor.sleepclock.const_.LIVE_DATA_REFRESH_BATTERY
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Posts the battery level in percent on every ACTION_BATTERY_CHANGED.
 */
class BatteryReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_BATTERY_CHANGED) return
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        // Missing extras default to -1, and a scale of 0 would divide by zero, so both cases post
        // nothing.
        if (level < 0 || scale <= 0) return
        // Integer division rounds down: for example, level 37 of scale 50 gives 3700 / 50 = 74.
        val percent = level * 100 / scale
        GlobalScope.launch { FlowBus.with<Int>(LIVE_DATA_REFRESH_BATTERY).post(percent) }
    }
}
