/*
 * Drives registration: the phone, captcha and password fields are bound from the view, and
 * captchaLayoutEnable follows the phone length. register first checks the number with
 * mobileValidate and registers only when that check reports true. On success it stores the account
 * and password in AppData and in KtPreference-backed properties and sets the current user. It then
 * fires a referral report whose result is ignored.
 */
package com.pribezo.chebaobao.view.user.viewmodel

import android.databinding.Observable
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.util.Base64
import com.pribezo.chebaobao.manager.App
import com.pribezo.chebaobao.manager.AppData
import com.pribezo.chebaobao.manager.RequestProvider
import com.pribezo.chebaobao.manager.transformData
import com.pribezo.chebaobao.model.data.app.ParseReferralInfo
import com.pribezo.chebaobao.model.data.app.ReferralAddInfo
import com.pribezo.chebaobao.model.data.app.RegisterAndLoginReq
import com.pribezo.chebaobao.model.data.app.RegisterResp
import com.pribezo.chebaobao.model.request.AppRequest
import com.pribezo.ksdk.base.viewmodel.BaseViewModel
import com.pribezo.ksdk.common.KtPreference
import com.pribezo.ksdk.common.safeSubscribeBy
import com.pribezo.ksdk.network.ApiException
import io.reactivex.Single

class RegisterVM(val appRequest: AppRequest = RequestProvider.appRequest) : BaseViewModel() {

    /**
     * Reads and writes go through the KtPreference delegate under the given key, with an
     * empty-string default; register writes both after a successful registration.
     */
    var usernameSp: String by KtPreference(App.context, "sp_username", "")
    var passwordSp: String by KtPreference(App.context, "sp_password", "")

    //view logic start
    val captchaAbility: CaptchaVM by lazy {
        CaptchaVM()
    }
    //view logic over

    val agreement = ObservableBoolean(false)

    val captchaLayoutEnable = ObservableBoolean(false)

    val phoneString = ObservableField<String>().apply {
        // captcha layout is shown only for a full 11-digit phone number
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (sender is ObservableField<*> && sender.get() is String) {
                    // The same 11-character rule as the phone check: 11 characters show the layout
                    // and any other length hides it, while null leaves it unchanged.
                    if ((sender.get() as String).length == 11) {
                        captchaLayoutEnable.set(true)
                    } else {
                        captchaLayoutEnable.set(false)
                    }
                }
            }
        })
    }

    val captchaString = ObservableField<String>()

    val passwordString = ObservableField<String>()

    val passwordRepeatString = ObservableField<String>()

    fun register(addInfo: ParseReferralInfo?): Single<RegisterResp> {
        val phone = phoneString.get()
        // The repeated entry, not passwordString, is the value that is encoded, sent and stored.
        val password = passwordRepeatString.get()
        val passwordEncode = Base64.encodeToString(password.toByteArray(), Base64.DEFAULT)
        return appRequest
            .mobileValidate(phone, "register")
            .flatMap {
                // Compared with == true, so a null result also leads to the throw, and the thrown
                // ApiException surfaces as an error of the returned Single.
                if (it.result == true)
                    appRequest.register(
                        RegisterAndLoginReq(
                            phone,
                            passwordEncode,
                            captchaString.get()
                        )
                    )
                else throw ApiException(message = "手机号码已注册，请直接登录")
            }.transformData().doOnSuccess {
                // Runs only after transformData yields a RegisterResp, so a rejected or failed
                // registration leaves AppData and the stored credentials untouched.
                AppData.loginAccount = phone
                AppData.loginPassword = password
                usernameSp = phone
                passwordSp = password
                AppData.appUserInfo = it.user

                // Subscribed separately with its outcome dropped, so a referral failure does not
                // change the registration result. Missing referral fields become empty strings,
                // and a user id of 0 is sent as "9999" while 42 is sent as "42".
                appRequest.addReferral(
                    ReferralAddInfo(
                        addInfo?.partner_code ?: "",
                        addInfo?.account_id ?: "",
                        addInfo?.user_id ?: "",
                        if (it.user.id <= 0) "9999" else it.user.id.toString(),
                        addInfo?.referral_code ?: "",
                        ""
                    )
                ).safeSubscribeBy {

                }
            }
    }
}
