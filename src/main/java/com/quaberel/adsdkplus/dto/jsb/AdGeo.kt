/*
 * Latitude and longitude, both 0.0 until set.
 */
package com.quaberel.adsdkplus.dto.jsb

import java.io.Serializable

/** The device's location, when known. */
class AdGeo : Serializable {
    var lat: Double = 0.0
    var lon: Double = 0.0
}
