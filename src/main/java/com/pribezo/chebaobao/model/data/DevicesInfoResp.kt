/*
 * Pairs an integer code with a float value as a GpsResponse subtype.
 */
package com.pribezo.chebaobao.model.data

data class DevicesInfoResp(val code: Int, val data: Float) : GpsResponse()
