/*
 * A serializable wrapper whose only field, data, stays null until it is set.
 */
package com.quaberel.adsdkplus.dto.adr

import java.io.Serializable

/** The own platform's answer to an ad request: {"data": {"id": …, "ads": [ADInfo …]}}. */
class AdResponseData : Serializable {
    var data: AdData? = null
}
