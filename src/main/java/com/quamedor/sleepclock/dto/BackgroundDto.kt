/*
 * Pairs a nullable background resource number with a nullable selected flag.
 */
package com.quamedor.sleepclock.dto

import com.quaberel.base.BaseDto

class BackgroundDto : BaseDto() {
    var backgroundResource: Int? = null
    var isSelected: Boolean? = null
}
