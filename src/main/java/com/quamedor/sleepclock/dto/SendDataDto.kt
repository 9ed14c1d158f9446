/*
 * Gathers font values, display flags, clock type, resource number and theme style in one object.
 */
package com.quamedor.sleepclock.dto

import com.quaberel.base.BaseDto

class SendDataDto : BaseDto() {
    var fontSize: Float? = null//字体大小
    var fontColor: String? = null
    var showPoint = false
    var showLine = false//本子横线
    var showMidPoint = false//本子网点
    var fontType: String? = null//字体系列
    var showBackground = false//显示背景
    var hideThirdBlock = false//隐藏第三块儿
    /**
     * Starts at -1 rather than null, so an unset type reads as -1.
     */
    var type = -1
    var clockType: Int? = null
    var resourceID: Int? = null
    var themeStyle: Int? = null
}
