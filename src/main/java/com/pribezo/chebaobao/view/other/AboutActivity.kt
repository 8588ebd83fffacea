/*
 * Shows the about screen with a fixed version label, a button that asks Bugly's Beta to check for
 * an upgrade, and a link that opens the terms page in WebManager. All wiring happens in initView.
 */
package com.pribezo.chebaobao.view.other

import android.widget.TextView
import com.pribezo.chebaobao.R
import com.pribezo.chebaobao.base.activity.CbbBaseActivity
import com.pribezo.chebaobao.databinding.ActivityAboutBinding
import com.pribezo.chebaobao.manager.AppData
import com.pribezo.ksdk.web.WebManager
import com.tencent.bugly.beta.Beta

class AboutActivity : CbbBaseActivity<ActivityAboutBinding>() {

    override fun getLayoutRes(): Int {
        return R.layout.activity_about

    }

    override fun initView() {

        val version= findViewById<TextView>(R.id.tv_content)
        version.text = "版本号 1.5.0"


        findViewById<TextView>(R.id.check_update_btn).setOnClickListener {
            Beta.checkUpgrade(true,false)
        }

        findViewById<TextView>(R.id.user_tips_tv).setOnClickListener {
            WebManager.Build(this).apply {
                // If systemInfo or MY_ABOUT_TERM is null, the URL falls back to an empty string,
                // so open() still runs.
                setUrl(AppData.systemInfo?.MY_ABOUT_TERM?:"")
                open()
            }
        }

    }

}
