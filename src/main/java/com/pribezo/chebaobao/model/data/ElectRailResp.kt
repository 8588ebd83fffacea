/*
 * Holds a radius, string coordinates and time; every field defaults, allowing no-argument
 * construction.
 */
package com.pribezo.chebaobao.model.data

data class ElectRailResp(
    val user_id: String? = null,
    val validate_flag: Int = 1,
    val radius: Int = 0,
    val id: Int = 0,
    val lat: String? = null,
    val lng: String? = null,
    val create_time: String? = null
)
