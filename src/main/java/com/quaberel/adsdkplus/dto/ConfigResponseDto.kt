/*
 * Wraps an ad config result with a code, a success flag, a message and a timestamp, all nullable.
 */
package com.quaberel.adsdkplus.dto

/**
 * 广告配置响应
 */
class ConfigResponseDto : AdBaseDto() {
    var code: Int? = null
    var success: Boolean? = null
    var message: String? = null
    var timestamp: Long? = null
    var result: AdConfigDto? = null
}
