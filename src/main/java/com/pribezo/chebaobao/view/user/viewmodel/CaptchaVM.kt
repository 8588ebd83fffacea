/*
 * Sends a verification code only after the server confirms the phone number is valid for the given
 * type, which defaults to "register".
 */
package com.pribezo.chebaobao.view.user.viewmodel

import com.pribezo.chebaobao.manager.RequestProvider
import com.pribezo.chebaobao.manager.transformData
import com.pribezo.chebaobao.model.data.app.NullResp
import com.pribezo.ksdk.base.viewmodel.BaseViewModel
import com.pribezo.ksdk.common.async
import com.pribezo.ksdk.common.showtoast
import com.pribezo.ksdk.network.ApiException
import io.reactivex.Single

class CaptchaVM(val type: String = "register") : BaseViewModel() {
    fun sendCaptcha(phone: String): Single<NullResp> {
        return RequestProvider.appRequest.mobileValidate(phone, type)
                .async()
                .transformData()
                .flatMap {
                    // A result of false or null aborts the chain with the server's message, so
                    // sendCaptcha is not called and the Single fails.
                    if (it.result != true) throw ApiException(message = it.msg)
                    RequestProvider.appRequest.sendCaptcha(phone)
                            .async()
                            .transformData()
                }.doAfterSuccess {
                    // Runs only once the second request has succeeded.
                    showtoast("验证码发送成功")
                }
    }
}
