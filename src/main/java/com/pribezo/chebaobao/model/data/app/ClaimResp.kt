/*
 * Response whose insurance field holds a list of ClaimInfo records.
 */
package com.pribezo.chebaobao.model.data.app

class ClaimResp(
    val insurance:List<ClaimInfo>
): BaseResponse()
