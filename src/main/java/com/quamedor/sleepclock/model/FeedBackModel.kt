/*
 * Sends user feedback through two suspend calls, each building a JSON request body on the IO
 * dispatcher and passing it to a matching APIService method. The first posts app type, device
 * type, content and phone, while the second wraps phone and content in a single text message.
 */
package com.quamedor.sleepclock.model

import com.quamedor.sleepclock.apiservices.APIService
import com.quamedor.sleepclock.dto.ApiResponse
import com.quaberel.base.model.BaseModel
import com.quaberel.base.net.NetManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject

class FeedBackModel : BaseModel() {
    suspend fun getFeedbackResult(
        appType: String,
        type: Int,
        content: String,
        phone: String,
        imagesUrlArr: String
    ): ApiResponse<String> {
        // Moving to Dispatchers.IO lets callers start this from the main thread; the calling
        // coroutine suspends until the response comes back.
        return withContext(Dispatchers.IO) {
            val apiService = NetManager.getApiService(APIService::class.java)
            val requestBody = RequestBody.create(
                "application/json".toMediaTypeOrNull(),
                JSONObject().run {
                    // These key strings are the field names sent on the wire, so changing one
                    // changes what the server receives.
                    put("appType", appType)
                    put("deviceType", type)
                    put("content", content)
                    put("phone", phone)
                    put("imgList", JSONArray())
                    toString()
                })
            val res = async {
                apiService.getFeedBackResult(requestBody)
            }.await()
            res
        }

    }

    suspend fun getFeedbackResult2(
        content: String,
        phone: String
    ): ApiResponse<String> {
        return withContext(Dispatchers.IO) {
            val apiService = NetManager.getApiService(APIService::class.java)
            val requestBody = RequestBody.create(
                "application/json".toMediaTypeOrNull(),
                JSONObject().run {
                    put("msgtype", "text")
                    put("text", JSONObject().also {
                        // Phone and content are joined into one string, so phone 123 and content
                        // hi give a text that begins with 123 and a full-width colon.
                        it.put("content", "$phone：助眠时钟-用户反馈：$content")
                    })
                    toString()
                })
            val res = async {
                apiService.getFeedBackResult2(requestBody)
            }.await()
            res
        }

    }

}
