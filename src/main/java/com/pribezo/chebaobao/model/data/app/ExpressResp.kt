/*
 * Wraps a single ExpressInfo in a response extending BaseResponse.
 */
package com.pribezo.chebaobao.model.data.app

class ExpressResp(
    val express: ExpressInfo
) : BaseResponse()
