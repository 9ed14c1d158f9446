package com.quaberel.adsdkplus.dto

/**
 * @ClassName AdConfigDto
 * @Description 广告配置
 */
data class AdConfigDto(
    /**
     * app id
     */
    val appid: String,

    /**
     * 轮训模式
     */
    val loadModel: Int,
    /**
     * 串并行模式
     */
    val serialModel: Int,
    /**
     * 广告渠道
     */
    val platform: MutableList<OutPlatformConfigDto>,

    ) : AdBaseDto()
