package com.pribezo.kotlintest.common.network

import okhttp3.CookieJar
import okhttp3.Interceptor
import retrofit2.CallAdapter
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Settings for one backend's Retrofit; only the base url has no default. Timeouts are in seconds.
 */
interface NetProvider {
    fun getBaseUrl(): String

    /**
     * All three timeouts default to 10 seconds. NetManager reads each one once, when it builds the
     * client.
     */
    fun connectTimeout(): Long = 10

    fun readTimeout(): Long = 10

    fun writeTimeout(): Long = 10

    fun configCookie(): CookieJar? = null

    fun configHandler(): RequestHandler? = null

    fun configInterceptors(): Array<Interceptor>? = null

    fun configLogEnable(): Boolean = false

    /**
     * The default adapter lets service methods return RxJava 2 types such as Single.
     */
    fun adapterFactory(): CallAdapter.Factory = RxJava2CallAdapterFactory.create()
}
