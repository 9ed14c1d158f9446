/*
 * Builds HTTP GET requests: createT returns this same object so WrapRequest's chained setters hand
 * back a GetRequest.
 */
package com.jm.base.network.request

import com.jm.base.network.FYHttpClient
import okhttp3.Request

class GetRequest(
    httpClient: FYHttpClient,
    url: String? = null,
    customUrl: String? = null
) :
    WrapRequest<GetRequest>(httpClient, url, customUrl) {
    override fun createT(): GetRequest {
        return this
    }

    override fun getRequestBuilder(): Request.Builder {
        // No method is set, so OkHttp's builder defaults to GET and mBody is never sent.
        return Request.Builder()
    }
}
