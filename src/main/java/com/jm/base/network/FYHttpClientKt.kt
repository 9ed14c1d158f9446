/*
 * Extension factories that wrap a client and two optional URL strings in a new GET, POST or DELETE
 * request object on each call. Java callers reach them as static methods of FYHttpClientKt and
 * must pass both strings.
 */
@file:JvmName("FYHttpClientKt")

package com.jm.base.network

import com.jm.base.network.request.DeleteRequest
import com.jm.base.network.request.GetRequest
import com.jm.base.network.request.PostRequest

fun FYHttpClient.get(url: String? = null, customUrl: String? = null): GetRequest {
    return GetRequest(this, url, customUrl)
}

fun FYHttpClient.post(url: String? = null, customUrl: String? = null): PostRequest {
    return PostRequest(this, url, customUrl)
}

fun FYHttpClient.delete(url: String? = null, customUrl: String? = null): DeleteRequest {
    return DeleteRequest(this, url, customUrl)
}
