/*
 * Holds the state of one chainable HTTP request: headers, body, query params and flags, with each
 * setter returning the subclass instance so calls can be chained. The constructor seeds headers in
 * a fixed order: first the client instance's headers, then FYHttpClient's shared headers, then a
 * User-Agent. Later addHeader calls add to these. The url property joins either the custom URL, or
 * baseUrl plus the path, with the query params. The execute methods pass this request and the
 * client's okHttpClient to the callback classes that run it.
 */
package com.jm.base.network.request

import com.jm.base.network.FYHttpClient
import com.jm.base.network.callback.HttpCalBack
import com.jm.base.network.callback.ParseResponseCallBack
import com.jm.base.network.callback.ParseResponseCallBack2
import com.jm.base.network.callback.ParseResponseCallBack3
import com.jm.base.network.domain.Params
import com.jm.base.network.utils.getUserAgent
import okhttp3.Headers
import okhttp3.Request

abstract class WrapRequest<T>(
    private val wapHttpClient: FYHttpClient,
    private val mUrl: String? = null,
    private val mCustomUrl: String? = null,
) {
    var mBody: String = ""

    internal val mHeaders = Headers.Builder()

    /**
     * createT is called once, on first use, and every setter returns that same subclass instance.
     */
    private val lazyT by lazy { createT() }

    internal var implicitId: Int = -1

    private var baseUrl: String? = null

    internal var isSync: Boolean = false
    private var params: Params? = null

    internal var isFlowResponse: Boolean = false

    init {
        baseUrl = wapHttpClient.baseUrl
        wapHttpClient.headers.forEach {
            // Headers.Builder.add appends rather than replaces, so a name present in both header
            // sources is sent twice.
            mHeaders.add(it.key, it.value)
        }

        FYHttpClient.headers.forEach {
            mHeaders.add(it.key, it.value)
        }

        mHeaders.add("User-Agent", getUserAgent())
    }

    abstract fun createT(): T

    abstract fun getRequestBuilder(): Request.Builder

    fun addHeader(name: String, value: String): T {
        mHeaders.add(name, value)
        return lazyT
    }

    fun addHeaders(map: Map<String, String>): T {
        map.forEach {
            mHeaders.add(it.key, it.value)
        }
        return lazyT
    }

    fun body(body: String): T {
        this.mBody = body
        return lazyT
    }

    fun flowResponse(flowResponse: Boolean): T {
        this.isFlowResponse = flowResponse
        return lazyT
    }

    /**
     * 拼上参数得到完整url的方法
     */
    internal val url: String
        get() {
            var params: String? = null
            if (this.params != null) {
                params = this.params!!.linkParameters("UTF-8")
            }

            // When mCustomUrl is set, it replaces baseUrl plus mUrl entirely. For example, baseUrl
            // "base/" with mUrl "a" and param x=1 gives "base/a?x=1". With no params, no "?" is
            // added.
            return if (params != null) {
                (if (mCustomUrl != null) mCustomUrl else baseUrl + mUrl) + "?" + params
            } else {
                if (mCustomUrl != null) mCustomUrl else baseUrl + mUrl
            }
        }

    /**
     * 添加单个参数
     */
    fun param(name: String, value: String?): T {
        if (params == null) params = Params.of()
        // A null value is stored as an empty string rather than skipped.
        params!!.put(name, value ?: "")
        return lazyT
    }

    /**
     * 添加多个个参数
     */
    fun params(map: Map<String, String>): T {
        if (params == null) params = Params.of()
        params!!.putAll(map)
        return lazyT
    }

    fun setImplicitId(implicitId: Int): T {
        this.implicitId = implicitId
        return lazyT
    }

    fun setSync(isSync: Boolean): T {
        this.isSync = isSync
        return lazyT
    }

    override fun toString(): String {
        return "WrapperRequest(mUrl='$mUrl', mCustomUrl=$mCustomUrl, mBaseUrl=$baseUrl, implicitId=$implicitId)"
    }

    /**
     * This T is the method's own type parameter and shadows the class's T; it is the callback's
     * result type, not the request type.
     */
    fun <T> execute(calBack: HttpCalBack<T>) {
        ParseResponseCallBack(wapHttpClient.okHttpClient, calBack, this).execute()
    }

    fun <T> execute2(calBack: HttpCalBack<T>) {
        ParseResponseCallBack2(wapHttpClient.okHttpClient, calBack, this).execute()
    }
    suspend fun execute3(): String {
        return ParseResponseCallBack3(wapHttpClient.okHttpClient,this).execute()
    }
}
