package com.pribezo.chebaobao.model.data.app

/**
 * Holds an optional Message string that is null unless supplied.
 */
data class GpsErrorResp(
    val Message: String? = null
)
