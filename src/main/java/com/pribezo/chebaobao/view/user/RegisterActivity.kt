/*
 * Drives a phone-number registration screen whose form fields are bound to a RegisterVM through
 * data binding. initView asks OpenInstall for referral data and sets up four things: captcha
 * sending with a countdown, a clickable terms link, and top and bottom ad images. When the commit
 * button is clicked, onClick checks the fields in order. It then calls register with whatever
 * referral info has arrived, reports the registration to OpenInstall, and opens MyMotoActivity on
 * success. addInfo is state shared between the install callback and the submit path.
 */
package com.pribezo.chebaobao.view.user

import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import com.pribezo.chebaobao.R
import com.pribezo.chebaobao.base.activity.CbbBaseActivity
import com.pribezo.chebaobao.databinding.ActivityRegisterBinding
import com.pribezo.chebaobao.manager.AppData
import com.pribezo.chebaobao.manager.RequestProvider
import com.pribezo.chebaobao.manager.handlerError
import com.pribezo.chebaobao.manager.netWorkHandler
import com.pribezo.chebaobao.manager.setup
import com.pribezo.chebaobao.model.data.app.NullResp
import com.pribezo.chebaobao.model.data.app.ParseReferralInfo
import com.pribezo.chebaobao.view.user.viewmodel.LoginVM
import com.pribezo.chebaobao.view.user.viewmodel.RegisterVM
import com.pribezo.ksdk.common.async
import com.pribezo.ksdk.common.colorFor
import com.pribezo.ksdk.common.safeSubscribeBy
import com.pribezo.ksdk.common.showtoast
import com.pribezo.ksdk.network.ApiException
import com.pribezo.ksdk.network.IgnoreException
import com.pribezo.ksdk.util.PreferenceUtil
import com.pribezo.ksdk.view.ratio.RatioImageView
import com.pribezo.ksdk.view.textview.met.LengthValidator
import com.pribezo.ksdk.view.textview.met.PhoneValidator
import com.pribezo.ksdk.view.textview.span.ClickSpan
import com.pribezo.ksdk.web.WebManager
import com.fm.openinstall.OpenInstall
import com.fm.openinstall.listener.AppInstallListener
import com.google.gson.Gson
import com.youth.banner.Banner

import io.reactivex.Single

import kotlinx.android.synthetic.main.activity_register.*

class RegisterActivity : CbbBaseActivity<ActivityRegisterBinding>() {
    // Written only by the OpenInstall callback in initView. It stays null if that callback reports
    // an error, returns no data, or has not run before the user submits.
    var addInfo: ParseReferralInfo? = null

    override fun getLayoutRes() = R.layout.activity_register

    val loginvm by lazy { LoginVM() }
    // Only the commit button id is handled. The validators are chained with &&, so they
    // short-circuit: a failed phone check stops both password fields from being validated.
    override fun onClick(p0: View?) {
        val vm = viewModel
        when (p0?.id) {
            R.id.commitBtn -> {
                if (mAccountEt.validateWith(PhoneValidator(this)) && mPasswordEt.validateWith(
                        LengthValidator("密码长度最小为6位", 6)
                    ) && mPasswordRepeatEt.validateWith(LengthValidator("密码长度最小为6位", 6))
                ) {
                    // Each guard shows a toast and returns, so only the first failing rule is
                    // reported and no request is sent.
                    if (vm.captchaString.get().isNullOrEmpty()) {
                        showtoast("请输入验证码")
                        return
                    }
                    if (vm.passwordRepeatString.get().isNullOrEmpty()) {
                        showtoast("请确认填写密码")
                        return
                    }
                    // Compares the view-model strings directly, so two passwords that each pass
                    // the length rule are still rejected if they differ.
                    if (vm.passwordRepeatString.get() != null && vm.passwordRepeatString.get() != vm.passwordString.get()) {
                        showtoast("两次密码输入不一致")
                        return
                    }
                    if (!vm.agreement.get()) {
                        showtoast("请同意用户条款")
                        return
                    }
                    // doOnSuccess runs before the subscriber's success handler, so OpenInstall is
                    // told about the registration only when register succeeds.
                    val single = vm.register(addInfo).doOnSuccess {
                        OpenInstall.reportRegister()
                    }.netWorkHandler(
                        this@RegisterActivity
                    )
                    // On success this shows a toast, starts MyMotoActivity and finishes this
                    // activity.
                    single.safeSubscribeBy(onSuccess = {
                        showtoast("注册成功")
                        startActivityForResult(Intent(this, MyMotoActivity::class.java), 153, null)
                        finish()
                    })
                }
            }
        }
    }

