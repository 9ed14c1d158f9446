/*
 * Wraps a throwable with a numeric code and an optional message, falling back to the cause's
 * message, then an empty string.
 */
package com.jm.base.network.exception

class ApiException(private val throwable: Throwable? = null, internal var msg: String? = null, val code: Int = -100):Exception(throwable) {
    override val message:String
        get() {
            return msg ?: throwable?.message ?: ""
        }

    var implicitId=-1

    override fun toString(): String {
        return "RequestException(code=$code, message='$message')"
    }

}
