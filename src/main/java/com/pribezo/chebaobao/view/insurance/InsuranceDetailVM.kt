/*
 * Builds two newline-joined text columns for the detail screen: fixed labels on the left and the
 * record's values on the right, matched line for line.
 */
package com.pribezo.chebaobao.view.insurance

import android.databinding.Bindable

import com.pribezo.chebaobao.model.bean.InsuranceInfo
import com.pribezo.ksdk.base.viewmodel.BaseViewModel

class InsuranceDetailVM(val data: InsuranceInfo? = InsuranceInfo()) : BaseViewModel() {
    /**
     * The extra blank line after the period label leaves room for the two-line period on the
     * right, which shows the start time and the end time.
     */
    @Bindable
    fun getLeftString(): String {
        return "姓名\n\n" +
                "身份证号码\n\n" +
                "联系电话\n\n" +
                "车架号\n\n" +
                "智能设备ID\n\n" +
                "车辆品牌\n\n" +
                "保险期间\n\n" +
                "\n" +
                "投保险种\n"
    }
    /**
     * Each value goes through a string template, so a null record or field appears as the text
     * "null".
     */
    @Bindable
    fun getRightString(): String {
        return "${data?.name}\n\n" +
                "${data?.ssn}\n\n" +
                "${data?.phone}\n\n" +
                "${data?.motor_number}\n\n" +
                "${data?.device_id}\n\n" +
                "${data?.car_type}\n\n" +
                "${data?.effective_ts}\n" +
                "${data?.end_ts}\n\n" +
                "${data?.type_name}"
    }


}
