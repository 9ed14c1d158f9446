/*
 * Converts dp to pixels using the display density, rounding half up: 10 dp at density 2.75 gives
 * 27.5 + 0.5, which truncates to 28.
 */
package com.quaberel.base.util

import android.content.Context

object CommonUtil {
    fun dip2px(context: Context, dp: Float): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
