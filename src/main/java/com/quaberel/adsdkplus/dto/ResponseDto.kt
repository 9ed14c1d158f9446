package com.quaberel.adsdkplus.dto

/**
 * 通用响应数据结构
 */
data class ResponseDto<T>(
    /**
     * 响应码
     */
    val code: Int,

    /**
     * 响应数据
     */
    val data: T,

    /**
     * 响应消息
     */
    val msg: String,
) : AdBaseDto()
