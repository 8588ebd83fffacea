/*
 * Confirmation screen shown after a claim is submitted. Its back text simply closes it, returning
 * to whatever lies beneath, since the claim form has already finished.
 */
package com.pribezo.chebaobao.view.insurance

import com.pribezo.chebaobao.R
import com.pribezo.chebaobao.base.activity.CbbBaseActivity
import com.pribezo.chebaobao.databinding.ActivitySumitClaimSuccessBinding
import kotlinx.android.synthetic.main.activity_sumit_claim_success.*

class AddClaimSucActivity : CbbBaseActivity<ActivitySumitClaimSuccessBinding>() {
    override fun getLayoutRes(): Int = R.layout.activity_sumit_claim_success

    override fun initView() {
        backtv.setOnClickListener {
            finish()
        }
    }
}
