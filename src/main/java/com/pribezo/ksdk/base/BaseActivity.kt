package com.pribezo.ksdk.base

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Build
import android.os.Bundle
import android.view.View
import com.pribezo.ksdk.base.itfc.IActivityLoading
import com.pribezo.ksdk.base.itfc.Presenter
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

/**
 * Data-binding screen: inflates getLayoutRes() into mBinding, then runs initView() and loadData().
 * The loading indicator comes from createLoadingDialog(), made on first use.
 */
abstract class BaseActivity<B : ViewDataBinding> : RxAppCompatActivity(), Presenter {
    protected lateinit var mBinding: B
    protected lateinit var mContext: Context
    private var loadingView: IActivityLoading? = null

    abstract fun getLayoutRes(): Int

    abstract fun initView()

    open fun loadData() {}

    open fun createLoadingDialog(): IActivityLoading? = null

    /** True for screens with a light status bar, whose icons are drawn dark. */
    open fun statusBarBlack(): Boolean = false

    override fun onClick(v: View?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        // The light status bar flag exists only from API 23 (M). Earlier versions keep light
        // icons.
        if (statusBarBlack() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        // mBinding is set before initView and loadData, which may use it. Reading it earlier
        // throws, because it is lateinit.
        mBinding = DataBindingUtil.setContentView(this, getLayoutRes())
        initView()
        loadData()
    }

    fun showLoading() {
        // createLoadingDialog is asked again on each call while it returns null, so a screen with
        // no indicator simply shows nothing.
        if (loadingView == null) loadingView = createLoadingDialog()
        // No indicator is shown once the activity is finishing.
        if (!isFinishing) loadingView?.loading(true, window.decorView)
    }

    fun hideLoading() {
        loadingView?.loading(false, window.decorView)
    }

    override fun onDestroy() {
        // The indicator is hidden before teardown, so it is not left on a window that is going
        // away.
        hideLoading()
        super.onDestroy()
    }
}
