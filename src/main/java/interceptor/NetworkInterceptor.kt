/*
 * Rewrites only scheme, host and port of each request, keeping method, headers, body, path and
 * query.
 */
package interceptor

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The SDK's network interceptor. With the setting sleepclock.adServer (a system property such as
 * http://127.0.0.1:8090) every SDK request goes to that server instead of the host the code
 * names, path and query kept; without it requests pass unchanged.
 */
class NetworkInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The property is read per request, so setting or clearing it acts on the next call
        // without a new client; a blank value counts as unset, and an unparsable one makes
        // toHttpUrl throw.
        val server = System.getProperty(SETTING)?.takeIf { it.isNotBlank() }?.toHttpUrl()
            ?: return chain.proceed(request)
        // A setting without a port gets its scheme's default, 80 for http.
        val url = request.url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }

    companion object {
        const val SETTING = "sleepclock.adServer"
    }
}
