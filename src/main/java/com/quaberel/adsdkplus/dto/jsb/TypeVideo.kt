/*
 * Plain serializable holder of width, height and maxduration, all zero until they are assigned.
 */
package com.quaberel.adsdkplus.dto.jsb

import java.io.Serializable

/** The video an ad slot takes: size and longest duration in seconds. */
class TypeVideo : Serializable {
    var w: Int = 0
    var h: Int = 0
    var maxduration: Int = 0
}
