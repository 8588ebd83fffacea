/*
 * Shows one insurance record passed in the intent under the key "data", binds it through
 * InsuranceDetailVM and uses its type name as the toolbar title.
 */
package com.pribezo.chebaobao.view.insurance

import com.pribezo.chebaobao.R
import com.pribezo.chebaobao.base.activity.CbbBaseActivity
import com.pribezo.chebaobao.databinding.ActivityInsuranceDetailBinding
import com.pribezo.chebaobao.model.bean.InsuranceInfo
import com.pribezo.ksdk.view.toolbar.MToolbar

class InsuranceDetailActivity : CbbBaseActivity<ActivityInsuranceDetailBinding>() {
    /**
     * Lazy, so the intent extra is read only when initView first touches the viewmodel; a missing
     * extra yields a null record.
     */
    val viewmodel : InsuranceDetailVM by lazy { InsuranceDetailVM(intent.getParcelableExtra<InsuranceInfo>("data")) }
    override fun initView() {
        // The title is set only when the type name is non-null.
        viewmodel.data?.type_name?.apply {
            findViewById<MToolbar>(R.id.toolbar).setTitle(this)
        }
        mBinding.vm = viewmodel
    }

    override fun getLayoutRes(): Int = R.layout.activity_insurance_detail
}
