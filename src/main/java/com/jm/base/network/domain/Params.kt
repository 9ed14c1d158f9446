/*
 * Params is an insertion-ordered string map that turns its entries into a query string,
 * URL-encoding each key and value. Instances are created only through of().
 */
package com.jm.base.network.domain

import android.text.TextUtils
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

/**
 * Description: 请求参数
 */

class Params private constructor():LinkedHashMap<String, String>() {
    companion object{
        fun of() = Params()
    }

    /**
     * 对字符串进行编码
     */
    private fun encodeStr(content: String?, paramsEncoding: String?): String? {
        // A null encoding, or null or empty content, is returned unchanged.
        if (paramsEncoding == null || TextUtils.isEmpty(content)) {
            return content
        }
        var result: String? = null
        try {
            result = URLEncoder.encode(content, paramsEncoding)
        } catch (e: UnsupportedEncodingException) {
            // An unknown charset name is rethrown unchecked, so callers need no try block.
            throw RuntimeException("Encoding not supported: $paramsEncoding", e)
        }
        return result
    }

    /**
     * 参数拼接到url上，参数用paramsEncoding进行编码
     * 多个参数用&拼接
     *
     * @param paramsEncoding 参数编码
     */
    fun linkParameters(paramsEncoding: String): String? {
        if (isEmpty()) {
            // An empty map gives "" rather than null.
            return ""
        }
        val encodedParams = StringBuilder()
        // Insertion order is kept, so with UTF-8, {"q":"a b","n":"1"} gives "q=a+b&n=1", because
        // URLEncoder turns a space into '+'.
        for ((key, value) in entries) {
            encodedParams.append(encodeStr(key, paramsEncoding))
            encodedParams.append('=')
            encodedParams.append(encodeStr(value, paramsEncoding))
            encodedParams.append('&')
        }
        // Drops the trailing '&'. The map is not empty here, so at least one is present.
        return encodedParams.substring(0, encodedParams.length - 1)
    }
}
