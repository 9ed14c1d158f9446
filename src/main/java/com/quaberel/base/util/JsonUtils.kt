/*
 * Shared Gson instance that writes null fields out as JSON null instead of leaving them out.
 */
package com.quaberel.base.util

import com.google.gson.GsonBuilder

object JsonUtils {
    private val gson = GsonBuilder().serializeNulls().create()

    /**
     * Plain field-name JSON of obj, readable back with Gson.
     */
    fun toJson(obj: Any?): String = gson.toJson(obj)
}
