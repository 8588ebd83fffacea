package com.pribezo.chebaobao.model.bean

import com.pribezo.chebaobao.manager.AppData

/**
 * 添加保险请求
 *
 * @property name String
 * @property ssn String
 * @property phone String
 * @property device_id String
 * @property user_id String
 * @property car_type String
 * @property motor_number String
 * @property invoice_url String
 * @property car_picture_url String
 */
data class AddInsurReq(
    var name: String = "",
    var ssn: String = "",
    var phone: String = AppData.appUserInfo?.phone.toString(),
    var device_id: String = AppData.appUserInfo?.device_id.toString(),
    var user_id: String = AppData.appUserInfo?.id.toString(),
    var car_type: String = "",
    var motor_number: String = "",
    var invoice_url: String = "",
    var car_picture_url: String = ""

)
