/*
 * Service record linking device, user, package config and order; numeric fields default to zero.
 */
package com.pribezo.chebaobao.model.data.app

class ServiceInfo (
    val id:Int=0,
    val insert_by:Int=0,
    val last_updated_by:Int=0,
    val device_id:String?="",
    val user_id:Int=0,
    val user_type:Int=0,
    val package_config_id:Int=0,
    val type:Int=0,
    val order_id:String="",
)
