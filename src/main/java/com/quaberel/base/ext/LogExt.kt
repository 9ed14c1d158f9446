/*
 * Thin wrappers over Log.i and Log.e that take the message first and the tag second.
 */
package com.quaberel.base.ext

import android.util.Log

fun logIWithFormat(msg: String, tag: String) {
    Log.i(tag, msg)
}

fun logEWithFormat(msg: String, tag: String) {
    Log.e(tag, msg)
}
