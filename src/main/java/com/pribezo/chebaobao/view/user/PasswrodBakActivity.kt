/*
 * Resets a password: one button sends a captcha through PhonePasswordVM and starts the countdown,
 * and the other validates three fields and then calls resetPassword. initView sets the view model
 * as the binding's vm, so the layout and both click handlers share one instance.
 */
package com.pribezo.chebaobao.view.user

import com.pribezo.chebaobao.R
import com.pribezo.chebaobao.base.activity.CbbBaseActivity
import com.pribezo.chebaobao.databinding.ActivityPasswordBakBinding
import com.pribezo.chebaobao.manager.handlerError
import com.pribezo.chebaobao.manager.netWorkHandler
import com.pribezo.chebaobao.model.data.app.NullResp
import com.pribezo.chebaobao.view.user.viewmodel.PhonePasswordVM
import com.pribezo.ksdk.common.async
import com.pribezo.ksdk.common.safeSubscribeBy
import com.pribezo.ksdk.common.showtoast
import com.pribezo.ksdk.network.ApiException
import com.pribezo.ksdk.network.IgnoreException
import com.pribezo.ksdk.view.toolbar.MToolbar
import io.reactivex.Single

class PasswrodBakActivity : CbbBaseActivity<ActivityPasswordBakBinding>() {
    override fun getLayoutRes(): Int {
        return R.layout.activity_password_bak
    }

    val viewModel: PhonePasswordVM by lazy {
        PhonePasswordVM()
    }

    override fun initView() {
        // The toolbar title is replaced only when the launching intent carries a "title" extra;
        // otherwise the layout's own title stays.
        intent.getStringExtra("title")?.run {
            findViewById<MToolbar>(R.id.mToolbar).setTitle(this)
        }

        mBinding.apply {
            vm = viewModel
            mCaptchaLayout.setOnClickListener {
                viewModel
                    .sendCaptcha()
                    .async()
                    .handlerError({
                        mOldPhoneMet.error = it.message
                        // Swapping the failure for an IgnoreException keeps the Single in the
                        // error state, so onSuccess, and with it the countdown, never runs after a
                        // failed send.
                        return@handlerError Single.error<NullResp>(IgnoreException())
                    }, {
                        // only API errors are shown on the phone field
                        it is ApiException
                    })
                    .netWorkHandler(this@PasswrodBakActivity)
                    .safeSubscribeBy(onSuccess = {
                        mCaptchaLayout.start()
                    })
            }

            mSubmitBtn.setOnClickListener {
                // any stops at the first field that fails, so if the old phone field is invalid,
                // the captcha and password fields are not checked on that click.
                arrayOf(mOldPhoneMet, mCaptchaEt, mNewPasswordEt).any {
                    !it.validate()
                }.apply {
                    if (this) {
                        return@setOnClickListener
                    }
                }

                viewModel
                    .resetPassword()
                    .netWorkHandler(this@PasswrodBakActivity)
                    .safeSubscribeBy {
                        "密码重置成功".showtoast()
                        finish()
                    }
            }
        }
    }

}
