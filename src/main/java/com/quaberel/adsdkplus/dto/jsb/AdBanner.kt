package com.quaberel.adsdkplus.dto.jsb

import java.io.Serializable

/**
 * banner广告信息
 */
class AdBanner : Serializable {

    // 图片素材
    var image: TypeImage? = null
}
