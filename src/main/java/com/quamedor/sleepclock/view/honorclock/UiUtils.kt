/*
 * Converts dp to pixels using the default display's density, and falls back to a density of 1 when
 * that density cannot be read.
 */
package com.quamedor.sleepclock.view.honorclock

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

object UiUtils {
    fun dipToPx(context: Context, dip: Int): Int {
        // Adding 0.5 before truncating rounds to the nearest pixel: 25 dp at density 2.75 is 68.75
        // + 0.5, which gives 69 px.
        return (dip * getScreenDensity(context) + 0.5f).toInt()
    }

    fun getScreenDensity(context: Context): Float {
        // Stays 1 if there is no window manager or display, or if any exception is thrown, so dp
        // then equal pixels.
        var density = 1f
        try {
            val displayMetrics = DisplayMetrics()
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
            if (windowManager != null) {
                val defaultDisplay = windowManager.defaultDisplay
                if (defaultDisplay != null) {
                    defaultDisplay.getMetrics(displayMetrics)
                    density = displayMetrics.density
                }
            }
        } catch (e: Exception) {
        }
        return density
    }
}
