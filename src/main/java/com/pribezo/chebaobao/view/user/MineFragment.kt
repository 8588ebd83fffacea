/*
 * Backs the profile tab. initView sets isLazy, so binding waits for lazyLoad, which attaches the
 * lazily built MineVM and this fragment as presenter. onClick maps each tapped row id to a screen
 * launch. Some launches pass extras, read AppData or pick a target from the user's insurance
 * state. When a launched screen returns, the insurance label is re-notified so it shows current
 * data.
 */
package com.pribezo.chebaobao.view.user

import android.content.Intent
import android.view.View
import com.pribezo.chebaobao.BR
import com.pribezo.chebaobao.R
import com.pribezo.chebaobao.base.activity.CbbBaseFragment
import com.pribezo.chebaobao.databinding.FragmentMineBinding
import com.pribezo.chebaobao.manager.AppData
import com.pribezo.chebaobao.manager.onAdClick
import com.pribezo.chebaobao.model.bean.AdInfo
import com.pribezo.chebaobao.view.insurance.EnterInsurance1Activity
import com.pribezo.chebaobao.view.insurance.MyInsuranceListActivity
import com.pribezo.chebaobao.view.other.AboutActivity
import com.pribezo.chebaobao.view.user.install.InstallNearbyActivity
import com.pribezo.chebaobao.view.user.viewmodel.MineVM
import com.pribezo.ksdk.common.startActivityForResult
import com.pribezo.ksdk.web.WebManager
import hugo.weaving.DebugLog

class MineFragment : CbbBaseFragment<FragmentMineBinding>() {
    override fun lazyLoad() {
        mBinding.vm = viewModel
        mBinding.presenter = this
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_mine
    }

    /**
     * Built on first access, which here is lazyLoad or onActivityResult.
     */
    val viewModel: MineVM by lazy { MineVM() }

    @DebugLog
    override fun initView() {
        // Makes the base class defer lazyLoad, so the view model is bound only at that later
        // point.
        isLazy = true
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mAboutEtv -> {
                this.startActivityForResult<AboutActivity>(requestCode = 153)
            }
            // The new LoginActivity clears user data in its initView, and finishing the host
            // activity removes the logged-in screens behind it.
            R.id.mLogoutBtn -> {
                this.startActivityForResult<LoginActivity>(requestCode = 153)
                mActivity.finish()
            }
            R.id.mRebindPhoneExt -> {
                this.startActivityForResult<RebindPhoneActivity>(requestCode = 153)
            }
            R.id.mMotoEtv -> {
                this.startActivityForResult<MyMotoActivity>(requestCode = 153)
            }
            R.id.mResetPasswordExt -> {
                // The "title" extra reuses the recovery screen as a change-password screen.
                this.startActivityForResult<PasswrodBakActivity>(requestCode = 153, "title" to "修改密码")
            }
            R.id.mFeedbackEtv -> {
                this.startActivityForResult<FeedbackActivity>(requestCode = 153)
            }
            R.id.store_nearby_etv -> {
                this.startActivityForResult<InstallNearbyActivity>(requestCode = 153, "hide" to false)
            }
            R.id.mProblemEtv -> {
                WebManager.Build(mActivity).apply {
                    // Falls back to an empty URL when system info has not loaded or has no tips
                    // link.
                    setUrl(AppData.systemInfo?.MY_TIPS_LIST ?: "")
                    open()
                }
            }
            R.id.share_tv -> {
                onAdClick(AdInfo.createShareInfo())
            }
            R.id.flow_etv->{
                this.startActivityForResult<MyFlowActivity>(requestCode = 153)
            }
            R.id.redpaper_tv->{
                this.startActivityForResult<RedPaperActivity>(requestCode = 153)
            }
            R.id.mComplectInfoExt -> {
                // Passes the current AppData.appUserInfo, which may be null, along with flag true.
                this.startActivityForResult<CompleteInfoActivity>(requestCode = 153, "userinfo" to AppData.appUserInfo, "flag" to true)
            }
            R.id.insurance_etv->{
                // Null user info or a null or false insurance value all go to the enrolment
                // screen.
                if(AppData.appUserInfo?.insurance == true){
                    this.startActivityForResult<MyInsuranceListActivity>(requestCode = 153)
                }else{
                    this.startActivityForResult<EnterInsurance1Activity>(requestCode = 153)
                }
            }
        }
    }

    /**
     * Any returning screen, whatever its request or result code, triggers only the insuranceString
     * refresh.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 刷新界面绑定数据
        viewModel.notifyPropertyChanged(BR.insuranceString)
    }
}
