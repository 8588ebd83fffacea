/*
 * Registration response that carries a UserInfo user next to the BaseResponse fields.
 */
package com.pribezo.chebaobao.model.data.app

import com.pribezo.chebaobao.model.data.UserInfo

class RegisterResp(
    val  user:UserInfo
):BaseResponse()
