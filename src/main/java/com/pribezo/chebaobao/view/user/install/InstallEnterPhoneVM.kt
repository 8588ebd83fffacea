/*
 * Holds the phone, prefilled from the cached user info, plus the captcha text and an enable flag,
 * as observables for layout data binding.
 */
package com.pribezo.chebaobao.view.user.install

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import com.pribezo.chebaobao.manager.AppData
import com.pribezo.ksdk.base.viewmodel.BaseViewModel

class InstallEnterPhoneVM : BaseViewModel() {
    val phoneString = ObservableField<String>(AppData.appUserInfo?.phone)
    val captchaLayoutEnable = ObservableBoolean(true)
    val captchaString = ObservableField<String>()
}
