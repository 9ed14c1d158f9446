/*
 * Pairs a font style string with a size that starts at 0f.
 */
package com.quamedor.sleepclock.dto

import com.quaberel.base.BaseDto

class FontStyleSizeDto : BaseDto() {
    var fontStyle: String? = null
    var fontSize: Float? = 0f
    var isSelected: Boolean? = null
}
