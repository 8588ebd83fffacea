/*
 * Request to set the withdrawal account number; id defaults to AppData's current user id and
 * account_type to "1".
 */
package com.pribezo.chebaobao.model.data.app

import com.pribezo.chebaobao.manager.AppData

data class WithdrawSetAccountReq(val account_number:String,val id:String=AppData.getAppUserInfo()?.id.toString(),val account_type:String="1")
