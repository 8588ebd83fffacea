/*
 * Holds editable profile fields seeded from a user and turns them into a completion request; a
 * missing user or value starts as an empty string. complectUserInfo sends each field's current
 * value, while skipComplete sends only the id and phone.
 */
package com.pribezo.chebaobao.view.user.viewmodel

import android.databinding.ObservableField
import com.pribezo.chebaobao.manager.transformData
import com.pribezo.chebaobao.model.data.UserInfo
import com.pribezo.chebaobao.model.data.app.CompleteReq
import com.pribezo.chebaobao.model.data.app.RegisterResp
import com.pribezo.chebaobao.model.request.AppRequest
import com.pribezo.ksdk.base.viewmodel.BaseViewModel
import io.reactivex.Single

class CompleteInfoVM(val userInfo: UserInfo?, val appRequest: AppRequest, val fromSetting: Boolean = false)
    : BaseViewModel() {

    val userNameString = ObservableField<String>(userInfo?.name ?: "")
    val identifyNumberString = ObservableField<String>(userInfo?.ssn ?: "")
    val carNumberString = ObservableField<String>(userInfo?.car_number ?: "")
    val shownSsnUrl = ObservableField<String>(userInfo?.ssn_url ?: "")
    var shownCarNumberUrl = ObservableField<String>(userInfo?.car_number_url ?: "")

    fun complectUserInfo(): Single<RegisterResp> {
        // If userInfo is null, id.toString() yields the text "null" rather than failing.
        val userinfo = CompleteReq(id = userInfo?.id.toString(),
                name = userNameString.get(),
                phone = userInfo?.phone ?: "",
                ssn = identifyNumberString.get(),
                ssn_url = shownSsnUrl.get(),
                car_number = carNumberString.get(),
                car_number_url = shownCarNumberUrl.get())
        return appRequest.completeUserInfo(userinfo)
                .transformData()
    }

    fun skipComplete(): Single<RegisterResp> {
        // Unlike complectUserInfo, this returns the response without transformData, and phone may
        // be null here.
        return appRequest.completeUserInfo(CompleteReq(id = userInfo?.id.toString()
                , phone = userInfo?.phone))
    }

}
