/*
 * Shows the withdrawal settings through a WithdrawSettingVM bound to the layout. aliLayout opens
 * WithdrawSetedActivity with isAlipy true, and wxLayout opens it with isAlipy false. Any returned
 * result calls notifyChange so the bindings re-read the view model.
 */
package com.pribezo.chebaobao.view.referral

import android.content.Intent
import android.widget.RelativeLayout
import com.pribezo.chebaobao.R
import com.pribezo.chebaobao.base.activity.CbbBaseActivity
import com.pribezo.chebaobao.databinding.ActivityWithdrawSettingBinding
import com.pribezo.chebaobaoinstaller.view.referral.WithdrawSettingVM

public class WithdrawSettingActivity : CbbBaseActivity<ActivityWithdrawSettingBinding>() {

    override fun getLayoutRes(): Int {
        return R.layout.activity_withdraw_setting
    }

    /**
     * Created with the activity and assigned to the binding in initView, so onActivityResult
     * refreshes this same instance.
     */
    val vm=WithdrawSettingVM()
    override fun initView() {
        mBinding.vm=vm
        // Both entries open the account form; the result only triggers a refresh of the view model
        findViewById<RelativeLayout>(R.id.aliLayout).setOnClickListener {
            val intent = Intent(this, WithdrawSetedActivity::class.java)
            intent.putExtra("isAlipy",true)
            startActivityForResult(intent, 153, null)
        }
        findViewById<RelativeLayout>(R.id.wxLayout).setOnClickListener {
            val intent = Intent(this, WithdrawSetedActivity::class.java)
            intent.putExtra("isAlipy",false)
            startActivityForResult(intent, 153, null)
        }
    }

    /**
     * requestCode and resultCode are ignored, so a cancelled form also triggers a refresh.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        vm.notifyChange()
    }
}
