/*
 * Common base; DevicesInfoResp and LastLocationInfo pass no argument, leaving Message null.
 */
package com.pribezo.chebaobao.model.data

abstract class GpsResponse(val Message: String? = null)
