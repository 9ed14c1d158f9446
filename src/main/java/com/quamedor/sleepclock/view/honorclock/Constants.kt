/*
 * Millisecond durations for the clock's timing: one second and one minute (60000).
 */
package com.quamedor.sleepclock.view.honorclock

object Constants {
    const val SECOND = 1000
    const val MINUTE = 60 * SECOND
}
