/*
 * Records each HTTP exchange into a FYLogger.MarkerLog: the request line, headers and body text,
 * then the response status, timing, headers and body text. The finished log is posted as a
 * LogDispatchTask to HttpThreadUtil's handler. When MarkerLog is disabled, requests pass straight
 * through. A request body is read only if it is not encoded, duplex or one-shot. A response body
 * is buffered in full and read from a clone, so the caller still receives it. Values of headers
 * named through redactHeader are masked.
 */
package com.jm.base.network.log

import com.jm.base.network.callback.LogDispatchTask
import com.jm.base.network.utils.HttpThreadUtil

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.TreeSet
import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmOverloads

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.promisesBody

import okio.Buffer
import okio.GzipSource

class OkHttpLogInterceptor @JvmOverloads constructor() : Interceptor {

    /**
     * The set is replaced as a whole and never mutated, and it is volatile, so logHeader on any
     * thread sees a complete set.
     */
    @Volatile
    internal var redactedHeaders: Set<String> = emptySet()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        if(!FYLogger.MarkerLog.ENABLED){
            return chain.proceed(request)
        }
        val log= FYLogger.MarkerLog()

        log.add("-------------------------------- START --------------------------------")

            val requestBody = request.body
            val connection = chain.connection()
            // The protocol is added only when a connection exists. For an application interceptor
            // the connection is null.
            var requestStartMessage = ("--> ${request.method} ${request.url}"
                    + (if (connection != null) " " + connection.protocol() else ""))
            if (requestBody != null) {
                requestStartMessage += " (${requestBody.contentLength()}-byte body)"
            }
            log.add(requestStartMessage)

            val headers = request.headers

            if (requestBody != null) {
                // Request body headers are only present when installed as a network interceptor. Force
                // them to be included (when available) so their values are known.
                requestBody.contentType()?.let {
                    if (headers["Content-Type"] == null) {
                        log.add("Content-Type: $it")
                    }
                }
                // A length of -1 means unknown, so no Content-Length line is written in that case.
                if (requestBody.contentLength() != -1L) {
                    if (headers["Content-Length"] == null) {
                        log.add("Content-Length: ${requestBody.contentLength()}")
                    }
                }
            }

            for (i in 0 until headers.size) {
                logHeader(log, headers, i)
            }

            // Every case where reading the body is unusable or unsafe is ruled out before writeTo.
            // Writing a one-shot or duplex body here would consume it before the real call.
            if (requestBody == null) {
                log.add("--> END ${request.method}")
            } else if (isEncodedBody(request.headers)) {
                log.add("--> END ${request.method} (encoded body omitted)")
            } else if (requestBody.isDuplex()) {
                log.add("--> END ${request.method} (duplex request body omitted)")
            } else if (requestBody.isOneShot()) {
                log.add("--> END ${request.method} (one-shot body omitted)")
            } else {
                val buffer = Buffer()
                requestBody.writeTo(buffer)

                val contentType = requestBody.contentType()
                // Uses the content type's charset when one is given, otherwise UTF-8.
                val charset: Charset = contentType?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8

                if (buffer.isProbablyUtf8()) {
                    log.add(buffer.readString(charset))
                    log.add("--> END ${request.method} (${requestBody.contentLength()}-byte body)")
                } else {
                    log.add("--> END ${request.method} (binary ${requestBody.contentLength()}-byte body omitted)")
                }
            }

