/*
 * Callback pair for SDK start-up: either success, or failure with a numeric code and an optional
 * message.
 */
package com.quaberel.adsdkplus.listener

interface AdInitListener {
    fun onInitSuccess()
    fun onInitFailed(errorCode: Int, msg: String?)
}
