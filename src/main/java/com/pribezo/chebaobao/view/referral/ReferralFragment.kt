/*
 * Shows one referral list in one of two modes, chosen by the status string stored under the "int"
 * argument key. Any status other than "1" hides the hint and withdraw views and loads the money
 * history. Status "1" wires the withdraw button to WithdrawActivity and loads the referral list
 * with its withdrawable total. Both modes fill the same adapter through setNewData.
 */
package com.pribezo.chebaobao.view.referral

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.pribezo.chebaobao.R
import com.pribezo.chebaobao.base.activity.CbbBaseFragment
import com.pribezo.chebaobao.databinding.FragmentRecyclerBinding
import com.pribezo.chebaobao.manager.RequestProvider
import com.pribezo.chebaobao.manager.netWorkHandler
import com.pribezo.chebaobao.manager.transformData
import com.pribezo.chebaobao.model.data.app.ShareImtes
import com.pribezo.ksdk.common.async
import com.pribezo.ksdk.common.log
import com.pribezo.ksdk.common.safeSubscribeBy
import com.z.enterprise.base.BaseDataBindingAdapter

class ReferralFragment() :CbbBaseFragment<FragmentRecyclerBinding>(){

    // "1" lists referrals not yet withdrawn, anything else the withdrawal history
    val status by lazy { arguments?.getString("int") ?: "1" }

    companion object {

        /**
         * This is the only place the status argument is set. A fragment built without it reads "1"
         * through the lazy default.
         */
        fun newInstance(status:String):ReferralFragment{
            val frag=ReferralFragment()
            frag.arguments=Bundle().apply {
                putString("int", status)
            }
            return frag;
        }
    }

    /**
     * The adapter is created with the fragment and attached in initView, and each response
     * replaces its whole data set.
     */
    val mAdapter = BaseDataBindingAdapter<ShareImtes>(R.layout.item_unwithdraw)

    override fun getLayoutRes(): Int = R.layout.fragment_recycler

    override fun initView() {
        // initView dereferences view!!, so it must run only after the fragment's view exists.
        view!!.findViewById<RecyclerView>(R.id.recyclerview).layoutManager =
            LinearLayoutManager(activity)
        view!!.findViewById<RecyclerView>(R.id.recyclerview).adapter = mAdapter
        // For example, status "2" from the first pager tab takes this history branch.
        if(status != "1"){
            view!!.findViewById<TextView>(R.id.hint_tv).visibility = View.GONE
            view!!.findViewById<TextView>(R.id.withdraw_tv).visibility = View.GONE
            log("getMoneyList$this")
            RequestProvider.appRequest.getMoneyList()
                .async()
                .transformData()
                .netWorkHandler(baseActivity)
                .safeSubscribeBy {
                    mAdapter.setNewData(it.list)
                }
        }else{
            view!!.findViewById<TextView>(R.id.withdraw_tv).setOnClickListener {
                var  intent = Intent(activity, WithdrawActivity::class.java)
                // Request code 153 matches the one WithdrawDialog uses. When WithdrawActivity
                // finishes with RESULT_OK, ReferralActivity's onActivityResult reloads the screen.
                startActivityForResult(intent, 153)
            }

            log("getReferralList$this")
            // The referral request always sends "1", whatever this fragment's status is.
            RequestProvider.appRequest.getReferralList("1").async()
                .transformData()
                .netWorkHandler(baseActivity)
                .safeSubscribeBy {
                    // A null total is shown as "0.00".
                    view!!.findViewById<TextView>(R.id.hint_tv).text = "共可提现${it.total?:"0.00"}"
                  mAdapter.setNewData(it.list)
            }
        }

    }



}