            val startNs = System.nanoTime()
            // A failed call still flushes what has been logged, then rethrows, so the caller sees
            // the original exception.
            val response = try {
                chain.proceed(request)
            } catch (e: Exception) {
                log.add("<-- HTTP FAILED: $e")
                flushLog(log)
                throw e
            }
            val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)

           response.apply {
                val responseBody = body!!
                val contentLength = responseBody.contentLength()
                // For example, a contentLength of 512 gives "512-byte", and -1 gives
                // "unknown-length".
                val bodySize = if (contentLength != -1L) "$contentLength-byte" else "unknown-length"

                 log.add("<-- ${code}${if (message.isEmpty()) "" else " $message"} ${this.request.url} (${tookMs}ms, $bodySize body)")

                 val headers = this.headers
                for (i in 0 until headers.size) {
                    logHeader(log, headers, i)
                }

                // promisesBody is false for cases such as HEAD requests and 204 or 304 responses.
                if (!promisesBody()) {
                    log.add("<-- END HTTP")
                } else if (isEncodedBody(response.headers)) {
                    log.add("<-- END HTTP (encoded body omitted)")
                } else {
                    val source = responseBody.source()
                    // This loads the whole body into the source's buffer without consuming it, so
                    // the app can still read it afterwards.
                    source.request(Long.MAX_VALUE) // Buffer the entire body.
                    var buffer = source.buffer
                    var gzippedLength: Long? = null
                    // For gzip, the compressed size is recorded and a clone is decompressed into a
                    // new buffer. The source's own buffer stays untouched.
                    if ("gzip".equals(headers["Content-Encoding"], ignoreCase = true)) {
                        gzippedLength = buffer.size
                        GzipSource(buffer.clone()).use { gzippedResponseBody ->
                            buffer = Buffer()
                            buffer.writeAll(gzippedResponseBody)
                        }
                    }

                    val contentType = responseBody.contentType()
                    val charset: Charset = contentType?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8

                    if (buffer.isProbablyUtf8()) {
                        // A length of 0 skips the body text, while -1 (unknown) still prints it.
                        if (contentLength != 0L) {
                            log.add("")
                            // Reading from a clone keeps buffer.size unchanged for the END line.
                            log.add(buffer.clone().readString(charset!!)!!)
                        }
                        // For example, 2048 decoded bytes from 600 compressed bytes gives
                        // "(2048-byte, 600-gzipped-byte body)".
                        log.add("<-- END HTTP (${buffer.size}" +
                                (if (gzippedLength != null) "-byte, $gzippedLength-gzipped-byte body)" else "-byte body)"))
                    } else {
                        log.add("")
                        log.add("<-- END HTTP (binary ${buffer.size}-byte body omitted)", )
                        // The log is flushed here because the early return skips the flushLog call
                        // at the end.
                        flushLog(log)
                        return this
                    }
                }
            }
            flushLog(log)
        return response
    }

    /**
     * Only identity and gzip count as readable. Any other Content-Encoding counts as encoded, and
     * a missing header means not encoded.
     */
    fun isEncodedBody(headers: Headers): Boolean {
        val contentEncoding = headers["Content-Encoding"] ?: return false
        return !contentEncoding.equals("identity", ignoreCase = true) &&
                !contentEncoding.equals("gzip", ignoreCase = true)
    }


    fun logHeader(
        log: FYLogger.MarkerLog,
        headers: Headers,
        i: Int,
    ) {
        // Names are matched case-insensitively once redactHeader has built the set.
        val value = if (redactedHeaders.contains(headers.name(i))) "██" else headers.value(i)
        log.add(headers.name(i) + ": " + value)
    }
    //刷新日志缓冲区
    fun flushLog(log: FYLogger.MarkerLog){
        log.add("-------------------------------- END --------------------------------")
        // The log is posted to HttpThreadUtil's handler as a LogDispatchTask rather than handled
        // inline.
        HttpThreadUtil.getInstance.handlerCallBack.post(LogDispatchTask(log,1))
    }

    /**
     * Adds the specified field to be redacted in the log output.
     */
    fun redactHeader(name: String) {
        // A new case-insensitive copy is built and then swapped in, so readers never see a set
        // that is halfway through an update.
        val newRedactedHeaders = TreeSet<String>(String.CASE_INSENSITIVE_ORDER)
        newRedactedHeaders.addAll(redactedHeaders)
        newRedactedHeaders.add(name)
        redactedHeaders = newRedactedHeaders
    }

}
