/*
 * Supplies a lazily built shared Gson instance and a quick test of whether a string is wrapped
 * like a JSON object or array.
 */
package com.quamedor.sleepclock.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.lang.reflect.Modifier

object GsonUtil {

	private var gson: Gson? = null

	/**
	 * Built on first call and then reused; final, transient and static fields are skipped, so
	 * Kotlin val properties are left out, and null fields are written as JSON null.
	 */
	fun getGson(): Gson {
		if (gson == null) {
			gson = GsonBuilder()
				.excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
				.serializeNulls()
				.create()
		}
		return gson!!
	}

	/**
	 * Trims characters at or below a space from both ends, then checks only the outer brackets: "
	 * {a}\n" trims to "{a}" and gives true, while a blank string trims to empty and gives false.
	 */
	fun isJsonType(str: String?): Boolean {
		if (str == null || str.isEmpty()) {
			return false
		} else {
			var i = 0
			var len = str.length - 1
			var beginCheck = false
			while (i <= len) {
				val c = if (beginCheck) str[len] else str[i]
				val isSpace = c.code <= ' '.code
				if (!beginCheck) {
					if (!isSpace) {
						beginCheck = true
					} else {
						i++
					}
				} else if (!isSpace) {
					break
				} else {
					len--
				}
			}
			val json = str.subSequence(i, len + 1).toString()
			return if (json.startsWith("{") && json.endsWith("}") || json.startsWith("[") && json.endsWith(
					"]"
				)
			) {
				true
			} else {
				false
			}
		}
	}
}
