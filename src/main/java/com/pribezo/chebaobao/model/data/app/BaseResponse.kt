/*
 * Shared response base: status defaults to 200, msg to null.
 */
package com.pribezo.chebaobao.model.data.app

open class BaseResponse(
    val status: Int = 200,
    val msg: String? = null,
)
