/*
 * Holds an id, olat and olng strings, spe and bak2, as a GpsResponse.
 */
package com.pribezo.chebaobao.model.data

data class LastLocationInfo(val id: Int, val olat: String, val olng: String, val spe: Float, val bak2: String) : GpsResponse()
