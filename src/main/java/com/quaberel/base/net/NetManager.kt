/*
 * Holds process-wide Retrofit and OkHttp setup: a base URL, optional default headers and one
 * shared Moshi instance. getApiService builds a single Retrofit lazily on first use.
 * setDefaultTargetUrl and addHeaders replace it under the same lock, so services created earlier
 * keep using the instance they came from. Each Retrofit builds its own OkHttpClient, separate from
 * the client held for getOkHttpClient.
 */
package com.quaberel.base.net

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

object NetManager {
    private var baseUrl: String? = "http://203.0.113.10:9088/" // 默认 baseUrl
    @Volatile
    private var retrofit: Retrofit? = null
    private var defaultHeaders: Map<String, String>? = null
    private var okHttpClient: OkHttpClient? = null
    /**
     * Read only when a client is built, so changing it affects only clients built afterwards.
     */
    var commonTimeout = 30L // 默认超时时间，单位：秒
    /**
     * Built once on first access and shared by every Retrofit converter.
     */
    val moshi: Moshi by lazy {
        Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    }

    private fun createOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(commonTimeout, TimeUnit.SECONDS)
            .readTimeout(commonTimeout, TimeUnit.SECONDS)
            .writeTimeout(commonTimeout, TimeUnit.SECONDS)
            .addInterceptor(LoggingInterceptor()) // 日志输出
            .addInterceptor(RedirectInterceptor())
            .build()
    }

    // 支持 设置默认 header
    private fun createOkHttpClientWithHeaders(headers: Map<String, String>): OkHttpClient {
        // This chain has no RedirectInterceptor. HeaderInterceptor runs after LoggingInterceptor,
        // so the logger sees each request before HeaderInterceptor handles it.
        return OkHttpClient.Builder()
            .connectTimeout(commonTimeout, TimeUnit.SECONDS)
            .readTimeout(commonTimeout, TimeUnit.SECONDS)
            .writeTimeout(commonTimeout, TimeUnit.SECONDS)
            .addInterceptor(LoggingInterceptor())
            .addInterceptor(HeaderInterceptor(headers))
            .build()
    }

    // 创建 Retrofit 实例
    private fun createRetrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(requireNotNull(baseUrl)) // 使用默认 baseUrl
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(createOkHttpClient())
            .build()
    }


    // 支持创建带 header 的 Retrofit 实例
    private fun createRetrofitWithHeaders(headers: Map<String, String>): Retrofit {
        return Retrofit.Builder()
            .baseUrl(requireNotNull(baseUrl)) // 使用默认 baseUrl
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(createOkHttpClientWithHeaders(headers))
            .build()
    }

    // 获取指定的 API 接口
    fun <T> getApiService(tClass: Class<T>?): T {
        // Double-checked locking: the volatile field lets the unlocked check see an instance
        // published by another thread, and the check inside the lock stops two threads from both
        // building one.
        if (retrofit == null) {
            synchronized(NetManager::class.java) {
                if (retrofit == null) {
                    retrofit = createRetrofit()
                }
            }
        }
        // Each call makes a new service proxy, so callers may keep the result.
        return requireNotNull(retrofit).create(tClass)
    }

    // 获取 okHttpClient，未初始化时先创建
    fun getOkHttpClient(): OkHttpClient {
        if (okHttpClient == null) {
            okHttpClient = createOkHttpClient()
        }
        return okHttpClient!!
    }

    // 初始化支持默认 headers 的 okHttpClient
    fun initOKHttpClientWithDefaultHeaders(headers: Map<String, String>) {
        // Only the first of this, initOkHttpClient or getOkHttpClient to run creates the client,
        // and later calls leave it unchanged.
        if (okHttpClient == null) {
            okHttpClient = createOkHttpClientWithHeaders(headers)
        }
    }

    // 初始化okHttpClient，不设置默认 headers
    fun initOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = createOkHttpClient()
        }
    }


    // 设置新的默认 baseUrl
    fun setDefaultTargetUrl(defaultTargetUrl: String) {
        synchronized(NetManager::class.java) {
            // The Retrofit is rebuilt right away so that it uses the new URL while keeping any
            // headers set through addHeaders.
            this.baseUrl = defaultTargetUrl
            // 用新的 baseUrl 重建 Retrofit 实例，已添加的默认 headers 保留
            this.retrofit = defaultHeaders?.let { createRetrofitWithHeaders(it) } ?: createRetrofit()
        }
    }


    // 添加默认请求头（重新创建带 headers 的 Retrofit 实例）
    fun addHeaders(headers: Map<String, String>) {
        synchronized(NetManager::class.java) {
            // The new map replaces any earlier one rather than merging with it.
            defaultHeaders = headers
            if (baseUrl != null) {
                retrofit = createRetrofitWithHeaders(headers)
            }
        }
    }
}
