/*
 * Builds HTTP PUT requests: createT returns this same object so chained WrapRequest setters hand
 * back a PutRequest, and the builder puts mBody as JSON.
 */
package com.jm.base.network.request

import com.jm.base.network.FYHttpClient
import com.jm.base.network.JSON_MEDIA_TYPE
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class PutRequest(
    wraHttpClient: FYHttpClient,
    url: String? = null,
    customUrl: String? = null
) :
    WrapRequest<PutRequest>(wraHttpClient, url, customUrl) {
    override fun createT(): PutRequest {
        return this
    }

    override fun getRequestBuilder(): Request.Builder {
        // mBody is read when this method runs, so body() has to be called before; an unset body
        // sends an empty JSON payload.
        return Request.Builder()
            .put(mBody.toRequestBody(JSON_MEDIA_TYPE))
    }
}
