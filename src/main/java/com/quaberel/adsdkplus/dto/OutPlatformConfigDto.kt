package com.quaberel.adsdkplus.dto

/**
 * @ClassName OutPlatformConfigDto
 * @Description 广告渠道配置
 */
data class OutPlatformConfigDto(
    /**
     * 广告渠道
     */
    val id: Int,

    /**
     * 渠道自己的那边的广告code
     */
    val appid: String,

    /**
     * 并行分配比例
     */
    val distributton: Double,

    /**
     * 排列顺序
     */
    val sort: Int,

    /**
     * 该渠道对于的广告id信息
     */
    val adids: MutableList<AdIdAndTypeInfo>,

    ) : AdBaseDto()
