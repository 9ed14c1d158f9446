/*
 * Pairs a color string with a selected flag; both start null.
 */
package com.quamedor.sleepclock.dto

import com.quaberel.base.BaseDto

class ColorDto : BaseDto() {
    var isSelected: Boolean? = null
    var colorStr: String? = null
}
