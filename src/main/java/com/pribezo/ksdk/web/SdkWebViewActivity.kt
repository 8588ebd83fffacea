package com.pribezo.ksdk.web

import com.pribezo.ksdk.R
import com.pribezo.ksdk.base.BaseActivity
import com.pribezo.ksdk.databinding.ActivitySdkWebviewBinding

/**
 * The SDK's web screen: loads the url extra in a ProgressWebView and shows the page title in its
 * toolbar; Back goes back in the page history first.
 */
class SdkWebViewActivity : BaseActivity<ActivitySdkWebviewBinding>() {

    override fun getLayoutRes(): Int = R.layout.activity_sdk_webview

    override fun statusBarBlack(): Boolean = intent.getBooleanExtra(WebManager.EXTRA_LIGHT_MODE, false)

    override fun initView() {
        mBinding.toolbar.title = intent.getStringExtra(WebManager.EXTRA_TITLE)
        mBinding.toolbar.setNavigationOnClickListener { onBackPressed() }
        mBinding.progresswebview.setProgressVisible(intent.getBooleanExtra(WebManager.EXTRA_WITH_PROGRESS, true))
        mBinding.progresswebview.setIWebOutter(object : WebCallbackAdapter() {
            override fun onTitleGet(title: String?) {
                mBinding.toolbar.title = title
            }
        })
        mBinding.progresswebview.loadUrl(intent.getStringExtra(WebManager.EXTRA_URL))
    }

    override fun onBackPressed() {
        val webView = mBinding.progresswebview.webView
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        mBinding.progresswebview.webView.destroy()
        super.onDestroy()
    }
}
