/*
 * Holds the form state for rebinding a phone number and resetting a password as data-binding
 * observables. The old phone field starts from the current user's phone and toggles captchaEnable
 * whenever it changes, and sendCaptcha sends to that number. rebind submits the new phone with the
 * captcha code through completeUserInfo. resetPassword Base64-encodes the password and sends it
 * with the old phone and the captcha. Both return a Single unwrapped by transformData.
 */
package com.pribezo.chebaobao.view.user.viewmodel

import android.databinding.Observable
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.util.Base64
import com.pribezo.chebaobao.manager.AppData
import com.pribezo.chebaobao.manager.RequestProvider
import com.pribezo.chebaobao.manager.transformData
import com.pribezo.chebaobao.model.data.UserInfo
import com.pribezo.chebaobao.model.data.app.CompleteReq
import com.pribezo.chebaobao.model.data.app.NullResp
import com.pribezo.chebaobao.model.data.app.RegisterAndLoginReq
import com.pribezo.chebaobao.model.data.app.RegisterResp
import com.pribezo.chebaobao.model.request.AppRequest
import com.pribezo.ksdk.base.viewmodel.BaseViewModel
import io.reactivex.Single

class PhonePasswordVM(
    val appRequest: AppRequest = RequestProvider.appRequest,
    userInfo: UserInfo? = AppData.appUserInfo
) : BaseViewModel() {
    //view logic start
    val captchaAbility: CaptchaVM by lazy {
        CaptchaVM("login")
    }
    //view logic over

    val captchaEnable = ObservableBoolean(false)

    val oldPhoneString = ObservableField<String>(userInfo?.phone).apply {
        // captcha can only be requested for a full 11-digit phone number
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (sender is ObservableField<*> && sender.get() is String) {
                    // Counts characters, so "13800000000" gives true and 10 digits give false; a
                    // null value fails the String check and leaves the flag as it was.
                    captchaEnable.set((sender.get() as String).length == 11)
                }
            }
        })
    }

    val passwordString = ObservableField<String>("")
    val newPhoneString = ObservableField<String>("")

    val captchaString = ObservableField<String>("")

    fun sendCaptcha(): Single<NullResp> =
        captchaAbility.sendCaptcha(oldPhoneString.get())

    fun rebind(): Single<RegisterResp> = appRequest.completeUserInfo(
        CompleteReq(
            phone = newPhoneString.get(),
            sms_code = captchaString.get()
        )
    ).transformData()

    fun resetPassword(): Single<NullResp> {
        // With Base64.DEFAULT, the encoded output ends in a line break, and that line break is
        // sent as part of the password.
        val password = Base64.encodeToString(passwordString.get()?.toByteArray(), Base64.DEFAULT)
        return appRequest.resetPassword(
            RegisterAndLoginReq(
                oldPhoneString.get(), password,
                captchaString.get()
            )
        ).transformData()
    }
}
