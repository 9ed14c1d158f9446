/*
 * Sets a Bearer token from the provider on every request. If the response is a 401, it asks the
 * provider for a new token and retries the request once with it.
 */
package com.jm.base.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class JWTInterceptor(val provider: JWTProvider) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request()
                .newBuilder()
        var realToken = provider.getJWTToken()

        // Removing the header first ensures the request carries exactly one Authorization header.
        builder.removeHeader("Authorization")
        builder.addHeader("Authorization", "Bearer $realToken")
        val request = builder.build()

        val response = chain.proceed(request)
        if (response.code == 401) {
            // Locking on this interceptor makes concurrent 401s refresh one at a time, but each
            // one still calls refreshToken itself.
            synchronized(this) {
                val newToken = provider.refreshToken()
                if (newToken != null && newToken.isNotEmpty()) {
                    val newRequest = request.newBuilder()
                        .removeHeader("Authorization")
                        .addHeader("Authorization", "Bearer $newToken")
                        .build()
                    // The failed response is closed before the retry so that its connection is
                    // released.
                    response.close()
                    return chain.proceed(newRequest)
                } else {
                    return response
                }
            }
        } else {
            return response
        }

    }
}
