/*
 * Shows the referral earnings screen: a total amount at the top and a two-tab pager whose pages
 * are ReferralFragment instances in different modes. initView links the tabs to the pager.
 * loadData fetches the total and sets a new pager adapter. A RESULT_OK coming back, such as from a
 * successful withdrawal, runs loadData again.
 */
package com.pribezo.chebaobao.view.referral

import android.content.Intent
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.widget.TextView
import com.pribezo.chebaobao.R
import com.pribezo.chebaobao.base.activity.CbbBaseActivity
import com.pribezo.chebaobao.databinding.ActivityReferralBinding
import com.pribezo.chebaobao.manager.RequestProvider
import com.pribezo.chebaobao.manager.transformData
import com.pribezo.ksdk.common.async
import com.pribezo.ksdk.common.safeSubscribeBy

class ReferralActivity : CbbBaseActivity<ActivityReferralBinding>() {

    override fun getLayoutRes(): Int = R.layout.activity_referral

    override fun initView() {
        // The tabs are bound to the pager before loadData sets its adapter, so the titles come
        // from whichever adapter is set later.
        findViewById<TabLayout>(R.id.mTabLayout)!!.setupWithViewPager(findViewById<ViewPager>(R.id.mViewPager))
    }

    /**
     * Page order decides the mode of each fragment, and getItem and getPageTitle must stay in
     * step.
     */
    fun createAdapter():FragmentPagerAdapter{
        return object :FragmentPagerAdapter(supportFragmentManager){
            override fun getItem(position: Int): Fragment {
                // Position 0 passes "2", which ReferralFragment treats as withdrawal history.
                // Position 1 passes "1", the list that can still be withdrawn.
                return ReferralFragment.newInstance(if(position==0)"2" else "1")
            }

            override fun getCount(): Int {
                return 2;
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return if(position==0)"已提现" else "未提现"
            }
        }
    }

    override fun loadData() {
        super.loadData()
        RequestProvider.appRequest.getTotalMoney()
            .async()
            .transformData()
            .safeSubscribeBy {
                // The total is shown as the server returns it, with no formatting or null
                // fallback.
                findViewById<TextView>(R.id.total_tv).text = it.total
            }

        // A new adapter is built on every loadData call, including reloads from onActivityResult.
        findViewById<ViewPager>(R.id.mViewPager)!!.adapter=createAdapter()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request code is accepted here, so only the result code decides whether the screen
        // reloads.
        if(RESULT_OK==resultCode){
            loadData()
        }
    }

}
