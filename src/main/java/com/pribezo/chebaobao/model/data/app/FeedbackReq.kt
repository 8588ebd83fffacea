/*
 * Pairs feedback text with a phone read from AppData at construction.
 */
package com.pribezo.chebaobao.model.data.app

import com.pribezo.chebaobao.manager.AppData

data class FeedbackReq(
    val text: String,
    val phone:String = AppData.appUserInfo?.phone.toString()
)
