package com.pribezo.chebaobao.model.bean

import com.pribezo.chebaobao.manager.AppData

/**
 * 提交理赔请求
 *
 * @property user_id String
 * @property name String
 * @property id_url String
 * @property id_url2 String
 * @property account String
 * @property approved_paper_url String
 * @property unapproved_paper_url String
 */
data class ClaimReq(
    val user_id: String = AppData.appUserInfo?.id.toString(),
    var name: String = "",
    var id_url: String = "",
    var id_url2: String = "",
    var account: String = "",
    var approved_paper_url: String = "",
    var unapproved_paper_url: String = ""
)
