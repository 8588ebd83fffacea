/*
 * Shows the user's insurance claims in a vertical list with a custom divider, fetched once when
 * the view is set up. Tapping a row opens AddClaimActivity with that claim under the "default"
 * extra, launched for a result with request code 153.
 */
package com.pribezo.chebaobao.view.insurance

import android.content.Intent
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import com.pribezo.chebaobao.R
import com.pribezo.chebaobao.base.activity.CbbBaseActivity
import com.pribezo.chebaobao.databinding.ActivityClaimListBinding
import com.pribezo.chebaobao.manager.RequestProvider
import com.pribezo.chebaobao.manager.transformData
import com.pribezo.chebaobao.model.data.app.ClaimInfo
import com.pribezo.ksdk.common.async
import com.pribezo.ksdk.common.safeSubscribeBy
import com.z.enterprise.base.BaseDataBindingAdapter
import kotlinx.android.synthetic.main.activity_claim_list.*

class ClaimListActivity : CbbBaseActivity<ActivityClaimListBinding>() {
    // One adapter, created with the activity, binds each row with the item_claim layout and is
    // attached to the list in initView.
    val mAdapter: BaseDataBindingAdapter<ClaimInfo> = BaseDataBindingAdapter(R.layout.item_claim)
    override fun getLayoutRes(): Int {
        return R.layout.activity_claim_list
    }

    override fun initView() {
        recyclerview.layoutManager=LinearLayoutManager(this)
        recyclerview.adapter=mAdapter
        recyclerview.addItemDecoration(DividerItemDecoration(this,DividerItemDecoration.VERTICAL).apply {
            setDrawable(resources.getDrawable(R.drawable.divider_common))
        })
        // If getItem returns null for the tapped position, the tap does nothing.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItem(position)?.also { item ->
                // open the claim editor prefilled with the selected claim
                val intent = Intent(this@ClaimListActivity, AddClaimActivity::class.java)
                // ClaimInfo is Parcelable; AddClaimActivity reads it back under "default".
                intent.putExtra("default", item)
                startActivityForResult(intent, 153, null)
            }
        }

        // The claim list request runs asynchronously, and its response is transformed before the
        // subscriber hands its insurance list to the adapter.
        val call = RequestProvider.appRequest.getClaimList().async().transformData()
        call.safeSubscribeBy {
            //请求成功
            mAdapter.setNewData(it.insurance)
        }
    }
}
