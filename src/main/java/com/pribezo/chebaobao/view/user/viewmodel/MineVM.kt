/*
 * Exposes the current user's name, an insurance-status label and the mileage from AppData for data
 * binding. The name and mileage are read once at construction, while the label is recomputed on
 * each call.
 */
package com.pribezo.chebaobao.view.user.viewmodel

import android.databinding.Bindable
import android.databinding.ObservableField
import com.pribezo.chebaobao.manager.AppData
import com.pribezo.ksdk.base.viewmodel.BaseViewModel

class MineVM : BaseViewModel() {
    val userName = ObservableField(AppData.appUserInfo?.name)
    @Bindable
    fun getInsuranceString() =
    when (
    AppData.appUserInfo?.is_get_insurance
    ) {
        0 -> "未领取"
        1 -> "已领取"
        2 -> "已生效"
        3 -> "已失效"
        4 -> "理赔完成"
        5 -> "理赔中"
        else -> ""
    }

    val mileage: String = AppData.allDevicesInfo.getMileage()


}
