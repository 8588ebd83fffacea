/*
 * Referral list response: an optional total plus ReferralInfo records, on BaseResponse.
 */
package com.pribezo.chebaobao.model.data.app

class ReferralResp(
    val total:String?=null,
    val list:List<ReferralInfo>
    ):BaseResponse()
