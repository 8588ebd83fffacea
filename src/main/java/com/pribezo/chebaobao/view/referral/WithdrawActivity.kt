/*
 * Collects and submits a withdrawal request. It picks the account kind, shows the matching label,
 * prefills the stored account number and sends a WithDrawReq when confirmed. On success it sets
 * RESULT_OK and finishes, so the calling screen can reload. The reset button opens the withdrawal
 * settings screen instead and closes this form.
 */
package com.pribezo.chebaobao.view.referral

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.pribezo.chebaobao.R
import com.pribezo.chebaobao.base.activity.CbbBaseActivity
import com.pribezo.chebaobao.databinding.ActivityWithdrawBinding
import com.pribezo.chebaobao.manager.AppData
import com.pribezo.chebaobao.manager.RequestProvider
import com.pribezo.chebaobao.manager.netWorkHandler
import com.pribezo.chebaobao.manager.transformData
import com.pribezo.chebaobao.model.data.app.WithDrawReq
import com.pribezo.ksdk.common.async
import com.pribezo.ksdk.common.safeSubscribeBy
import com.pribezo.ksdk.common.showtoast

class WithdrawActivity: CbbBaseActivity<ActivityWithdrawBinding>() {

    /**
     * The kind picked in WithdrawDialog, else the stored account type; any account type other
     * than "1" is treated as the second account kind.
     */
    val isAlipay by lazy { intent.getBooleanExtra("isAlipy", AppData.appUserInfo?.account_type == "1") }

    override fun getLayoutRes(): Int = R.layout.activity_withdraw

    override fun initView() {
        // Exactly one of the two labels is visible, and it always matches the account type sent on
        // confirm.
        if (isAlipay) {
            findViewById<TextView>(R.id.ali)!!.visibility = View.VISIBLE
            findViewById<TextView>(R.id.wx)!!.visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.ali)!!.visibility = View.GONE
            findViewById<TextView>(R.id.wx)!!.visibility = View.VISIBLE
        }
        // The field is prefilled from the stored user info. A null account number leaves it empty.
        findViewById<TextView>(R.id.input_et)!!.text = AppData.appUserInfo?.account_number
        findViewById<TextView>(R.id.confirm_btn)!!.setOnClickListener {
            // The account number is read from the field at click time, so user edits are sent.
            // Type "1" is sent for the Alipay kind and "2" otherwise.
            RequestProvider.appRequest.withDraw(WithDrawReq(account_type = if (isAlipay) "1" else "2", account_number = findViewById<TextView>(R.id.input_et)!!.text.toString()))
                .async()
                .transformData()
                .netWorkHandler(this)
                .safeSubscribeBy {
                    showtoast("申请提交成功")
                    // ReferralActivity reloads only on RESULT_OK, so this must be set before
                    // finish.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
        }

        findViewById<TextView>(R.id.reset)!!.setOnClickListener {
            startActivityForResult(Intent(this, WithdrawSettingActivity::class.java), 153)
            // Finishing right away without setResult returns RESULT_CANCELED to the original
            // caller, so that screen does not reload on this path.
            finish()
        }
    }

}
