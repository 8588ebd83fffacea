/*
 * Holds four referral-related strings, and each one defaults to empty.
 */
package com.pribezo.chebaobao.model.data.app

data class ParseReferralInfo(
    val partner_code: String = "",
    val account_id: String = "",
    val user_id: String = "",
    val referral_code: String = ""
)
