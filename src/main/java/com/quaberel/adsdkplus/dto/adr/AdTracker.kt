/*
 * Pairs an Int type with a URL list; held by ADInfo and AdVideo.
 */
package com.quaberel.adsdkplus.dto.adr

import java.io.Serializable

class AdTracker : Serializable {
    var type = 0
    var urls: List<String>? = null
}
