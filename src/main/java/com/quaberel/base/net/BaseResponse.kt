/*
 * Subclasses map their server's fields onto these four accessors. isSucces decides whether request
 * calls success or error.
 */
package com.quaberel.base.net

/**
 * Envelope of a server answer, as `request` reads it.
 */
abstract class BaseResponse<T> {
    abstract fun isSucces(): Boolean
    abstract fun getResponseData(): T?
    abstract fun getResponseCode(): Int
    abstract fun getResponseMsg(): String
}
