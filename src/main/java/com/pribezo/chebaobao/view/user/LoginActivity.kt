/*
 * Runs the login screen and sends the user on after sign-in. initView calls AppData.clearUserData,
 * resets the isPay flag, loads system info and ads into AppData in the background, binds a new
 * LoginVM with this activity as presenter, and asks for phone-state permission. Tapping login runs
 * the view model's login stream. On success it opens MainActivity on a cleared task, registers the
 * device for push with AppData.cid, and finishes. Error codes 1001 and 1002 open the vehicle
 * screen instead. Coming back from any launched screen replaces the view model, so the bindings
 * show fresh values.
 */
package com.pribezo.chebaobao.view.user

import android.Manifest
import android.content.Intent
import android.transition.TransitionManager
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.pribezo.chebaobao.R
import com.pribezo.chebaobao.base.activity.CbbBaseActivity
import com.pribezo.chebaobao.databinding.ActivityLoginBinding
import com.pribezo.chebaobao.manager.AppData
import com.pribezo.chebaobao.manager.RequestProvider
import com.pribezo.chebaobao.manager.netWorkHandler
import com.pribezo.chebaobao.manager.rxrequestPermission
import com.pribezo.chebaobao.manager.transformData
import com.pribezo.chebaobao.view.main.MainActivity
import com.pribezo.chebaobao.view.user.viewmodel.LoginVM
import com.pribezo.ksdk.common.async
import com.pribezo.ksdk.common.safeSubscribeBy
import com.pribezo.ksdk.common.showtoast
import com.pribezo.ksdk.common.startActivityForResult
import com.pribezo.ksdk.network.IgnoreException
import com.pribezo.ksdk.util.PreferenceUtil
import com.tencent.android.tpush.XGIOperateCallback
import com.tencent.android.tpush.XGPushManager

open class LoginActivity : CbbBaseActivity<ActivityLoginBinding>() {
    override fun statusBarBlack(): Boolean {
        return true
    }

    /**
     * Assigned in initView and replaced in onActivityResult; reading it before initView runs
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: LoginVM
    override fun getLayoutRes(): Int {
        return R.layout.activity_login
    }

    override fun initView() {
        viewModel = LoginVM()
        // 初始化时先清空用户数据
        AppData.clearUserData()
        // Stored in the "sp_app" preferences, so every visit to the login screen starts with the
        // pay flag false.
        PreferenceUtil.putBoolean(mContext, "sp_app", "isPay", false)
        // No netWorkHandler is attached, so this fetch shows nothing on screen. AppData.systemInfo
        // is set only on success, and MineFragment later reads MY_TIPS_LIST from it.
        RequestProvider.appRequest.getSystemInfo()
                .async()
                .transformData()
                .doOnSuccess {
                    AppData.systemInfo = it
                }
                .safeSubscribeBy {

                }
        // Unlike the system info call, the ad response is stored without transformData.
        RequestProvider.appRequest.getAd().async().doOnSuccess { AppData.adResp = it }.safeSubscribeBy { }
        mBinding.vm = viewModel
        // With this activity as presenter, clicks declared in the layout reach onClick.
        mBinding.presenter = this

        // Requested at startup; nothing here waits for the user's answer.
        rxrequestPermission("", "", Manifest.permission.READ_PHONE_STATE)

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mLoginBtn -> {
                // get() may return null, and then null == false is false, so a null field is
                // rejected just like an empty one.
                if (viewModel.username.get()?.isNullOrEmpty() == false
                        && viewModel.password.get()?.isNullOrEmpty() == false
                ) {
                    viewModel.login()
                            .doOnError {
                                // doOnError runs before netWorkHandler, so for these two codes the
                                // vehicle screen opens and the error still flows on to the
                                // handler.
                                if (it is IgnoreException
                                        && ((it.code == 1001 || it.code == 1002))
                                ) {
                                    this.startActivityForResult<MyMotoActivity>(requestCode = 153)
                                }
                            }
                            .netWorkHandler(this)
                            .safeSubscribeBy {
                                "登录成功".showtoast()
                                // CLEAR_TASK with NEW_TASK makes MainActivity the root of a new
                                // task, so Back cannot return to login. Request code 153 is used
                                // for every launch in this screen.
                                this.startActivityForResult<MainActivity>(requestCode = 153, flags = intArrayOf(Intent.FLAG_ACTIVITY_CLEAR_TASK, Intent.FLAG_ACTIVITY_NEW_TASK))
                                //注册设备
                                XGPushManager.registerPush(this, AppData.cid,
                                        object : XGIOperateCallback {
                                            override fun onSuccess(data: Any?, flag: Int) {
                                                Log.d("TPush", "注册成功，设备token为：" + data)
                                                // The token arrives asynchronously, possibly after
                                                // finish(); the view model sends it to the GPS platform.
                                                viewModel.setPushConfig(data.toString())
                                            }

                                            override fun onFail(data: Any?, errCode: Int, msg: String?) {
                                                // A failed registration is only logged;
                                                // setPushConfig is not called.
                                                Log.d("TPush", "注册失败，错误码：" + errCode + ",错误信息：" + msg)
                                            }
                                        })
                                finish()
                            }
                } else {
                    "请输入账号密码".showtoast()
                }
            }
            R.id.mRegisterBtn -> {
                this.startActivityForResult<RegisterActivity>(requestCode = 153)
            }
            R.id.mPasswordBakBtn -> {
                this.startActivityForResult<PasswrodBakActivity>(requestCode = 153)
            }
            else -> {
            }
        }
    }

    /**
     * The new LoginVM is bound in place of the old one, so anything typed before leaving the
     * screen is cleared.
     */
    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // VM 刷新数据
        viewModel = LoginVM()
        mBinding.vm = viewModel
    }

    override fun onKeyboardStatusChanged(show: Boolean) {
        // The delayed transition must start before the visibility change, so the logo hiding or
        // showing is animated.
        TransitionManager.beginDelayedTransition(findViewById<LinearLayout>(R.id.mContainer))
        findViewById<ImageView>(R.id.mLoginLogoImageView).visibility = if (show) View.GONE else View.VISIBLE
    }
}
