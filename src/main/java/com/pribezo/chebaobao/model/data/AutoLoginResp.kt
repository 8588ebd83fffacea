/*
 * Holds an access token and its token type as a GpsResponse subtype.
 */
package com.pribezo.chebaobao.model.data

data class AutoLoginResp(
    val access_token: String,
    val token_type: String
):GpsResponse()
