package com.quamedor.sleepclock.dto

import com.quaberel.base.net.BaseResponse
import com.squareup.moshi.Json

/**
 * Moshi maps the JSON keys data, code and msg onto these fields.
 */
data class ApiResponse<T>(
    @Json(name = "data")
    val data: T? = null,
    @Json(name = "code")
    val code: Int? = 0,
    @Json(name = "msg")
    val msg: String? = null
) : BaseResponse<T>() {
    override fun getResponseCode(): Int = 0
    // An answer may carry no data, as the feedback webhook's does.
    override fun getResponseData(): T? = data
    /**
     * Success only when code is exactly 0, so a null code counts as failure.
     */
    override fun isSucces(): Boolean = code == 0
    override fun getResponseMsg(): String = ""
}
