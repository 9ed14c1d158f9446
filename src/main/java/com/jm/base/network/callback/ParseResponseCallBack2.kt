/*
 * Runs one wrapped OkHttp request and reports the outcome to an HttpCalBack. If the request is
 * sync, the work and the callbacks run on the calling thread. Otherwise the request runs on
 * HttpThreadUtil's executor, and each callback is posted to its handler. A normal response is read
 * whole and passed to onSuccess. A flow response first takes the text after "data: " on its first
 * line, checks that it is JSON and delivers it as a success. It then forwards every remaining line
 * to onFlow and ends with onFlowComplete. Every failure goes through HandleException together with
 * the request's implicitId.
 */
package com.jm.base.network.callback

import com.jm.base.network.exception.ApiException
import com.jm.base.network.exception.HandleException
import com.jm.base.network.log.FYLogger
import com.jm.base.network.request.WrapRequest
import com.jm.base.network.utils.GsonUtil
import com.jm.base.network.utils.HttpThreadUtil
import okhttp3.OkHttpClient
import okhttp3.Response

class ParseResponseCallBack2<T> (val client : OkHttpClient,
                                 val callBack : HttpCalBack<T>,
                                 val request : WrapRequest<*>): ParseLogger() {
    /**
     * Read from the request on first use, then reused each time the request is built.
     */
    private val url: String by lazy {
        request.url
    }

    // 将响应体交给回调，空响应体按异常处理
    private fun deliverBody(response : String?){
        // A null or empty body becomes an error, so onSuccess never receives an empty string.
        if (response.isNullOrEmpty()){
            //okHttp response body为null
            deliverError(ApiException(Exception("okHttp response body is null")))
            return
        }
        // In sync mode, an exception thrown by onSuccess is caught here and sent to onError. In
        // async mode, onSuccess runs later from the handler, so its exceptions never reach this
        // catch.
        try {
            if (request.isSync) {
                //在子线程中直接回调
                callBack.onSuccess(response as T)
            } else {
                //在主线程中回调
                HttpThreadUtil.getInstance.handlerCallBack.post {
                    callBack.onSuccess(response as T)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            deliverError(e)
        }
    }

    /**
     * Chooses the thread the same way deliverBody does, so success and error arrive on the same
     * side for a given request.
     */
    private fun deliverError(e: Exception) {
        if (request.isSync) {
            //在子线程中直接回调异常回调
            callBack.onError(HandleException.handleException(e, request.implicitId))
        } else {
            //在主线程中回调异常回调
            HttpThreadUtil.getInstance.handlerCallBack.post {
                callBack.onError(HandleException.handleException(e, request.implicitId))
            }
        }
    }

    private fun doRequest() {
        // The headers from mHeaders replace any headers already on the builder, and a fresh
        // Request is built on each call.
        val httpRequest = request.requestBuilder.headers(request.mHeaders.build())
            .url(url)
            .build()
        // Declared outside the try so that the finally block can close it.
        var response: Response? = null
        try {
            logStart()
            response = client.newCall(httpRequest).execute()
            if (request.isFlowResponse) {
                val body = response.body
                if (body == null) {
                    deliverError(Exception("Server response exception: 0 byte"))
                    return
                }

                //这里data将服务器响应的数据剥离出来
                val source = body.source()
                // A first line with no newline makes the strict read throw, and that exception is
                // handled by the outer catch.
                val readUtf8LineStrict = source.readUtf8LineStrict()
                // For example, "data: {"a":1}" yields {"a":1}. A line without the marker makes
                // get(1) throw, which ends in deliverError.
                data = readUtf8LineStrict.split("data: ").get(1)
                parseLog(httpRequest, response, true)
                if (GsonUtil.isJsonType(data)) {
                    deliverBody(data)
                    // Each later line is passed on exactly as read, with any "data: " prefix or
                    // blank line kept.
                    while (!source.exhausted()) {
                        val readUtf8LineStrict = source.readUtf8LineStrict()
                        FYLogger.d(readUtf8LineStrict)
                        if (request.isSync) {
                            callBack.onFlow(request.implicitId, readUtf8LineStrict)
                        } else {
                            HttpThreadUtil.getInstance.handlerCallBack.post {
                                callBack.onFlow(request.implicitId, readUtf8LineStrict)
                            }
                        }
                    }
                    if (request.isSync) {
                        callBack.onFlowComplete(request.implicitId)
                    } else {
                        HttpThreadUtil.getInstance.handlerCallBack.post {
                            callBack.onFlowComplete(request.implicitId)
                        }
                    }
                } else {
                    // The message carries the whole first line, not only the part that was split
                    // off.
                    deliverError(Exception("json format exception: $readUtf8LineStrict"))
                }
            } else {
                parseLog(httpRequest, response, false)
                val body = response.body
                // A missing body passes null, which deliverBody turns into an error.
                deliverBody(body?.string())
            }
        } catch (e: Exception) {
            // The response is unavailable here, so null is logged in its place.
            parseLog(httpRequest, null, false)
            logE(Exception("url --->: Exception message: ${e.message}"))
            deliverError(e)
            logEnd()
        } finally {
            // Runs on every path, including the early return when the body is missing.
            response?.close()
        }
    }

    /**
     * Entry point: a sync request blocks the caller until all callbacks have run.
     */
    internal fun execute() {
        if (request.isSync) {
            doRequest()
        } else {
            // 在线程池中执行请求
            HttpThreadUtil.getInstance.executorService().execute(
                Runnable { doRequest() }
            )
        }
    }
}
