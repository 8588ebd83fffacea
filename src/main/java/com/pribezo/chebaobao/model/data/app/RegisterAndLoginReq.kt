/*
 * Phone and password request; sms_code is optional and user_type defaults to 1.
 */
package com.pribezo.chebaobao.model.data.app

data class RegisterAndLoginReq(
    val phone:String,
    val password:String,
    val sms_code:String?=null,
    val user_type:Int=1
)
