/*
 * Shows the pre-charge order page. It loads the service order info asynchronously, shows it
 * through data binding when it arrives, and stores it in AppData for later screens. The confirm
 * button opens ChargeActivity and closes this page. The insurance entry sends the user by step
 * value to charging, the install dialog or the first insurance screen.
 */
package com.pribezo.chebaobao.view.charge

import android.content.Intent
import android.databinding.ObservableBoolean
import com.pribezo.chebaobao.R
import com.pribezo.chebaobao.base.activity.CbbBaseActivity
import com.pribezo.chebaobao.databinding.ActivityPrechargeBinding
import com.pribezo.chebaobao.manager.AppData
import com.pribezo.chebaobao.manager.netWorkHandler
import com.pribezo.chebaobao.manager.RequestProvider
import com.pribezo.chebaobao.manager.setup
import com.pribezo.chebaobao.manager.transformData
import com.pribezo.chebaobao.view.insurance.EnterInsurance1Activity
import com.pribezo.chebaobao.view.user.install.InstallBotDialog
import com.pribezo.ksdk.common.async
import com.pribezo.ksdk.common.safeSubscribeBy
import com.pribezo.ksdk.common.showtoast
import kotlinx.android.synthetic.main.activity_precharge.*

class PreChargeActivity : CbbBaseActivity<ActivityPrechargeBinding>() {

    val dialog by lazy { InstallBotDialog(this) }
    // Bound to the layout; it stays false until the service info request delivers its data.
    val visible = ObservableBoolean(false)

    override fun getLayoutRes() = R.layout.activity_precharge

    override fun initView() {
        mBinding.visible = visible

        confirm_btn.setOnClickListener {
            startActivityForResult(Intent(this, ChargeActivity::class.java), 153, null)
            finish()
        }
        RequestProvider.appRequest.getOrderSeriveInfo().async()
                .transformData()
                .netWorkHandler(this)
                .safeSubscribeBy {
                    visible.set(true)
                    // ChargeVM reads AppData.serviceOrder only once, when it is built, so this
                    // must be set before that view model is created.
                    AppData.serviceOrder = it.service
                    mBinding.info = it.service
                }

        AppData.systemInfo?.let {
            content_tv.text = "${it.INSURANCE_BRIEF}"
        }
        get_insurance_tv.setOnClickListener {
            // A null appUserInfo makes both comparisons false, so it falls through to the
            // insurance entry like any step other than 1 or 2.
            if (AppData.appUserInfo?.step==1){
                showtoast("请先购买流量")
                startActivityForResult(Intent(this, ChargeActivity::class.java), 153, null)
            }else if (AppData.appUserInfo?.step==2){
                dialog.show()
                showtoast("请先安装设备")
            }else{
                startActivityForResult(Intent(this, EnterInsurance1Activity::class.java), 153, null)
            }
        }
        imageview1.setup(AppData.adResp?.USER_ORDER_DETAIL_BOTTOM)
        imageview2.setup(AppData.adResp?.USER_ORDER_DETAIL_BOTTOM, 1)
    }

}
