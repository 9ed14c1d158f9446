/*
 * Runs the wrapped request inside a coroutine on Dispatchers.IO and returns the outcome as a
 * String instead of using callbacks. A success returns the body text, a non-2xx status returns
 * "Error: " plus the code, and an exception returns "Network Error: " plus its message, so callers
 * never see a throw from the request.
 */
package com.jm.base.network.callback

import com.jm.base.network.request.WrapRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

class ParseResponseCallBack3 (val client : OkHttpClient,
                              val request : WrapRequest<*>) : ParseLogger(){
    private val url: String by lazy {
        request.url
    }

    internal suspend fun execute(): String { return realRequest() }

    // 使用协程执行网络请求
    suspend fun realRequest(): String {
       // The blocking execute runs off the caller's dispatcher, and the last expression of each
       // branch becomes the returned value.
       return withContext(Dispatchers.IO){
            val httpRequest = request.requestBuilder
                .headers(request.mHeaders.build())
                .url(url)
                .build()
            try {
                var response = client.newCall(httpRequest).execute()
                // True for status codes 200 to 299. A missing body gives "Empty Response".
                if (response.isSuccessful) {
                    response.body?.string() ?: "Empty Response"
                } else {
                    // The status code can still be read after close.
                    response.close()
                    "Error: ${response.code}"
                }
            } catch (e: java.lang.Exception) {
                logE(Exception("url --->: Exception message: ${e.message}"))
                logEnd()
                "Network Error: ${e.message}"
            }
        }
    }
}
