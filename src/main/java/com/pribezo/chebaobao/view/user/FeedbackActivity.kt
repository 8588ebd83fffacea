/*
 * Sends the user's feedback text: the bound view model holds the content, and the submit button
 * posts it through feedback(), then shows a toast and closes on success.
 */
package com.pribezo.chebaobao.view.user

import com.pribezo.chebaobao.R
import com.pribezo.chebaobao.base.activity.CbbBaseActivity
import com.pribezo.chebaobao.databinding.ActivityFeedbackBinding
import com.pribezo.chebaobao.manager.RequestProvider
import com.pribezo.chebaobao.manager.netWorkHandler
import com.pribezo.chebaobao.view.user.viewmodel.FeedbackVM
import com.pribezo.ksdk.common.safeSubscribeBy
import com.pribezo.ksdk.common.showtoast

/**
 * 意见反馈
 */
class FeedbackActivity : CbbBaseActivity<ActivityFeedbackBinding>() {
    override fun getLayoutRes(): Int = R.layout.activity_feedback

    val viewModel: FeedbackVM by lazy { FeedbackVM(RequestProvider.appRequest) }

    override fun initView() {
        mBinding.vm = viewModel
        mBinding.mSubmitBtn.setOnClickListener {
            // Empty or null content does nothing, and no message is shown.
            if (viewModel.feedbackContent.get().isNullOrEmpty()){ return@setOnClickListener}
            viewModel.feedback().netWorkHandler(this).safeSubscribeBy(onSuccess = {
                showtoast("反馈提交成功"); finish()
            })
        }
    }

    /**
     * Nothing is fetched, so the screen starts empty.
     */
    override fun loadData() {}
}
