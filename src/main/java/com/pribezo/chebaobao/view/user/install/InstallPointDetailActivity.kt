/*
 * Shows the install point passed in as a JSON string under the "data" extra, binding it to the
 * layout as its view model.
 */
package com.pribezo.chebaobao.view.user.install

import com.pribezo.chebaobao.R
import com.pribezo.chebaobao.base.activity.CbbBaseActivity
import com.pribezo.chebaobao.databinding.ActivityInstallPointDetailBinding
import com.pribezo.chebaobao.model.data.app.InstallPointInfo
import com.google.gson.Gson

class InstallPointDetailActivity : CbbBaseActivity<ActivityInstallPointDetailBinding>() {

    override fun initView() {
        mBinding.vm = info
    }

    /**
     * Parsed once, on first use in initView.
     */
    val info: InstallPointInfo by lazy {
        Gson().fromJson(intent.getStringExtra("data"), InstallPointInfo::class.java)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_install_point_detail
    }
}
