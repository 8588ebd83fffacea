/*
 * Offers two links: account_set opens WithdrawSettingActivity and record opens ReferralActivity,
 * each started for a result with request code 153.
 */
package com.pribezo.chebaobao.view.user

import android.content.Intent
import android.widget.TextView
import com.pribezo.chebaobao.R
import com.pribezo.chebaobao.base.activity.CbbBaseActivity
import com.pribezo.chebaobao.databinding.ActivityRedPaperBinding
import com.pribezo.chebaobao.view.referral.ReferralActivity
import com.pribezo.chebaobao.view.referral.WithdrawSettingActivity

class RedPaperActivity : CbbBaseActivity<ActivityRedPaperBinding>() {
    override fun getLayoutRes(): Int {
        return R.layout.activity_red_paper
    }

    override fun initView() {
        findViewById<TextView>(R.id.account_set).setOnClickListener {
            // Passing null as the options Bundle starts the activity with no extra launch options;
            // the record link below uses the same call shape.
            startActivityForResult(Intent(this, WithdrawSettingActivity::class.java), 153, null)
        }
        findViewById<TextView>(R.id.record).setOnClickListener {
            startActivityForResult(Intent(this, ReferralActivity::class.java), 153, null)
        }
    }
}
