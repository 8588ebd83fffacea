/*
 * Response pairing a required ServiceInfo with an order string that defaults to empty.
 */
package com.pribezo.chebaobao.model.data.app

class ChargeResp(
    val service: ServiceInfo,
    val orderString: String = ""
):BaseResponse()
