/*
 * Shows the current user's insurance records in a list and sends taps on each row's buttons to the
 * detail, claim-entry and claim-list screens. initView sets up the toolbar, the list and the click
 * routing, then calls load. load fetches the list by user id and replaces the adapter's contents.
 * All three child screens are opened with REQ_CODE, and any of them returning RESULT_OK makes the
 * list load again.
 */
package com.pribezo.chebaobao.view.insurance

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager

import com.pribezo.chebaobao.R
import com.pribezo.chebaobao.base.activity.CbbBaseActivity
import com.pribezo.chebaobao.databinding.ActivityMyInsuranceBinding
import com.pribezo.chebaobao.manager.AppData
import com.pribezo.chebaobao.manager.RequestProvider
import com.pribezo.chebaobao.manager.netWorkHandler
import com.pribezo.chebaobao.manager.transformData
import com.pribezo.chebaobao.model.bean.InsuranceInfo
import com.pribezo.ksdk.common.async
import com.pribezo.ksdk.common.safeSubscribeBy
import com.z.enterprise.base.BaseDataBindingAdapter
import com.z.enterprise.base.BaseDataBindingViewHolder
import kotlinx.android.synthetic.main.activity_my_insurance.*

class MyInsuranceListActivity : CbbBaseActivity<ActivityMyInsuranceBinding>() {

    val emptyAdapter = BaseDataBindingAdapter<InsuranceInfo>(R.layout.item_my_insurance)

    // Registering the three child views in convert is what lets their taps reach the listener set
    // with setOnItemChildClickListener.
    val mAdapter = object : BaseDataBindingAdapter<InsuranceInfo>(R.layout.item_insurance) {
        override fun convert(helper: BaseDataBindingViewHolder, item: InsuranceInfo) {
            super.convert(helper, item)
            helper.addOnClickListener(R.id.open_detail)
                .addOnClickListener(R.id.apply)
                .addOnClickListener(R.id.open_lipei)
        }
    }

    override fun getLayoutRes(): Int {

        return R.layout.activity_my_insurance
    }

    override fun initView() {
        setSupportActionBar(mToolbar)
        mToolbar.setNavigationOnClickListener {
            finish()
        }
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.addItemDecoration(
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply {
                setDrawable(resources.getDrawable(R.drawable.divider_common))
            }
        )
        mRecyclerView.adapter = mAdapter
        // The row's item is looked up by position, and a null item makes the tap do nothing.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = mAdapter.getItem(position)
            data ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.open_detail -> {
                    startActivityForResult(
                        Intent(this, InsuranceDetailActivity::class.java).apply {
                            // Passes the whole InsuranceInfo under the key "data", so the type
                            // must be one that Intent extras accept.
                            putExtra("data", data)
                        },
                        REQ_CODE
                    )
                }
                R.id.apply -> {
                    // The claim-entry screen opens only when is_get_insurance equals 2; any other
                    // value ignores the tap.
                    if(data.is_get_insurance == 2) {
                        startActivityForResult(Intent(this, AddClaimActivity::class.java), REQ_CODE)
                    }
                }
                R.id.open_lipei -> {
                    startActivityForResult(Intent(this, ClaimListActivity::class.java), REQ_CODE)
                }

            }
        }
        load()
    }

    fun load() {
        // With no stored user info the request goes out with id 0.
        RequestProvider.appRequest.getInsuranceList(AppData.appUserInfo?.id ?: 0)
            .async()
            .transformData()
            .netWorkHandler(this)
            .safeSubscribeBy {
                // setNewData replaces the list rather than appending to it, so reloading after a
                // child screen does not duplicate rows.
                mAdapter.setNewData(it.insurance)
            }


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode is not checked, so RESULT_OK from any screen started for a result triggers a
        // reload.
        if (resultCode == Activity.RESULT_OK) {
            load()
        }
    }

    companion object {
        /**
         * One code is shared by all three child screens.
         */
        private const val REQ_CODE = 153
    }
}
