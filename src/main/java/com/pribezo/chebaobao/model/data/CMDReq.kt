/*
 * Carries a command, parameter and remarks; comtype defaults to 1 and clientid to "Android".
 */
package com.pribezo.chebaobao.model.data

data class CMDReq(
    val command: String,
    val parameter: String,
    val remarks: String,
    val comtype: Int = 1,
    val clientid: String = "Android"
): GpsResponse()
