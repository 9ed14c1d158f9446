/*
 * Describes one font clock option: nullable typeface, card background color and clock type, plus
 * non-null flags that all start false.
 */
package com.quamedor.sleepclock.dto

import com.quaberel.base.BaseDto

class FontClockDto : BaseDto() {
    var typeface: String? = null
    var showPoint: Boolean = false
    var showLine: Boolean = false
    var showMidPoint: Boolean = false
    var showBackground: Boolean = false
    var cardBackgroundColor: String? = null
    var isSelected: Boolean= false
    var clockType: Int? = null
    var hideThirdBlock: Boolean = false
}
