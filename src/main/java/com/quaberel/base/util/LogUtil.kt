/*
 * Top-level logging helpers gated by the global allowLog switch, with null or empty messages
 * filtered out first. Each helper names its caller by reading a fixed stack frame and formats it
 * as prefix:Class.method(L:line). The WTF variants pass that tag to Log.wtf. openDebugLog sets the
 * switch and can replace the prefix.
 */
package com.quaberel.base.util

import android.text.TextUtils
import android.util.Log

/**
 * False by default, so nothing is emitted until openDebugLog(true) runs.
 */
var allowLog = false
/**
 * When empty, buildLogTag returns only the method part, without a prefix.
 */
private var tag = "jm_log"

private fun buildLogTag(element: StackTraceElement): String {
    val callerClazzName = element.className
    val tagName =
        callerClazzName.substring(callerClazzName.lastIndexOf(".") + 1)
    val methodName =
        String.format("%s.%s(L:%d)", tagName, element.methodName, element.lineNumber)
    return if (!TextUtils.isEmpty(tag)) {
        "$tag:$methodName"
    } else methodName
}

/**
 * The index assumes a fixed call depth: user code calls a log function here, and that function
 * calls this one directly. Any extra wrapper in between shifts which frame is returned.
 */
fun getCallerStackTraceElement(): StackTraceElement {
    return Thread.currentThread().stackTrace[4]
}

fun logD(content: String?) {
    // Returns before the stack is read, so filtered calls cost little.
    if (content.isNullOrEmpty()) {
        return
    }
    if (allowLog) {
        val tag = buildLogTag(getCallerStackTraceElement())
    }
}

fun logD(content: String?, tr: Throwable?) {
    if (content.isNullOrEmpty()) {
        return
    }
    if (allowLog) {
        val tag = buildLogTag(getCallerStackTraceElement())
    }
}

fun logE(e: Exception) {
    if (allowLog) {
        val tag = buildLogTag(getCallerStackTraceElement())
        val content = e.message
    }
}

fun logE(content: String?) {
    if (content.isNullOrEmpty()) {
        return
    }
    if (allowLog) {
        val tag = buildLogTag(getCallerStackTraceElement())
    }
}

fun logE(content: String?, tr: Throwable?) {
    if (content.isNullOrEmpty()) {
        return
    }
    if (allowLog) {
        val tag = buildLogTag(getCallerStackTraceElement())
    }
}

fun logI(content: String?) {
    if (content.isNullOrEmpty()) {
        return
    }
    if (allowLog) {
        val tag = buildLogTag(getCallerStackTraceElement())
    }
}

fun logI(content: String?, tr: Throwable?) {
    if (content.isNullOrEmpty()) {
        return
    }
    if (allowLog) {
        val tag = buildLogTag(getCallerStackTraceElement())
    }
}

fun logV(content: String?) {
    if (content.isNullOrEmpty()) {
        return
    }
    if (allowLog) {
        val tag = buildLogTag(getCallerStackTraceElement())
    }
}

fun logV(content: String?, tr: Throwable?) {
    if (content.isNullOrEmpty()) {
        return
    }
    if (allowLog) {
        val tag = buildLogTag(getCallerStackTraceElement())
    }
}

fun logW(content: String?) {
    if (content.isNullOrEmpty()) {
        return
    }
    if (allowLog) {
        val tag = buildLogTag(getCallerStackTraceElement())
    }
}

fun logW(content: String?, tr: Throwable?) {
    if (content.isNullOrEmpty()) {
        return
    }
    if (allowLog) {
        val tag = buildLogTag(getCallerStackTraceElement())
    }
}

fun logW(tr: Throwable?) {
    // Throwable-only variants check for null instead of empty text.
    if (tr != null && allowLog) {
        val tag = buildLogTag(getCallerStackTraceElement())
    }
}

fun logWTF(content: String?) {
    if (content.isNullOrEmpty()) {
        return
    }
    if (allowLog) {
        val tag = buildLogTag(getCallerStackTraceElement())
        Log.wtf(tag, content)
    }
}

fun logWTF(content: String?, tr: Throwable?) {
    if (content.isNullOrEmpty()) {
        return
    }
    if (allowLog) {
        val tag = buildLogTag(getCallerStackTraceElement())
        Log.wtf(tag, content, tr)
    }
}

fun logWTF(tr: Throwable?) {
    if (tr != null && allowLog) {
        val tag = buildLogTag(getCallerStackTraceElement())
        Log.wtf(tag, tr)
    }
}

fun openDebugLog(openDebug: Boolean) {
    allowLog = openDebug
}

/**
 * The fully qualified name is needed because the parameter tag shadows the file-level property.
 */
fun openDebugLog(openDebug: Boolean, tag: String) {
    allowLog = openDebug
    com.quaberel.base.util.tag = tag
}
