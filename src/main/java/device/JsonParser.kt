/*
 * Parses a raw config string into ConfigResponseDto with one shared Gson instance. Malformed JSON
 * prints its stack trace and returns null, and a null input also yields null.
 */
package device

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.quaberel.adsdkplus.dto.ConfigResponseDto

object JsonParser {
    private val gson = GsonBuilder().serializeNulls()
        .setDateFormat("yyyy-MM-dd HH:mm:ss").disableHtmlEscaping().create()

    fun parseConfig(rawConfig: String?): ConfigResponseDto? {
        return try {
            gson.fromJson(rawConfig, ConfigResponseDto::class.java)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            null
        }
    }
}
