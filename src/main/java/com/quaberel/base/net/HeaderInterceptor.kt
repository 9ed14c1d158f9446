/*
 * OkHttp interceptor that stamps a fixed header map onto every request.
 */
package com.quaberel.base.net

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds each of the given headers to every request.
 */
class HeaderInterceptor(private val headers: Map<String, String>) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        // header() replaces any value already set under that name instead of adding a second one,
        // so the map wins.
        headers.forEach { (k, v) -> builder.header(k, v) }
        return chain.proceed(builder.build())
    }
}
