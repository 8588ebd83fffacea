/*
 * Offers two exits, to the insurance entry flow or back to the main screen, and both relaunch
 * MainActivity with CLEAR_TASK and NEW_TASK so the current back stack, this screen included, is
 * discarded. Back presses do nothing here, so leaving goes through these buttons. The bottom image
 * is filled from the advertising data held in AppData.
 */
package com.pribezo.chebaobao.view.user.install

import android.content.Intent
import android.widget.TextView
import com.pribezo.chebaobao.R
import com.pribezo.chebaobao.base.activity.CbbBaseActivity
import com.pribezo.chebaobao.databinding.ActivityBindSuccessBinding
import com.pribezo.chebaobao.manager.AppData
import com.pribezo.chebaobao.manager.setup
import com.pribezo.chebaobao.view.insurance.EnterInsurance1Activity
import com.pribezo.chebaobao.view.main.MainActivity
import com.pribezo.ksdk.view.ratio.RatioImageView

class BindSuccessActivity : CbbBaseActivity<ActivityBindSuccessBinding>() {
    override fun getLayoutRes(): Int {
        return R.layout.activity_bind_success
    }

    override fun initView() {
        findViewById<TextView>(R.id.card_get_insurance).setOnClickListener {
            // Restart MainActivity as a fresh task, then open the insurance flow on top of it
            startActivityForResult(Intent(this@BindSuccessActivity, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }, 153, null)
            // Every launch in this file uses request code 153, the same code InstallBotDialog uses
            // for its screens.
            startActivityForResult(Intent(this@BindSuccessActivity, EnterInsurance1Activity::class.java), 153, null)
        }
        // This button only resets to a fresh MainActivity task and opens nothing on top.
        findViewById<TextView>(R.id.to_main_tv).setOnClickListener {
            startActivityForResult(Intent(this@BindSuccessActivity, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }, 153, null)
        }
        // The ?. call passes null to setup when AppData.adResp is null.
        findViewById<RatioImageView>(R.id.iv).setup(
            AppData.adResp?.USER_COMPLETE_ADD_DEVICE_BOTTOM
        )
    }

    // Back navigation is disabled on this screen
    override fun onBackPressed() {

    }

}
