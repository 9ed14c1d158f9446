/*
 * Holds one mutable process-wide integer, dialogHeight, which starts at zero.
 */
package com.quamedor.sleepclock.utils

object DisplayUtils {

	var dialogHeight: Int = 0
}
