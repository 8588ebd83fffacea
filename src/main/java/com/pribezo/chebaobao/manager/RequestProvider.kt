/*
 * Builds three Retrofit clients through NetManager, each from an anonymous NetProvider that
 * supplies a base URL, turns logging on and gives a RequestHandler, then exposes one service
 * interface per client. Everything is lazy: first reading appRequest, gpsRequest or ijiaRequest
 * builds that service's Retrofit instance and then its proxy, once each. The gpslink client alone
 * adds an Authorization header taken from AppData.
 */
package com.pribezo.chebaobao.manager

import com.pribezo.chebaobao.manager.reqHandler.AppRequestHandler
import com.pribezo.chebaobao.manager.reqHandler.IjiaRequestHandler
import com.pribezo.chebaobao.model.request.AppRequest
import com.pribezo.chebaobao.model.request.GpsRequestKt
import com.pribezo.chebaobao.model.request.IjiaRequest
import com.pribezo.kotlintest.common.network.NetManager
import com.pribezo.kotlintest.common.network.NetProvider
import com.pribezo.kotlintest.common.network.RequestHandler
import okhttp3.Interceptor
import okhttp3.Request

/**
 * 网络请求类
 */
object RequestProvider {

    /**
     * Public so other code can read the host; it is also appRetrofit's base URL, and Retrofit
     * requires a base URL to end in "/".
     */
    val APP_HOST = "http://203.0.113.10:8888/"

    /**
     * ijiashequ平台网络请求API
     */
    private val ijiashequRetrofit by lazy {
        NetManager.getRetrofit(object : NetProvider {
            override fun getBaseUrl(): String {
                return "http://carplatform.example:8010/"
            }

            override fun configLogEnable(): Boolean {
                return true
            }

            override fun configHandler(): RequestHandler? {
                return IjiaRequestHandler()
            }
        })
    }

    /**
     * gpslink平台网络请求API
     */
    private val gpslinkRetrofit by lazy {
        NetManager.getRetrofit(object : NetProvider {
            override fun getBaseUrl(): String {
                return "http://api.gpslink.cn/"
            }

            override fun configLogEnable(): Boolean {
                return true
            }

            override fun configHandler(): RequestHandler? {
                return object :AppRequestHandler(){
                    /**
                     * AppData.tokenType and access_token are read each time this method runs, so a
                     * token stored after the client was built is still sent; the header value is
                     * "<tokenType> <access_token>".
                     */
                    override fun onBeforeRequest(request: Request, chain: Interceptor.Chain): Request {
                        return request.newBuilder()
                            .addHeader("Authorization", AppData.tokenType+" "+AppData.access_token)
                            .build()
                    }
                }
            }
        })
    }

    /**
     * app平台网络请求API
     */
    private val appRetrofit by lazy {
        NetManager.getRetrofit(object : NetProvider {
            override fun getBaseUrl(): String {
                return APP_HOST
            }
            override fun configLogEnable(): Boolean {
                return true
            }
            override fun configHandler(): RequestHandler? {
                return AppRequestHandler()
            }
        })
    }
    /**
     * Retrofit.create returns a proxy for the interface; lazy keeps one proxy per client.
     */
    val appRequest by lazy { appRetrofit.create(AppRequest::class.java) }
    val gpsRequest by lazy { gpslinkRetrofit.create(GpsRequestKt::class.java) }
    val ijiaRequest by lazy { ijiashequRetrofit.create(IjiaRequest::class.java) }

}
