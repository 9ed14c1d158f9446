/*
 * Log levels from verbose to error, in increasing severity.
 */
package com.quaberel.base.ext

/**
 * 日志级别
 */
enum class LEVEL {
    V, D, I, W, E
}
