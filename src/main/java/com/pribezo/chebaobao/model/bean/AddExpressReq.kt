package com.pribezo.chebaobao.model.bean

import com.pribezo.chebaobao.manager.AppData

/**
 * 添加保费快递信息请求
 *
 * @property user_id String
 * @property phone String
 * @property name String
 * @property area String
 * @property address String
 */
data class AddExpressReq(
    val user_id: String = AppData.appUserInfo?.id.toString(),
    var phone: String = AppData.appUserInfo?.phone.toString(),
    var name: String = "",
    var area: String = "",
    var address: String = ""
) {
    /**
     * 是否全都填写
     */
    fun allFilled(): Boolean {
        // user_id is not checked here. A value of only spaces counts as filled, and a default
        // phone built from a null user becomes the text "null".
        return phone.isNotEmpty() && name.isNotEmpty() && area.isNotEmpty() && address.isNotEmpty()
    }
}