    // Built lazily on first access. initView binds this same instance to the layout, so onClick
    // reads the values the user typed.
    val viewModel by lazy { RegisterVM(RequestProvider.appRequest) }

    override fun initView() {
        // Gson maps the install data's JSON string onto ParseReferralInfo, which register later
        // receives through addInfo.
        OpenInstall.getInstall(object : AppInstallListener {
            override fun onInstallFinish(appData: com.fm.openinstall.model.AppData?, error: com.fm.openinstall.model.Error?) {
                if (error == null && appData != null) {
                    val str = appData.getData()
                    val gson = Gson()
                    addInfo = gson.fromJson(str, ParseReferralInfo::class.java)
                }
            }
        })
        mBinding.vm = viewModel
        mBinding.presenter = this

        // An ApiException from sending the captcha puts its message on the account field's error.
        // The stream then continues as an IgnoreException error, so the countdown start() runs
        // only when sending succeeds.
        mBinding.mCaptchaLayout.setOnClickListener {
            val captchaAbility = viewModel.captchaAbility
            captchaAbility.sendCaptcha(viewModel.phoneString.get() as String)
                .async()
                .handlerError({ t ->
                    mBinding.mAccountEt.error = t.message
                    Single.error<NullResp>(IgnoreException())
                }, { it is ApiException })
                .netWorkHandler(this)

                .safeSubscribeBy {
                    mBinding.mCaptchaLayout.start()
                }
        }
        // The URL falls back to APP_HOST plus a fixed page name when system info has no terms URL.
        interceptHyperLink(mBinding.mTermsTv, "用户服务协议") {
            WebManager.Build(this).apply {
                setUrl(AppData.systemInfo?.USER_SERVICE_TERM_URL ?: RequestProvider.APP_HOST + "user_service_term.html")
                setLightBar(true)
            }.open()
        }
        val mBanner = findViewById<Banner>(R.id.banner)
        mBanner.setup(AppData.adResp?.USER_REGISTER_TOP)

        // If the stored address contains the given county name, the bottom image is hidden.
        // Otherwise, including when no address is stored, it shows the register-bottom ad.
        val locationAddress = PreferenceUtil.getString(mContext, "sp_app", "locationAddress")
        if (locationAddress != null) {
            if (locationAddress.contains("长兴县")) {
                findViewById<RatioImageView>(R.id.btm_iv).visibility = View.GONE
            } else {
                findViewById<RatioImageView>(R.id.btm_iv).setup(AppData.adResp?.USER_REGISTER_BOTTOM)

            }
        } else {
            findViewById<RatioImageView>(R.id.btm_iv).setup(AppData.adResp?.USER_REGISTER_BOTTOM)

        }
    }

    // Makes the first occurrence of string in the view's current text clickable and
    // accent-coloured, forwarding taps to clickListener. If string is absent, only the movement
    // method changes.
    private fun interceptHyperLink(
        textview: TextView,
        string: String,
        clickListener: (View?) -> Unit
    ) {
        // Without LinkMovementMethod, a ClickSpan would not receive touch events.
        textview.movementMethod = LinkMovementMethod.getInstance()
        val text = textview.text
        val spannableStringBuilder = SpannableStringBuilder(text)
        val firstIndex = text.toString().indexOf(string)
        if (firstIndex < 0) return
        val span = object : ClickSpan(colorFor(R.color.colorAccent)) {
            override fun onClick(widget: View?) {
                clickListener(widget)
            }
        }

        spannableStringBuilder.apply {
            // For the text "Agree to 用户服务协议", firstIndex is 9 and the six-character target gives
            // the span range 9 to 15, with the end excluded.
            setSpan(
                span,
                firstIndex,
                firstIndex + string.length,
                SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        textview.text = spannableStringBuilder

    }

}
