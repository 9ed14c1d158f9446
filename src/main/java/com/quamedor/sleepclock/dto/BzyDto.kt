/*
 * Holds one titled entry with an Int mp3File, a selected flag and an isAd flag.
 */
package com.quamedor.sleepclock.dto

import com.quaberel.base.BaseDto

class BzyDto : BaseDto() {
    var title: String? = null
    var mp3File: Int? = null
    var isSelected: Boolean? = null
    var isAd: Boolean? = null
}
