/*
 * Upload token response whose success field is required text with no default.
 */
package com.pribezo.chebaobao.model.data.app

class UploadTokenResp(
    val success:String
):BaseResponse()
