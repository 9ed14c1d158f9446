package com.quaberel.adsdkplus.dto

/**
 * @ClassName AdIdAndTypeInfo
 * @Description 广告id及类型
 */
data class AdIdAndTypeInfo(
    /**
     * 广告类型
     */
    val adtype: Int,

    /**
     * 广告id
     */
    val adid: String,


    ) : AdBaseDto()
