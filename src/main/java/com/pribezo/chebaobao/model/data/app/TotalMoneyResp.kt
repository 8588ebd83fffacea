/*
 * Response holding a total amount as text, which is empty by default.
 */
package com.pribezo.chebaobao.model.data.app

class TotalMoneyResp(
    val total:String=""
):BaseResponse()
