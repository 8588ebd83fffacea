/*
 * The default id is computed at each construction. If AppData has no user, ?.id yields null and
 * toString() turns it into the string "null", not a null value.
 */
package com.pribezo.chebaobao.model.data.app

import com.pribezo.chebaobao.manager.AppData

data class CompleteReq(
    val id: String? = AppData.getAppUserInfo()?.id.toString(),
    val name: String? = null,
    val phone: String? = null,
    val ssn: String? = null,
    val ssn_url: String? = null,
    val car_number: String? = null,
    val car_number_url: String? = null,
    val IMEI: String? = null,
    val step: String? = null,
    val sms_code: String? = null,
)
