package com.quaberel.adsdkplus.dto.adr

import java.io.Serializable

/** The own platform's answer to an ad request: {"data": {"id": …, "ads": [ADInfo …]}}. */
class AdResponseData : Serializable {
    var code: Int = 0
    var msg: String? = null
    var data: AdData? = null
}
