/*
 * Validity response whose result is a nullable Boolean with no default.
 */
package com.pribezo.chebaobao.model.data.app

class ValidResp(
    val result:Boolean?
):BaseResponse()
