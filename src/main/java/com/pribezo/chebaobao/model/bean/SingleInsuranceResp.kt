/*
 * Wraps a single InsuranceInfo in a BaseResponse.
 */
package com.pribezo.chebaobao.model.bean

import com.pribezo.chebaobao.model.data.app.BaseResponse

class SingleInsuranceResp(val insurance: InsuranceInfo) : BaseResponse()
