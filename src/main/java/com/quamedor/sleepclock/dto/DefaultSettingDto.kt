/*
 * Carries default clock settings: theme, resource numbers, font type, size and color, display
 * flags, and clock type and style.
 */
package com.quamedor.sleepclock.dto

import com.quaberel.base.BaseDto

class DefaultSettingDto : BaseDto() {
    var theme: Int? = null
    var resourceID: Int? = null
    var fontType: String? = null
    var fontSize: Float? = null
    var fontColor: String? = null
    /**
     * Unlike the other flags, showLine and showBackground start true, while showPoint and
     * showMidPoint start false.
     */
    var showPoint: Boolean? = false
    var showLine: Boolean? = true
    var showMidPoint: Boolean? = false
    var showBackground: Boolean? = true
    var clockType: Int? = null
    var themeStyle: Int? = null
    var portraitResourceId: Int? = null

    override fun toString(): String {
        return "DefaultSettingDto(theme=$theme, resourceID=$resourceID, fontType=$fontType, fontSize=$fontSize, fontColor=$fontColor, showPoint=$showPoint, showLine=$showLine, showMidPoint=$showMidPoint, showBackground=$showBackground, clockType=$clockType)"
    }

    /**
     * Non-null, unlike the other fields, so it reads false until set.
     */
    var hideThirdBlock: Boolean =false
}
