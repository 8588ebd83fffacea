/*
 * Shows one shipment's tracking details. initView binds ExpressInfoVM, subscribes to its express
 * request and hands the returned tracking entries to a RecyclerView adapter, while the view
 * model's bound title and content texts refresh from the same response. A copy button copies the
 * tracking number, and the options menu opens feedback.
 */
package com.pribezo.chebaobao.view.express

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView

import com.pribezo.chebaobao.R
import com.pribezo.chebaobao.base.activity.CbbBaseActivity
import com.pribezo.chebaobao.databinding.ActivityExpressInfoBinding
import com.pribezo.chebaobao.manager.netWorkHandler
import com.pribezo.chebaobao.model.data.app.ExpressDataInfo
import com.pribezo.chebaobao.view.user.FeedbackActivity
import com.pribezo.ksdk.common.safeSubscribeBy
import com.pribezo.ksdk.common.showtoast
import com.pribezo.ksdk.view.toolbar.MToolbar
import com.z.enterprise.base.BaseDataBindingAdapter

import kotlinx.android.synthetic.main.activity_express_info.*

class ExpressInfoActivity : CbbBaseActivity<ActivityExpressInfoBinding>() {
    val adapter = BaseDataBindingAdapter<ExpressDataInfo>(R.layout.item_express)
    val viewmodel = ExpressInfoVM()

    override fun getLayoutRes(): Int = R.layout.activity_express_info

    override fun initView() {
        // With the view model bound here, the notifyChange raised after a successful request
        // refreshes the bound title and content texts.
        mBinding.vm = viewmodel

        setSupportActionBar(mToolbar)
        mToolbar.setNavigationOnClickListener { onBackPressed() }
        findViewById<TextView>(R.id.copy_tv).setOnClickListener {
            //获取剪贴板管理器：
            val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // 创建普通字符型ClipData
            val mClipData = ClipData.newPlainText(null, viewmodel.data?.expressNum ?: "")
            // 将ClipData内容放到系统剪贴板里。
            cm.primaryClip = mClipData
            showtoast("复制成功")
        }
        recyclerview.layoutManager = LinearLayoutManager(this)
        recyclerview.adapter = adapter
        // Each read of express builds a new request, and its doOnSuccess stores the response in
        // the view model before this subscriber runs.
        viewmodel.express.netWorkHandler(this).safeSubscribeBy {
            // An empty entry list leaves the adapter untouched, because first() would throw on it.
            if (!it.express.data.isEmpty()) {
                // Only the first entry in response order is flagged isLast, before the list
                // reaches the adapter.
                it.express.data.first().isLast = true
                adapter.setNewData(it.express.data)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_contact, menu)
        return true
    }

    // Every menu item, whatever its id, opens feedback with request code 0x99 and reports the
    // selection as handled.
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        val intent = Intent(this, FeedbackActivity::class.java)
        startActivityForResult(intent, 0x99)
        return true
    }
}
