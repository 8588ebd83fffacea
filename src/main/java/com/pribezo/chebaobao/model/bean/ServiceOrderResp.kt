/*
 * Wraps a single service order in a BaseResponse.
 */
package com.pribezo.chebaobao.model.bean

import com.pribezo.chebaobao.model.data.app.BaseResponse

class ServiceOrderResp(val service: ServiceOrderInfo) : BaseResponse()
