/*
 * Handles confirming a phone number and SMS captcha to bind a device. The phone and captcha text
 * live in InstallEnterPhoneVM, bound to the layout and read when a button is tapped. The next
 * button runs one chain: get a device token, bind with that token, record install step 4, then log
 * in again; only full success opens BindSuccessActivity.
 */
package com.pribezo.chebaobao.view.user.install

import android.content.Intent
import com.pribezo.chebaobao.R
import com.pribezo.chebaobao.base.activity.CbbBaseActivity
import com.pribezo.chebaobao.databinding.ActivityInstallEnterphoneBinding
import com.pribezo.chebaobao.manager.AppData
import com.pribezo.chebaobao.manager.RequestProvider
import com.pribezo.chebaobao.manager.netWorkHandler
import com.pribezo.chebaobao.manager.setup
import com.pribezo.chebaobao.manager.transformData
import com.pribezo.chebaobao.model.data.app.InstallDeviceReq
import com.pribezo.chebaobao.view.user.viewmodel.LoginVM
import com.pribezo.ksdk.common.async
import com.pribezo.ksdk.common.safeSubscribeBy
import com.pribezo.ksdk.common.showtoast
import kotlinx.android.synthetic.main.activity_install_enterphone.*

class InstallEnterPhoneActivity : CbbBaseActivity<ActivityInstallEnterphoneBinding>() {
    // Read from the launching intent on first access; it is null if the extra is absent and is
    // passed as-is to the token, bind and install requests.
    val deviceId by lazy {
        intent.getStringExtra("deviceid")
    }
    val viewmodel: InstallEnterPhoneVM by lazy {
        InstallEnterPhoneVM()
    }
    val loginvm: LoginVM by lazy {
        LoginVM()
    }

    override fun getLayoutRes(): Int = R.layout.activity_install_enterphone

    override fun initView() {
        mBinding.vm = viewmodel
        // mCaptchaLayout.start() runs only after the send succeeds; a failed send just shows a
        // toast.
        mCaptchaLayout.setOnClickListener {
            RequestProvider.appRequest
                .sendInstallCaptcha(viewmodel.phoneString.get())
                .async()
                .netWorkHandler(this@InstallEnterPhoneActivity)
                .doOnError {
                    showtoast("请求验证码失败")
                }.safeSubscribeBy {
                    mCaptchaLayout.start()
                }
        }
        mNextStepBtn.setOnClickListener {
            when {
                // Only an empty captcha is rejected here; the phone value is sent unchecked.
                viewmodel.captchaString.get().isNullOrEmpty() -> showtoast("请输入验证码")
                else -> RequestProvider.gpsRequest
                    .getToken(deviceId).async()
                    .flatMap {
                        RequestProvider.appRequest
                            .putBind("bearer ${it.access_token}", viewmodel.phoneString.get(), viewmodel.captchaString.get(), deviceId)
                            .async()
                    }
                    .flatMap {
                        // Car and user ids come from the cached user info and are null when it is
                        // absent.
                        RequestProvider.appRequest
                            .installCar(InstallDeviceReq(AppData.appUserInfo?.car_id, deviceId, AppData.appUserInfo?.id, step = 4))
                            .async()
                            .transformData()
                    }
                    .flatMap {
                        // Logs in again with the stored username and password.
                        loginvm.login(loginvm.usernameSp, loginvm.passwordSp)
                    }
                    .netWorkHandler(this@InstallEnterPhoneActivity)
                    .safeSubscribeBy {
                        startActivityForResult(Intent(this@InstallEnterPhoneActivity, BindSuccessActivity::class.java), 153, null)
                        finish()
                    }
            }
        }

        banner.setup(AppData.adResp?.USER_ADD_DEVICE_SMS_CODE_BOTTOM)


    }
}
