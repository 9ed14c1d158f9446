/*
 * Builds HTTP DELETE requests: createT returns this same object, so WrapRequest's chained setters
 * hand back a DeleteRequest, and the builder sends mBody as a JSON DELETE body.
 */
package com.jm.base.network.request

import com.jm.base.network.FYHttpClient
import com.jm.base.network.JSON_MEDIA_TYPE
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class DeleteRequest(
    wraHttpClient: FYHttpClient,
    url: String? = null,
    customUrl: String? = null
) :
    WrapRequest<DeleteRequest>(wraHttpClient, url, customUrl) {
    override fun createT(): DeleteRequest {
        return this
    }

    override fun getRequestBuilder(): Request.Builder {
        // mBody is read when this method runs, so body() has to be called before; an unset body
        // sends an empty JSON payload.
        return Request.Builder()
            .delete(mBody.toRequestBody(JSON_MEDIA_TYPE))
    }
}
