/*
 * Builds HTTP POST requests: createT returns this same object so chained WrapRequest setters hand
 * back a PostRequest, and the builder posts mBody as JSON.
 */
package com.jm.base.network.request

import com.jm.base.network.FYHttpClient
import com.jm.base.network.JSON_MEDIA_TYPE
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class PostRequest(
    wraHttpClient: FYHttpClient,
    url: String? = null,
    customUrl: String? = null
) :
    WrapRequest<PostRequest>(wraHttpClient, url, customUrl) {
    override fun createT(): PostRequest {
        return this
    }

    override fun getRequestBuilder(): Request.Builder {
        // mBody is read when this method runs, so body() has to be called before; an unset body
        // posts an empty JSON payload.
        return Request.Builder()
            .post(mBody.toRequestBody(JSON_MEDIA_TYPE))
    }

}
