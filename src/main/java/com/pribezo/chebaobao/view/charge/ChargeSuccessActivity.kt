/*
 * Shows the screen after a successful charge: it sets the user's step to 2, fills two image views
 * from the same ad field, and can be left only through the install dialog, whose callback finishes
 * the activity.
 */
package com.pribezo.chebaobao.view.charge

import com.pribezo.chebaobao.R
import com.pribezo.chebaobao.base.activity.CbbBaseActivity
import com.pribezo.chebaobao.databinding.ActivityChargeSuccessBinding
import com.pribezo.chebaobao.manager.AppData
import com.pribezo.chebaobao.manager.setup
import com.pribezo.chebaobao.view.user.install.InstallBotDialog
import kotlinx.android.synthetic.main.activity_charge_success.*

class ChargeSuccessActivity : CbbBaseActivity<ActivityChargeSuccessBinding>() {
    val dialog by lazy { InstallBotDialog(this) }

    override fun getLayoutRes() = R.layout.activity_charge_success
    override fun initView() {
        // Step 2 is the value PreChargeActivity checks to require device installation before
        // insurance.
        AppData.appUserInfo?.step = 2
        backtv.setOnClickListener {
            dialog.show()
            dialog.callback = { finish() }
        }
        iv1.setup(AppData.adResp?.USER_COMPLETE_ORDER_BOTTOM, 1)
        iv2.setup(AppData.adResp?.USER_COMPLETE_ORDER_BOTTOM)
    }

    override fun onBackPressed() {
        // back is disabled here; the screen is left through the install dialog
    }
}
