/*
 * Turns any throwable into an ApiException that carries one of the numeric codes declared here and
 * a readable message. An existing ApiException passes through unchanged. Any other throwable is
 * matched by type, in the order written, and wrapped with the matching code. It is then given a
 * message prefixed for its kind and tagged with the caller's implicitId.
 */
package com.jm.base.network.exception

import android.net.ParseException

import com.google.gson.JsonParseException
import com.google.gson.JsonSerializer
import com.google.gson.JsonSyntaxException

import java.io.NotSerializableException
import java.net.UnknownHostException

object HandleException {

    //未知错误
    const val UNKNOWN = 1000
    //解析错误
    const val PARSE_ERROR = 1001
    //网络错误
    const val NETWORD_ERROR = 1002
    //协议出错
    const val HTTP_ERROR = 1003

    //证书出错
    const val SSL_ERROR = 1004
    //连接超时
    const val TIMEOUT_ERROR = 1005

    //调用错误
    const val INVOKE_ERROR = 1006
    //类型转换错误
    const val CAST_ERROR = 1007
    //请求取消
    const val REQUEST_CANCEL = 1008
    //未知主机错误
    const val UNKNOWNHOST_ERROR = 1009
    //空指针错误
    const val NULLPOINTER_EXCEPTION = 1010


    //非服务器产生的异常
    const val NO_CODE = 100
    //没有登录
    const val NO_LOGIN = 16
    //系统异常
    const val SYSTEM_ERROR = 1

    const val OK = 0

    /**
     * The first matching branch wins. For example, a SocketTimeoutException yields TIMEOUT_ERROR
     * (1005) with the message "SocketTimeout: " followed by its own message.
     */
    fun handleException(e: Throwable, implicitId: Int = -1): ApiException {
        var ex: ApiException
        // An ApiException is returned as it is. Its msg and implicitId are left alone, so the
        // implicitId argument has no effect in this case.
        if (e is ApiException) {
            ex = e
        } else {
            var msg: String? = null
            when (e) {
                is ServerResponseException -> {
                    // Server errors keep the server's own errCode. Only SYSTEM_ERROR (1) has its
                    // text replaced by a fixed generic message; any other code keeps the
                    // exception's message.
                    ex = ApiException(e, code = e.errCode)
                    msg = if (e.errCode == SYSTEM_ERROR) {
                        "系统异常，请稍后再试"
                    } else {
                        e.message
                    }
                }
                is org.json.JSONException,
                is JsonParseException,
                is JsonSyntaxException,
                is JsonSerializer<*>,
                is NotSerializableException,
                is ParseException -> {
                    ex = ApiException(e, code = PARSE_ERROR)
                    msg = "解析错误: ${e.message}"
                }
                is ClassCastException -> {
                    ex = ApiException(e, code = CAST_ERROR)
                    msg = "类型转换错误 ${e.message}"
                }
                is java.net.ConnectException -> {
                    ex = ApiException(e, code = NETWORD_ERROR)
                    msg = "连接失败:  ${e.message}"
                }
                is javax.net.ssl.SSLHandshakeException -> {
                    ex = ApiException(e, code = SSL_ERROR)
                    msg = "证书验证失败 ${e.message}"
                }
                is org.apache.http.conn.ConnectTimeoutException -> {
                    ex = ApiException(e, code = TIMEOUT_ERROR)
                    msg = "ConnectTimeout:  ${e.message}"
                }
                is java.net.SocketTimeoutException -> {
                    ex = ApiException(e, code = TIMEOUT_ERROR)
                    msg = "SocketTimeout: ${e.message}"
                }
                is UnknownHostException -> {
                    ex = ApiException(e, code = UNKNOWNHOST_ERROR)
                    msg = "无法解析该域名: ${e.message}"
                }
                is NullPointerException -> {
                    ex = ApiException(e, code = NULLPOINTER_EXCEPTION)
                    msg = "NullPointerException: ${e.message}"
                }
                else -> {
                    // Any throwable not matched above, including other IOExceptions, gets UNKNOWN
                    // (1000).
                    ex = ApiException(e, code = UNKNOWN)
                    msg = "未知错误 : ${e.message}"
                }
            }
            // msg is set after construction, so ApiException.message returns this text rather than
            // the cause's message.
            ex.msg = msg
            // The default of -1 here matches ApiException's own default for implicitId.
            ex.implicitId = implicitId
        }
        return ex
    }
}
