/*
 * Holds one splash ad's type code and optional image or video material.
 */
package com.quaberel.adsdkplus.dto.jsb

import java.io.Serializable

/**
 * 开屏广告信息
 */
class ADSplash : Serializable {
    var type: Int = 0

    var image: TypeImage? = null

    var video: TypeVideo? = null
}
