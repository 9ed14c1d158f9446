/*
 * Holds one theme entry: a title, a style ID and a selected flag.
 */
package com.quamedor.sleepclock.dto

import com.quaberel.base.BaseDto

class ThemeDto : BaseDto() {
    var title: String? = null
    var isSelected: Boolean? = null
    var styleID: Int? = null
}
