/*
 * Hosts the app's main tabbed screen. On setup it fires two background requests whose results are
 * cached in AppData, starts the notification service, binds a web connection, and builds a
 * five-page pager from the fragment classes held by MainVM. The pager adapter, the offscreen limit
 * and the tab icons all read the same viewModel, so the order of MainVM's fragment array decides
 * which page each tab shows. The connection bound in initView is released in onDestroy.
 */
package com.pribezo.chebaobao.view.main

import android.content.Intent
import android.content.ServiceConnection
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import com.pribezo.chebaobao.R
import com.pribezo.chebaobao.base.activity.CbbBaseActivity
import com.pribezo.chebaobao.databinding.ActivityMainBinding
import com.pribezo.chebaobao.manager.AppData
import com.pribezo.chebaobao.manager.RequestProvider
import com.pribezo.chebaobao.manager.transformData
import com.pribezo.chebaobao.notification.NotificationService
import com.pribezo.chebaobao.view.main.vm.MainVM
import com.pribezo.ksdk.common.async
import com.pribezo.ksdk.common.safeSubscribeBy
import com.pribezo.ksdk.web.WebManager

class MainActivity : CbbBaseActivity<ActivityMainBinding>() {

    /**
     * Set in initView and unbound in onDestroy, so initView must have run before the activity is
     * destroyed.
     */
    lateinit var connection: ServiceConnection

    override fun initView() {
        // Nothing is done with the result here; it is only stored in AppData for other screens to
        // read.
        RequestProvider.appRequest.getSystemInfo().async().transformData().doOnSuccess {
            AppData.systemInfo=it
        }.safeSubscribeBy {  }
        RequestProvider.appRequest.getAd().async().doOnSuccess { AppData.adResp = it }.safeSubscribeBy { }
        // The foreground notification tells the user the car is being guarded while the app runs.
        startService(Intent(this, NotificationService::class.java))
        connection = WebManager.bindChrome(this)
        mBinding.mViewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            // Each page is created by reflection from its class name, so every class in mFragments
            // needs a public no-argument constructor.
            override fun getItem(position: Int): Fragment =
                Fragment.instantiate(this@MainActivity, viewModel.mFragments[position].name)

            override fun getCount(): Int = viewModel.mFragments.size

        }
        // Setting the limit to the page count (5) keeps every page alive once it has been created.
        mBinding.mViewPager.offscreenPageLimit=viewModel.mFragments.size
        mBinding.mTabLayout.setITabResource(viewModel)
        mBinding.mTabLayout.setupWithViewPager(mBinding.mViewPager)
    }

    val viewModel: MainVM by lazy { MainVM() }

    override fun statusBarBlack(): Boolean {
        return true
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_main
    }

    override fun onDestroy() {
        super.onDestroy()
        unbindService(connection)
    }

    /**
     * Sends the task to the background instead of finishing, so back does not destroy this
     * activity.
     */
    override fun onBackPressed() {
        moveTaskToBack(false)
    }
}
