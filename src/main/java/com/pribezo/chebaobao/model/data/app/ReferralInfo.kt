/*
 * One referral record shown through ShareImtes: the phone is the title, referral_date is the time,
 * and cost_status picks the status label.
 */
package com.pribezo.chebaobao.model.data.app

data class ReferralInfo(
    val referral_date:String="",
    val cost:String="",
    val phone:String?="",
    val cost_status:Int=1,
    val device_id:String=""
):ShareImtes{
    override fun getCostString(): String {
        // Prefixes a plus sign, so cost "5" gives "+ 5".
        return "+ "+cost
    }

    override fun getTime(): String {
        return referral_date
    }

    override fun getSubCost(): String {
        // Status 2 and any unlisted code give an empty label.
        return  when(cost_status){
            0->{
              "未满7天不能提现"
            }
            1->{
                "未提现"
            }
            2->{
                ""
            }
            3->{
                "未支付"
            }
            else ->""

        }
    }

    override fun getTitle(): String {
        // A null phone gives an empty title.
        return phone?:""
    }


}
