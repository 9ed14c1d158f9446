/*
 * Holds a nullable name and a selection flag that starts false.
 */
package com.obvavo.qiaomuyu.dto

import com.quaberel.base.BaseDto

class ZhuFuDto : BaseDto() {
    var name: String? = null
    var isSelected = false
}
