/*
 * Holds one liZhiStr text with a nullable selected flag.
 */
package com.quamedor.sleepclock.dto

import com.quaberel.base.BaseDto

class LiZhiDto : BaseDto() {
    var liZhiStr: String? = null
    var isSelected: Boolean? = null
}
