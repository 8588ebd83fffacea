package com.pribezo.chebaobao.model.bean

import com.pribezo.chebaobao.model.data.app.BaseResponse

/**
 * The user's policies under "insurance", beside the BaseResponse status fields.
 */
class InsuranceResp(val insurance: List<InsuranceInfo> = emptyList()) : BaseResponse()
