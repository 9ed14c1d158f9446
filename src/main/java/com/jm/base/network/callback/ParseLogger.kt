/*
 * Builds a text log of one HTTP exchange and hands it off through the handler once the exchange
 * ends. logStart must run first: it creates the MarkerLog and the start time, and every other
 * method writes nothing while mLog is null. parseLog adds the request line, headers and body, then
 * the response status, headers and body, and finishes with logEnd. Response bodies are read from a
 * peeked buffer, so the caller can still consume the body afterwards.
 */
package com.jm.base.network.callback

import com.jm.base.network.log.FYLogger
import com.jm.base.network.log.isProbablyUtf8
import com.jm.base.network.utils.HttpThreadUtil
import java.nio.charset.StandardCharsets.UTF_8
import java.util.concurrent.TimeUnit
import okhttp3.Headers
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.http.promisesBody
import okio.Buffer
import okio.GzipSource

open class ParseLogger {

    /**
     * Any header whose name is in this set has its value masked in the log.
     */
    @Volatile
    private var redactedHeaders = emptySet<String>()

    /**
     * Set by logStart and used to work out the elapsed time for the response line.
     */
    private var startTime = 0L

    var mLog:FYLogger.MarkerLog? = null

    /**
     * For streamed responses the caller puts the first event's text here; parseLog logs it in
     * place of reading the body.
     */
    var data:String? = null

    internal fun logStart(){
       mLog  = FYLogger.MarkerLog()
       mLog!!.add("-------------------------------- START --------------------------------")
       startTime = System.nanoTime()
    }
    internal fun logEnd(){
        mLog?.let {
            it.add("-------------------------------- END --------------------------------")
            // The finished log is passed to LogDispatchTask through handlerCallBack instead of
            // being written on this thread.
            HttpThreadUtil.getInstance.handlerCallBack.post(LogDispatchTask(it))
        }
    }

    private fun logHeader(headers:Headers,i:Int){
        val value = if (redactedHeaders.contains(headers.name(i))) "██" else headers.value(i)
        mLog?.add( headers.name(i) + ": " + value)
    }

    internal fun logE(e:Exception){
        mLog?.add(e)
    }


    internal fun parseLog(request: Request, response: Response?, isFlow:Boolean = false){
        mLog?.let { log ->
            val requestBody = request.body
            val requestStartMessage =
                ("--> "
                        + request.method
                        + ' '
                        + request.url
                        + if (requestBody != null) " (" + requestBody.contentLength() + "-byte body)" else "")
            log.add( requestStartMessage)
            val headers = request.headers
            if (requestBody != null) {
                requestBody.contentType()?.let {
                    // A Content-Type is added only when no explicit header exists, so it is not
                    // logged twice.
                    if (headers["Content-Type"] == null) {
                        log.add( "Content-Type: $it")
                    }
                }
                // OkHttp reports -1 for an unknown length, and no Content-Length line is added in
                // that case.
                if (requestBody.contentLength() != -1L) {
                    if (headers["Content-Length"] == null) {
                        log.add( "Content-Length: " + requestBody.contentLength())
                    }
                }
            }
            for (i in 0 until headers.size) {
                logHeader(headers,i)
            }

            // Encoded, duplex and one-shot bodies are not written out, because writing them to a
            // buffer could consume a body that the real call still has to send.
            val requestEndMessage = if (requestBody == null) {
                "--> END " + request.method
            } else if (hasEncodedBody(request.headers)) {
                "--> END " + request.method + " (encoded body omitted)"
            } else if (requestBody.isDuplex()) {
                "--> END " + request.method + " (duplex request body omitted)"
            } else if (requestBody.isOneShot()) {
                "--> END " + request.method + " (one-shot body omitted)"
            } else {
                val buffer = Buffer()
                requestBody.writeTo(buffer)
                // Uses the charset declared in the content type, or UTF-8 if none is declared.
                val charset = requestBody.contentType()?.charset(UTF_8) ?: UTF_8
                if (buffer.isProbablyUtf8()) {
                    log.add( buffer.readString(charset))
                    "--> END " + request.method + " (" + requestBody.contentLength() + "-byte body)"
                } else {
                    "--> END " + request.method + " (binary " + requestBody.contentLength() + "-byte body omitted)"
                }
            }
            log.add( requestEndMessage)

            // Time from logStart until now; for example, a gap of 1,500,000,000 ns is logged as
            // 1500ms.
            val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime)

            // A null response means the call failed, so only the failure line with the elapsed
            // time is logged.
            if (response ==null){
                log.add( "<-- Request Exception: "+request.url+" (" + tookMs + "ms)")
            }else{
                val responseBody = response.body!!
                val contentLength = responseBody.contentLength()
                // For example, a length of 512 gives "512-byte", and -1 gives "unknown-length".
                val bodySize = if (contentLength != -1L) "$contentLength-byte" else "unknown-length"
                log.add( ("<-- "
                        + response.code
                        + (if (response.message.isEmpty()) "" else ' '.toString() + response.message)
                        + ' '
                        + response.request.url
                        + " (" + tookMs + "ms" + ", " + bodySize + " body" + ")"))
                val headersResp = response.headers
                for (i in 0 until headersResp.size) {
                    logHeader(headersResp,i)
                }

                // promisesBody is false when HTTP says there is no body, such as for a HEAD
                // request or a 204 status.
                val responseEndMessage = if (!response.promisesBody()) {
                    "<-- END HTTP"
                } else if (hasEncodedBody(response.headers)) {
                    "<-- END HTTP (encoded body omitted)"
                } else if (isFlow){
                    data
                } else {
                    val source = responseBody.source()
                    // This buffers the whole body inside the source without consuming it, so a
                    // later read of the response body still sees every byte.
                    source.request(Long.MAX_VALUE) // Buffer the entire body.
                    var buffer = source.buffer
                    var gzippedLength: Long? = null
                    if ("gzip".equals(headersResp["Content-Encoding"], ignoreCase = true)) {
                        gzippedLength = buffer.size
                        // The gzip stream reads from a clone, so the buffered raw bytes stay in
                        // place for the real consumer; the decompressed copy is used only for
                        // logging.
                        GzipSource(buffer.clone()).use { gzippedResponseBody ->
                            buffer = Buffer()
                            buffer.writeAll(gzippedResponseBody)
                        }
                    }
                    val charset = responseBody.contentType()?.charset(UTF_8) ?: UTF_8
                    // For binary content the log is closed here, and the method returns early,
                    // without adding the usual end line.
                    if (!buffer.isProbablyUtf8()) {
                        log.add( "")
                        log.add( "<-- END HTTP (binary ${buffer.size}-byte body omitted)")
                        logEnd()
                        return
                    }
                    // A declared length of zero skips the body text but still adds the end line.
                    if (contentLength != 0L) {
                        log.add( buffer.clone().readString(charset))
                    }
                    if (gzippedLength != null) {
                        "<-- END HTTP (" + buffer.size + "-byte, " + gzippedLength + "-gzipped-byte body)"
                    } else {
                        "<-- END HTTP (" + buffer.size + "-byte body)"
                    }
                }
                log.add( responseEndMessage)
                logEnd()
            }

        }

    }

    /**
     * Returns true if the headers declare a content encoding other than identity or gzip.
     */
    private fun hasEncodedBody(headers: Headers): Boolean {
        // For example, "br" gives true, while "gzip", "identity" or no header at all gives false.
        val contentEncoding = headers["Content-Encoding"] ?: return false
        return !contentEncoding.equals("identity", ignoreCase = true) && !contentEncoding.equals("gzip", ignoreCase = true)
    }
}
