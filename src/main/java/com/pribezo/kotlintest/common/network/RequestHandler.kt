package com.pribezo.kotlintest.common.network

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Sees every request of a backend before it is sent and every response after it arrives, and may
 * replace either.
 */
interface RequestHandler {
    /**
     * Both methods pass their argument through unchanged, so an implementer overrides only the
     * side it needs.
     */
    fun onBeforeRequest(request: Request, chain: Interceptor.Chain): Request = request

    fun onAfterRequest(response: Response, chain: Interceptor.Chain): Response = response
}
