package com.pribezo.kotlintest.common.network

import android.util.Log
import okhttp3.CookieJar
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds a Retrofit per backend from its NetProvider: OkHttp with the provider's timeouts and
 * cookies, its RequestHandler around every call, its extra interceptors, a log line per call when
 * logging is on, Gson for bodies and the provider's call adapter.
 */
object NetManager {
    private const val TAG = "NetManager"

    fun getRetrofit(provider: NetProvider): Retrofit {
        val builder = OkHttpClient.Builder()
                .connectTimeout(provider.connectTimeout(), TimeUnit.SECONDS)
                .readTimeout(provider.readTimeout(), TimeUnit.SECONDS)
                .writeTimeout(provider.writeTimeout(), TimeUnit.SECONDS)
                .cookieJar(provider.configCookie() ?: CookieJar.NO_COOKIES)
        // The handler's interceptor is added first. It sees each request before the extra
        // interceptors and the logger, and sees each response after them.
        provider.configHandler()?.let { handler ->
            builder.addInterceptor { chain ->
                val request = handler.onBeforeRequest(chain.request(), chain)
                // chain.proceed sends the request the handler returned. Whatever onAfterRequest
                // returns is what the callers receive.
                handler.onAfterRequest(chain.proceed(request), chain)
            }
        }
        provider.configInterceptors()?.forEach { builder.addInterceptor(it) }
        // The logger is the last application interceptor, so it logs the request after the handler
        // and the extras have changed it.
        if (provider.configLogEnable()) builder.addInterceptor(LogInterceptor)
        return Retrofit.Builder()
                .baseUrl(provider.getBaseUrl())
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(provider.adapterFactory())
                .build()
    }

    /** Logs each request and the status it got, or the failure. */
    private object LogInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
            val request = chain.request()
            val start = System.nanoTime()
            Log.d(TAG, "--> ${request.method()} ${request.url()}")
            try {
                val response = chain.proceed(request)
                // nanoTime is monotonic, so wall-clock changes do not skew the time. For example,
                // 1,500,000 ns is logged as 1ms.
                val ms = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start)
                Log.d(TAG, "<-- ${response.code()} ${request.url()} (${ms}ms)")
                return response
            } catch (e: Exception) {
                Log.d(TAG, "<-- FAILED ${request.url()}: $e")
                // Rethrown, so logging never changes the outcome of the call.
                throw e
            }
        }
    }
}
