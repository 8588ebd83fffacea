/*
 * Lets the user pick an overspeed alarm limit and send it to the GPS service. loadData fetches the
 * current value into LimitVelocityVM, and the picker writes the chosen speed into it. The save
 * button sends that speed, or 0 to remove the limit, then updates the shared enable flag in
 * AppData and closes the screen.
 */
package com.pribezo.chebaobao.view.setting

import android.view.View
import com.pribezo.chebaobao.R
import com.pribezo.chebaobao.base.activity.CbbBaseActivity
import com.pribezo.chebaobao.databinding.ActivityLimitVelocityBinding
import com.pribezo.chebaobao.manager.AppData
import com.pribezo.chebaobao.manager.RequestProvider
import com.pribezo.chebaobao.manager.netWorkHandler
import com.pribezo.ksdk.common.colorFor
import com.pribezo.ksdk.common.safeSubscribeBy
import com.pribezo.ksdk.common.showtoast
import com.bigkoo.pickerview.OptionsPickerView
import kotlinx.android.synthetic.main.activity_limit_velocity.*

class LimitVelocityActivity : CbbBaseActivity<ActivityLimitVelocityBinding>() {

    // Picker rows map by index into this list, so row 0 is 10 km/h and row 3 is 25 km/h.
    val data = listOf(10, 15, 20, 25, 30, 35, 40, 45, 50, 55, 60)

    override fun getLayoutRes(): Int {
        return R.layout.activity_limit_velocity
    }

    val viewModel: LimitVelocityVM by lazy { LimitVelocityVM(RequestProvider.gpsRequest) }

    val optionView: OptionsPickerView<Any> by lazy {
        OptionsPickerView.Builder(this, object : OptionsPickerView.OnOptionsSelectListener {
                    override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
                        // Only the first column is used, and options1 indexes data.
                        viewModel.setLimitData(data[options1])
                    }
                })
                .setSubmitColor(colorFor(R.color.colorAccent))
                .setCancelColor(colorFor(R.color.colorAccent))
                .setLabels("  km/h", null, null)
                .isCenterLabel(false)
                .build<Any>().apply { setPicker(data) }
    }

    override fun loadData() {
        // An empty or non-numeric pval becomes 0, which the save button treats as no limit.
        viewModel.syncLimitData().netWorkHandler(this).safeSubscribeBy { params ->
            (params.pval.toIntOrNull()?: 0)
                    .run { viewModel.setLimitData(this) }
        }
    }

    override fun initView() {
        mBinding.vm = viewModel
        mLimitTv.setOnClickListener {
            optionView.show()
        }
        mSaveBtn.setOnClickListener{
            // With no speed picked the switch alone sets no limit: 0 is sent, as when it is off.
            val isRemove = !mLimtVSwitch.isChecked || viewModel.limitInt.get() == 0
            viewModel.resetLimit(if (!isRemove) viewModel.limitInt.get() else 0)
                    .netWorkHandler(this)
                    .safeSubscribeBy {
                        val content = "超速报警设置已发送服务器，\n请耐心等待，不要频繁设置!"
                        // isRemove is fixed when the button is pressed, so the flag matches what
                        // was sent, and it changes only after the request succeeds.
                        AppData.allDevicesInfo.mLimitVelocityEnable.set(!isRemove)
                        content.showtoast()
                        finish()
                    }
        }
    }
}
