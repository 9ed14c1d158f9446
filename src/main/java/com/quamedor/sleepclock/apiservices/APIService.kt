/*
 * Retrofit interface of suspend calls that each return an ApiResponse of String. There is one GET
 * to a caller-given URL and two feedback POSTs that take a prebuilt body.
 */
package com.quamedor.sleepclock.apiservices

import com.quamedor.sleepclock.dto.ApiResponse

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface APIService {
    @GET
    suspend fun getHttpResult(@Url url: String): ApiResponse<String>


    @POST("ai/v3/feedback/save")
    suspend fun getFeedBackResult(@Body requestBody: RequestBody): ApiResponse<String>



    /**
     * The absolute URL here replaces the base URL, unlike the relative path above.
     */
    @POST("https://oapi.dingtalk.com/robot/send?access_token=YOUR_ACCESS_TOKEN")
    suspend fun getFeedBackResult2(@Body requestBody: RequestBody): ApiResponse<String>

}
