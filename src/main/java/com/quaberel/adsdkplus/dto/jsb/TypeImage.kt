/*
 * Plain serializable holder of a width w and height h, both zero until assigned.
 */
package com.quaberel.adsdkplus.dto.jsb

import java.io.Serializable

/** The image size an ad slot takes. */
class TypeImage : Serializable {
    var w: Int = 0
    var h: Int = 0
}
