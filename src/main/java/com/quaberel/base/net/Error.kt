/*
 * Each constant pairs a numeric key with a message shown to the user. UNKNOWN uses key 1000.
 */
package com.quaberel.base.net

/**
 * Error codes and messages for AppException.
 */
enum class Error(val key: Int, val value: String) {
    UNKNOWN(1000, "请求失败，请稍后再试"),
}
