/*
 * Holds five command fields; unlike CMDReq, it has no GpsResponse parent.
 */
package com.pribezo.chebaobao.model.data

data class CMDResp(
    val id: Int,
    val cid: String,
    val cmdtype: String,
    val cmdid: String,
    val cmdmsg: String
)
