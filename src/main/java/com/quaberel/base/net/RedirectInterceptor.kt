/*
 * OkHttp interceptor that can send requests to another server, chosen per host from system
 * properties. The properties are read anew on every request.
 */
package com.quaberel.base.net

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * A request to a host H goes to the server that the system property "server.H" names (for
 * example -Dserver.update.example=http://127.0.0.1:8091), path and query kept; without that
 * setting it goes where the code sends it.
 */
class RedirectInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // A missing or blank property leaves the request untouched. A value that is not a valid
        // URL makes toHttpUrl throw IllegalArgumentException.
        val server = System.getProperty("server." + request.url.host)?.takeIf { it.isNotBlank() }?.toHttpUrl()
            ?: return chain.proceed(request)
        // Only the scheme, host and port come from the property, and any path in it is ignored. If
        // the property has no port, the scheme's default is used, so a plain http value goes to
        // port 80.
        val url = request.url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
