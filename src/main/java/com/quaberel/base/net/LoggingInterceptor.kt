/*
 * Interceptor that logs each request's URL, connection, headers and body, then the response's
 * elapsed time, headers and body, and pretty-prints the body when it parses as a JSON object.
 * Headers holding credentials or cookies are masked in every line it logs. The response body is
 * read fully into memory, so the response is rebuilt around those same bytes and returned in place
 * of the original. Callers further down the chain read that copy.
 */
package com.quaberel.base.net

import com.quaberel.base.ext.logEWithFormat
import com.quaberel.base.ext.logIWithFormat
import java.nio.charset.Charset
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import org.json.JSONException
import org.json.JSONObject

internal class LoggingInterceptor : Interceptor {

    private val charset = Charset.forName("UTF-8")

    private val tag = "httpInterceptor"

    /**
     * Names are compared ignoring case, so "cookie" or "authorization" is masked too.
     */
    private val redactedHeaders = setOf("Authorization", "Proxy-Authorization", "Cookie", "Set-Cookie")

    private fun headersForLog(headers: Headers): String {
        val sb = StringBuilder()
        for (i in 0 until headers.size) {
            val name = headers.name(i)
            // Only the value is masked, and the header name is still logged.
            val value = if (redactedHeaders.any { it.equals(name, ignoreCase = true) }) "██" else headers.value(i)
            sb.append(name).append(": ").append(value).append('\n')
        }
        return sb.toString()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Log request details manually
        val requestStartTime = System.nanoTime()
        logIWithFormat(
            String.format(
                "发送请求 %s 到 %s%n%s",
                request.url, chain.connection(),
                headersForLog(request.headers)
            ),
            tag
        )

        logIWithFormat("Request Headers: ${headersForLog(request.headers)}", tag)

        // Log request body manually
        val requestBody = request.body
        var requestBodyString: String? = null
        if (requestBody != null) {
            val buffer = Buffer()
            requestBody.writeTo(buffer)
            // Uses the charset from the body's content type, falling back to UTF-8 when none is
            // given.
            val requestCharset = requestBody.contentType()?.charset(charset) ?: charset
            requestBodyString = buffer.readString(requestCharset)
        }
        logIWithFormat("Request Body: $requestBodyString", tag)

        // Proceed with the request
        val response = chain.proceed(request)

        // Log response details manually
        val responseStartTime = System.nanoTime()
        // Elapsed time is nanoseconds divided by 1e6, so 12,345,678 ns prints as 12.3 ms.
        logIWithFormat(
            String.format(
                "接收来自 %s 的响应，\n耗时 %.1f 毫秒%n%s",
                response.request.url, (responseStartTime - requestStartTime) / 1e6, headersForLog(response.headers)
            ),
            tag
        )

        // Log response body manually
        val responseBody = response.body
        // The bytes are kept as they came; only the log decodes them, in the response's charset.
        val responseBytes = responseBody?.bytes()
        val responseBodyString = responseBytes?.toString(responseBody?.contentType()?.charset(charset) ?: charset)

        logIWithFormat("响应体: $responseBodyString", tag)
        // 响应体已被读取，需重新创建一个供后续使用
        val responseBodyClone = ResponseBody.create(responseBody?.contentType(), responseBytes!!)

        // Log response body in JSON format if valid
        try {
            // JSONObject accepts only a top-level object, so a valid JSON array also takes the
            // error branch and is logged as invalid.
            val jsonResponse = JSONObject(responseBodyString)
            logIWithFormat("JSON 格式响应体:\n${jsonResponse.toString(4)}", tag)
        } catch (e: JSONException) {
            logEWithFormat("响应体不是有效的 JSON 格式:\n$responseBodyString", tag)
        }

        // The original status, headers and request stay, and only the body is swapped for the
        // rebuilt copy.
        return response.newBuilder().body(responseBodyClone).build()
    }
}
