package com.pribezo.chebaobao.manager.reqHandler

import com.pribezo.kotlintest.common.network.RequestHandler
import com.pribezo.ksdk.network.ApiConnectExceptioin
import com.pribezo.ksdk.network.ApiException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Handler of the app and GPS platform calls: a 401 (token expired) becomes ApiException(401),
 * which transformGpsData answers with a fresh token, and a 404 (nothing stored yet) becomes
 * ApiConnectExceptioin(404).
 */
open class AppRequestHandler : RequestHandler {
    /**
     * Requests go out unchanged.
     */
    override fun onBeforeRequest(request: Request, chain: Interceptor.Chain): Request = request

    override fun onAfterRequest(response: Response, chain: Interceptor.Chain): Response {
        when (response.code()) {
            // The response is closed before the exception is thrown, since no caller receives it
            // to close it later.
            401 -> throw ApiException(401, response.message()).also { response.close() }
            404 -> throw ApiConnectExceptioin(404, response.message()).also { response.close() }
        }
        // Every other status, including other errors, is returned as it is.
        return response
    }
}
