/*
 * Holds the form state for adding an insurance record: the request object to send, two checkbox
 * flags and a separate submit flag. isAllChecked is true only when both checkboxes are set. submit
 * sends insuranceReq through addInsurance, then async and transformData, and returns the Single
 * for the caller to subscribe to.
 */
package com.pribezo.chebaobao.view.insurance

import android.databinding.Bindable
import android.databinding.ObservableBoolean

import com.pribezo.chebaobao.manager.AppData
import com.pribezo.chebaobao.manager.RequestProvider
import com.pribezo.chebaobao.manager.transformData
import com.pribezo.chebaobao.model.bean.AddInsurReq
import com.pribezo.chebaobao.model.bean.SingleInsuranceResp
import com.pribezo.chebaobao.model.data.UserInfo
import com.pribezo.ksdk.base.viewmodel.BaseViewModel
import com.pribezo.ksdk.common.async

import io.reactivex.Single

class InsuranceVM(val data: AddInsurReq = AddInsurReq()) : BaseViewModel() {


    /**
     * The same instance as data, so edits made through either name are what submit sends.
     */
    val insuranceReq = data
    /**
     * Read once at construction, so a later change to AppData.appUserInfo does not show up here.
     */
    val userinfo: UserInfo? = AppData.appUserInfo
    val cb1 = ObservableBoolean(false)
    val cb2 = ObservableBoolean(false)

    val sumbitAble = ObservableBoolean(false)

    fun submit(): Single<SingleInsuranceResp> = RequestProvider.appRequest
        .addInsurance(insuranceReq)
        .async()
        .transformData()

    @Bindable
    fun isAllChecked(): Boolean {
        // For example, cb1 true and cb2 false gives false.
        return cb1.get() && cb2.get()
    }


}
