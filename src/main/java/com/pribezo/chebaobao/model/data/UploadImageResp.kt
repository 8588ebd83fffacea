/*
 * Wraps an image upload result, whose data defaults to null when absent.
 */
package com.pribezo.chebaobao.model.data

data class UploadImageResp(
    val data: String? = null,
)//上传图片
