/*
 * Withdrawal request body; user_id defaults to AppData's current user id, which becomes the text
 * "null" when no user info exists.
 */
package com.pribezo.chebaobao.model.data.app

import com.pribezo.chebaobao.manager.AppData

data class WithDrawReq(val user_id:String=AppData.getAppUserInfo()?.id.toString(),val type:String="3",val account_type:String="",val account_number:String="")
