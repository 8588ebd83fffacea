/*
 * Lets the user type a device ID twice. When both entries match, it moves on to the phone entry
 * screen with that ID. It also opens an install guide web page and fills an ad banner.
 */
package com.pribezo.chebaobao.view.user.install

import android.content.Intent
import com.pribezo.chebaobao.R
import com.pribezo.chebaobao.base.activity.CbbBaseActivity
import com.pribezo.chebaobao.databinding.ActivityComFragmentBinding
import com.pribezo.chebaobao.manager.AppData
import com.pribezo.chebaobao.manager.setup
import com.pribezo.ksdk.common.showtoast
import com.pribezo.ksdk.web.WebManager
import kotlinx.android.synthetic.main.activity_com_fragment.*

class ManualInstallActivity : CbbBaseActivity<ActivityComFragmentBinding>() {
    override fun initView() {
        confirm_btn.setOnClickListener {
            val deviceId = deviceid_eet.text.toString()
            val confirmID = confirm_deviceid_eet.text.toString()
            // Exact string comparison, so two empty fields count as equal and pass.
            if (deviceId != confirmID) {
                showtoast("请输入相同的设备ID")
            } else {
                val intent = Intent(this, InstallEnterPhoneActivity::class.java)
                // The ID is passed on under the "deviceid" extra key.
                intent.putExtra("deviceid", deviceId)
                finish()
                startActivityForResult(intent, 153, null)
            }

        }

        guide.setOnClickListener {
            WebManager.Build(this)
                    .apply {
                        setTitle("示例应用")
                        // The URL comes from cached system info and is null when that info has not
                        // been loaded.
                        setUrl(AppData.systemInfo?.INSTALL_GUIDE)
                        setLightBar(true)
                        setWithProgressBar(false)
                        open()
                    }
        }

        // Banner content comes from the cached ad response and may be null.
        banner.setup(AppData.adResp?.USER_ADD_DEVICE_BOTTOM)
    }


    override fun getLayoutRes(): Int {
        return R.layout.activity_com_fragment
    }
}
