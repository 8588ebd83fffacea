/*
 * Describes a device install, defaulting installed to "Y", step to 3, and token to AppData's or
 * empty.
 */
package com.pribezo.chebaobao.model.data.app

import com.pribezo.chebaobao.manager.AppData

data class InstallDeviceReq(
    val id:Int?,
    val device_id:String,
    val user_id:Int? = null,
    val imei:String? = null,
    val installed:String? = "Y",
    val tested:String? = null,
    val step: Int=3,
    val token:String = AppData.appUserInfo?.token ?: "",
)
