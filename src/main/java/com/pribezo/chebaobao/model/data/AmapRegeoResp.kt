/*
 * Reverse-geocoding response holding status and info strings plus the regeocode payload.
 */
package com.pribezo.chebaobao.model.data

data class AmapRegeoResp(val status: String, val info: String, val regeocode: RegeoCodeInfo)
