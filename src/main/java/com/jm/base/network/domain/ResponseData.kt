/*
 * Holds a response code, a message and a payload. The code defaults to -1.
 */
package com.jm.base.network.domain

/**
 * Description: 响应数据
 */

data class ResponseData<T>( var code: Int = -1) {
    var msg: String? = null
    var data: T? = null

    override fun toString(): String {
        return "ResponseData(code=$code, msg=$msg, data=$data)"
    }

    override fun equals(other: Any?): Boolean {
        // Only code is compared, so two responses with the same code but a different msg or data
        // count as equal.
        return this === other || other is ResponseData<*> && code == other.code
    }

    override fun hashCode(): Int {
        return code.hashCode()
    }
}
