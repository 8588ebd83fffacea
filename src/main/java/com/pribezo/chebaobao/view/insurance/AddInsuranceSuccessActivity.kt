/*
 * Shows the confirmation screen after an insurance policy is submitted, with a hint giving the
 * start time from the intent's "time" extra and a back label that closes the screen.
 */
package com.pribezo.chebaobao.view.insurance

import android.widget.TextView
import com.pribezo.chebaobao.R
import com.pribezo.chebaobao.base.activity.CbbBaseActivity
import com.pribezo.chebaobao.databinding.ActivitySumitInsuranceSuccessBinding

class AddInsuranceSuccessActivity :CbbBaseActivity<ActivitySumitInsuranceSuccessBinding>(){
    override fun getLayoutRes(): Int {
        return R.layout.activity_sumit_insurance_success
    }

    override fun initView() {
        findViewById<TextView>(R.id.backtv).setOnClickListener {
            finish()
        }
        // If the "time" extra is absent, the string template prints "null" in its place.
        findViewById<TextView>(R.id.hint_tv).text = "保单将于  ${intent?.getStringExtra("time")}  生效\n有效期一年"
    }
}
