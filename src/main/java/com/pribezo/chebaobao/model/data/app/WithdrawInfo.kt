/*
 * One withdrawal record, adapted to ShareImtes so it can be shown as a titled, timed amount with a
 * status line.
 */
package com.pribezo.chebaobao.model.data.app

data class WithdrawInfo( val account_type:Int=0
    ,val account_number:String="",
                         val request_ts:String="",
                         val total:String="",
                         val status:Int=0) : ShareImtes{
    override fun getTitle(): String {
        // Only account_type 1 gets the first label; any other value, including the default 0, gets
        // the second.
        return if (account_type==1) "支付宝提现 " else "微信提现"
    }

    override fun getCostString(): String {
        return total
    }

    override fun getTime(): String {
        return request_ts
    }

    override fun getSubCost(): String {
        // Statuses 1 to 4 map to labels; any other status, including the default 0, shows an empty
        // string.
        return when (status) {
            1->{"已提交"}
            2->{"申请通过"}
            3->{"申请不同意"}
            4->{"提现成功"}
            else -> {""}
        }

    }
}
