/*
 * Response whose only added payload is one string field named data.
 */
package com.pribezo.chebaobao.model.data.app

class NullResp(
    val data: String
) : BaseResponse()
