/*
 * Gives one lazily created Gson instance, and a check of whether a string looks like a JSON object
 * or array, judged only by its outer brackets after trimming.
 */
package com.jm.base.network.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.lang.reflect.Modifier

object GsonUtil {

    private var gson: Gson? = null

    fun getGson(): Gson {
        if (gson == null) {
            // Final fields are excluded, so Kotlin val properties, whose backing fields are final,
            // are neither written nor read. Null fields are written as JSON null.
            gson = GsonBuilder()
                .excludeFieldsWithModifiers(
                    Modifier.FINAL,
                    Modifier.TRANSIENT,
                    Modifier.STATIC
                )
                .serializeNulls()
                .create()
        }
        return gson!!
    }

    /**
     * 处理 string 是 json 类型的数据 是：true 不是：false
     * @param value String?
     * @return Boolean
     */
    fun isJsonType(value: String?): Boolean {
        if (value == null || value.isEmpty()) return false
        var start = 0
        var end = value.length - 1

        var startFlag = true
        var endFlag = true

        // Trims characters at or below space from the front first, then from the back. The loop
        // stops once both ends reach a visible character, or once start passes end.
        while (start <= end) {
            if (startFlag) {
                if (value[start] <= '\u0020')
                    start++
                else
                    startFlag = false
            } else if (endFlag) {
                if (value[end] <= '\u0020')
                    end--
                else
                    endFlag = false
            }
            if (startFlag.not() && endFlag.not()) break
        }
        // For an all-whitespace string such as "   ", start reaches 3 while end is 2, so subStr is
        // empty and the result is false.
        val subStr = value.subSequence(start, end + 1).toString()
        // Only the first and last characters are checked, so "{ not json }" gives true while "{x]"
        // gives false.
        return (subStr.startsWith("{") && subStr.endsWith("}") || (subStr.startsWith("[") && subStr.endsWith("]")))
    }
}
