/*
 * Shows the user's basic billing record. initView fetches getBasic through netWorkHandler, then
 * fills pay type, bill type, title and pre-auth time into the layout's text views.
 */
package com.pribezo.chebaobao.view.user

import android.widget.TextView
import com.pribezo.chebaobao.R
import com.pribezo.chebaobao.base.activity.CbbBaseActivity
import com.pribezo.chebaobao.databinding.ActivityMyFlowBinding
import com.pribezo.chebaobao.manager.RequestProvider
import com.pribezo.chebaobao.manager.netWorkHandler
import com.pribezo.chebaobao.manager.transformData
import com.pribezo.ksdk.common.async
import com.pribezo.ksdk.common.safeSubscribeBy
import com.pribezo.ksdk.view.textview.ETextView

class MyFlowActivity:CbbBaseActivity<ActivityMyFlowBinding>(){
    override fun getLayoutRes(): Int {
      return R.layout.activity_my_flow
    }

    override fun initView() {
        RequestProvider.appRequest.getBasic()
                .async()
                .transformData()
                .netWorkHandler(this)
                .safeSubscribeBy{
                 findViewById<ETextView>(R.id.pay_type_etv).text = it.pay
                 findViewById<ETextView>(R.id.bill_type_etv).text = it.bill
                 findViewById<TextView>(R.id.title_tv).text = it.title
                 findViewById<ETextView>(R.id.time_etv).text =it.pre_auth_ts
                 // A title containing this substring loses all compound drawables on the title
                 // view.
                 if(it.title.contains("长兴")){
                     findViewById<TextView>(R.id.title_tv).setCompoundDrawables(null,null,null,null)
                 }
        }

    }
}
