/*
 * Response subclass with four string fields, each defaulting to an empty string.
 */
package com.pribezo.chebaobao.model.data.app

class BasicResp(
    val pay: String = "", val bill:String = "", val title: String = "", val pre_auth_ts: String = ""
) : BaseResponse()
