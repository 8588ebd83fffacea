/*
 * Changes the bound phone number: the captcha button sends a code through PhonePasswordVM, and the
 * save button validates the old phone, captcha and new phone fields before calling rebind. On
 * success it sends the user to LoginActivity in a fresh task, so the screens of the current task
 * are cleared. Views are looked up with findViewById even though the view model is also set on the
 * binding.
 */
package com.pribezo.chebaobao.view.user

import android.content.Intent
import android.widget.TextView
import com.pribezo.chebaobao.R
import com.pribezo.chebaobao.base.activity.CbbBaseActivity
import com.pribezo.chebaobao.databinding.ActivityRebindPhoneBinding
import com.pribezo.chebaobao.manager.netWorkHandler
import com.pribezo.chebaobao.view.user.viewmodel.PhonePasswordVM
import com.pribezo.ksdk.common.safeSubscribeBy
import com.pribezo.ksdk.common.showtoast
import com.pribezo.ksdk.view.captcha.CaptchaLayout
import com.pribezo.ksdk.view.textview.met.MaterialEditText

class RebindPhoneActivity : CbbBaseActivity<ActivityRebindPhoneBinding>() {
    override fun getLayoutRes(): Int {
        return R.layout.activity_rebind_phone
    }

    val viewModel: PhonePasswordVM by lazy {
        PhonePasswordVM()
    }

    override fun initView() {
        mBinding.apply {
            this.vm = viewModel
            // Failures here go through netWorkHandler only; the countdown and the toast run only
            // on success.
            findViewById<CaptchaLayout>(R.id.mCaptchaLayout).setOnClickListener {
                viewModel
                    .sendCaptcha()
                    .netWorkHandler(this@RebindPhoneActivity)
                    .safeSubscribeBy(
                        onSuccess = {
                            findViewById<CaptchaLayout>(R.id.mCaptchaLayout).start()
                            "验证码发送成功".showtoast()
                        }
                    )
            }

            findViewById<TextView>(R.id.mSaveBtn).setOnClickListener {

                (arrayOf(
                    findViewById<MaterialEditText>(R.id.mOldPhoneMet),
                    findViewById<MaterialEditText>(R.id.mCaptchaMEt),
                    findViewById<MaterialEditText>(R.id.mNewPhoneMEt)
                ).any {
                    // any short-circuits: once one field fails validate(), the fields after it are
                    // not validated on this click.
                    !it.validate()
                }).apply {
                    if (this) {
                        return@setOnClickListener
                    }
                }

                viewModel
                    .rebind()
                    .netWorkHandler(this@RebindPhoneActivity)
                    .safeSubscribeBy {
                        "更换手机号码成功\n请重新登录".showtoast()
                        // CLEAR_TASK together with NEW_TASK empties the current task before
                        // LoginActivity starts, so back navigation cannot return to this screen or
                        // to those under it.
                        val loginIntent = Intent(this@RebindPhoneActivity, LoginActivity::class.java)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivityForResult(loginIntent, 153, null)
                    }
            }
        }

    }

}
