/*
 * Data class for adding a referral: string fields default to empty and user_type defaults to "1".
 */
package com.pribezo.chebaobao.model.data.app

import com.pribezo.chebaobao.manager.AppData

data class ReferralAddInfo(
    val partner_code:String="",
    val account_id:String="",
    val referred_by:String="",
    val user_id:String= AppData.appUserInfo?.id.toString(),
    val referral_code:String="",
    val referral_date:String="",
    val user_type:String="1",
)
