/*
 * Configuration for HTTP requests, set up through a Builder. The builder collects a base URL,
 * default headers and OkHttpClient.Builder settings. build() turns the OkHttp builder into a
 * client and then copies all three into a new FYHttpClient. The companion keeps a separate, shared
 * header set that is filled through its own addHeader.
 */
package com.jm.base.network

import com.jm.base.network.domain.Params
import java.net.CookieManager
import java.security.KeyManagementException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.CookieJar
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * Needs builder.okHttpClient to be set, because it is lateinit. Calling this constructor directly
 * before build() throws UninitializedPropertyAccessException.
 */
class FYHttpClient(builder: Builder) {
    /**
     * This is the same Params object the builder holds, so headers added to the builder after
     * build() also show up in clients built earlier.
     */
    internal val headers: Params = builder.headers
    internal val okHttpClient: OkHttpClient = builder.okHttpClient
    internal val baseUrl: String = builder.baseUrl

    class Builder {
        /**
         * Stays empty unless baseUrl is called.
         */
        internal var baseUrl: String = ""
        internal val headers: Params = Params.of()
        internal val builder: OkHttpClient.Builder = OkHttpClient.Builder()
        internal lateinit var okHttpClient: OkHttpClient

        fun baseUrl(url: String): Builder {
            this.baseUrl = url
            return this
        }

        fun addHeader(name: String, value: String): Builder {
            this.headers.put(name, value)
            return this
        }

        fun addHeaders(map: Map<String, String>): Builder {
            this.headers.putAll(map)
            return this
        }

        fun addInterceptor(interceptor: Interceptor): Builder {
            this.builder.addInterceptor(interceptor)
            return this
        }

        @Throws(
            KeyManagementException::class,
            KeyStoreException::class,
            NoSuchAlgorithmException::class,
            NoSuchProviderException::class
        )
        fun build(): FYHttpClient {
            // Each call builds a new OkHttpClient from the current settings. Clients built from
            // one builder still share its header object.
            this.okHttpClient = this.builder.build()
            return FYHttpClient(this)
        }

        fun cache(cache: Cache?): Builder {
            this.builder.cache(cache)
            return this
        }

        fun cookieManager(cookieManager: CookieManager): Builder {
            return this
        }

        fun cookieJar(cookieJar: CookieJar): Builder {
            this.builder.cookieJar(cookieJar)
            return this
        }

        fun connectTimeout(timeout: Long, unit: TimeUnit): Builder {
            this.builder.connectTimeout(timeout, unit)
            return this
        }

        fun readTimeout(timeout: Long, unit: TimeUnit): Builder {
            this.builder.readTimeout(timeout, unit)
            return this
        }

        fun writeTimeout(timeout: Long, unit: TimeUnit): Builder {
            this.builder.writeTimeout(timeout, unit)
            return this
        }

        /**
         * For example, allTimeouts(30, TimeUnit.SECONDS) sets the connect, read and write timeouts
         * to 30 seconds each. A later call such as readTimeout overrides just that one.
         */
        fun allTimeouts(timeout: Long, unit: TimeUnit): Builder {
            this.connectTimeout(timeout, unit)
            this.readTimeout(timeout, unit)
            this.writeTimeout(timeout, unit)
            return this
        }
    }


    companion object {
        /**
         * A single set for the whole process, kept apart from the headers of each client instance.
         */
        internal val headers: Params = Params.of()

        fun addHeader(name: String, value: String?) {
            // A null value is stored as an empty string rather than skipped.
            headers.put(name, value ?: "")
        }
    }
}
