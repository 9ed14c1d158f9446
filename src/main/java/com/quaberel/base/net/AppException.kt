/*
 * Exception carrying an error code, a user-facing message and log text, built from raw values or
 * from an Error entry.
 */
package com.quaberel.base.net

/**
 * 描述: 网络请求 异常统一处理， crash 等
 *
 */
class AppException : Exception {
    var errorMsg: String    // 错误消息
    var errCode: Int        // 错误码
    var errorLog: String?   // 错误日志
    var throwable: Throwable?

    constructor(errCode: Int, error: String?, errorLog: String? = "", throwable: Throwable? = null) : super(error) {
        this.errorMsg = error ?: "请求失败，请稍后再试"
        this.errCode = errCode
        // A null errorLog copies errorMsg, but an empty string is kept as it is.
        this.errorLog = errorLog ?: this.errorMsg
        this.throwable = throwable
    }


    /**
     * No message is passed to super, so the inherited message is null and only errorMsg holds the
     * text.
     */
    constructor(error: Error, e: Throwable?) {
        errCode = error.key
        errorMsg = error.value
        errorLog = e?.message
        throwable = e
    }
}
