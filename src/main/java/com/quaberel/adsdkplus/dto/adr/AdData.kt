/*
 * Groups a list of ADInfo under one id; ads is null until set.
 */
package com.quaberel.adsdkplus.dto.adr

import java.io.Serializable

class AdData : Serializable {
    var id: String? = null
    var ads: List<ADInfo>? = null
}
