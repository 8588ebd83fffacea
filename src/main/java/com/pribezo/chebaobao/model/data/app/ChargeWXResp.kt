/*
 * Same shape as ChargeResp, except the order is a nullable WxOrderInfo object.
 */
package com.pribezo.chebaobao.model.data.app

class ChargeWXResp(
    val service: ServiceInfo,
    val orderString: WxOrderInfo? = null
):BaseResponse()
