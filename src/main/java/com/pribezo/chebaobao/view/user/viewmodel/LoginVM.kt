/*
 * Runs the login chain: validate the phone, send the password Base64-encoded, persist the
 * credentials, then branch on the user's step, and only step 4 goes on to request a GPS token. The
 * credentials persist through KtPreference-backed properties, which also seed the bound input
 * fields. Results are written to the shared AppData object. The returned Single does nothing until
 * a caller subscribes, and the async() operator is applied last.
 */
package com.pribezo.chebaobao.view.user.viewmodel

import android.databinding.ObservableField
import android.util.Base64
import com.pribezo.chebaobao.manager.App
import com.pribezo.chebaobao.manager.AppData
import com.pribezo.chebaobao.manager.RequestProvider
import com.pribezo.chebaobao.manager.handlerError
import com.pribezo.chebaobao.manager.transformData
import com.pribezo.chebaobao.model.data.app.RegisterAndLoginReq
import com.pribezo.ksdk.base.viewmodel.BaseViewModel
import com.pribezo.ksdk.common.KtPreference
import com.pribezo.ksdk.common.async
import com.pribezo.ksdk.common.safeSubscribeBy
import com.pribezo.ksdk.common.showtoast
import com.pribezo.ksdk.network.ApiException
import com.pribezo.ksdk.network.IgnoreException
import io.reactivex.Single

class LoginVM : BaseViewModel() {
    /**
     * Backed by the preference key sp_username; in this class it is written only after a
     * successful login, so it prefills the username field the next time the view model is created.
     */
    var usernameSp: String by KtPreference(App.context, "sp_username", "")
    var passwordSp: String by KtPreference(App.context, "sp_password", "")
    /**
     * Reads the preference once, at construction; later writes to usernameSp do not update this
     * field.
     */
    val username = ObservableField(usernameSp)

    val password = ObservableField(passwordSp)
    /**
     * The default arguments read the bound fields when login() is called, not when the view model
     * is built.
     */
    fun login(phone: String = username.get(), pwdStr: String = password.get()) =
            RequestProvider.appRequest.mobileValidate(phone).map {
                // The result must be exactly true; a null or false result aborts with the server's
                // msg before the login request is sent.
                if (it.result != true) {
                    throw ApiException(message = it.msg)
                }
                it
            }.flatMap {
                // the password is sent Base64-encoded
                RequestProvider.appRequest.login(RegisterAndLoginReq(phone,
                        Base64.encodeToString(pwdStr.toByteArray(), Base64.DEFAULT)))
            }.transformData().doOnSuccess {
                // This runs before the step check below, so the credentials are saved even when
                // that check then fails.
                usernameSp = phone
                passwordSp = pwdStr
                AppData.loginAccount = phone
                AppData.loginPassword = pwdStr
            }
                    .flatMap {
                        AppData.appUserInfo = it.user
                        // Falls back to "0" when device_id is null, but step 4 overwrites it with
                        // "" instead, and an empty cid makes loginToGps fail with IgnoreException.
                        AppData.cid = it.user.device_id ?: "0"
                        when (it.user.step) {
                            4 -> {
                                AppData.cid = it.user.device_id ?: ""
                                loginToGps(AppData.cid)
                                        .handlerError({ Single.error(ApiException(message = "设备账号密码错误")) })
                            }

                            // Step 2 and every other non-4 step fail with the same message and
                            // differ only in code, 1001 or 1002.
                            2 -> Single.error(IgnoreException(code =  1001, message = "请让安装人员扫描二维码"))
                            else -> Single.error(IgnoreException(code =  1002, message = "请让安装人员扫描二维码"))
                        }
                    }.async()


    /**
     * Fire-and-forget: the result is ignored and failure only shows a toast.
     */
    fun setPushConfig(token: String) {
        RequestProvider.gpsRequest.setPushConfig(token)
                .async()
                .doOnError { showtoast("推送设置失败") }
                .safeSubscribeBy { }
    }

    /**
     * Both the account and the password must be non-empty; otherwise it fails at once with
     * IgnoreException and makes no network call.
     */
    fun loginToGps(accout: String, password: String = AppData.DEFAULT_CID_PASSWORD) =
            if (accout.isNotEmpty()&&password.isNotEmpty()) {
                RequestProvider.gpsRequest.getToken(accout, password)
                        .async()
                        .doOnSuccess {
                            // Stores the account actually used, so cid matches the token saved
                            // alongside it.
                            AppData.cid=accout
                            AppData.access_token = it.access_token
                            AppData.tokenType = it.token_type
                        }
            } else {
                Single.error(IgnoreException())
            }
}
