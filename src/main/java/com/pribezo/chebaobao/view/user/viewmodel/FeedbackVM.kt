/*
 * Holds the feedback text bound from the view, and feedback() wraps it in a FeedbackReq and
 * returns the AppRequest call without subscribing to it.
 */
package com.pribezo.chebaobao.view.user.viewmodel

import android.databinding.ObservableField
import com.pribezo.chebaobao.model.data.app.FeedbackReq
import com.pribezo.chebaobao.model.request.AppRequest
import com.pribezo.ksdk.base.viewmodel.BaseViewModel

class FeedbackVM(
        val appRequest: AppRequest
) : BaseViewModel() {
    val feedbackContent = ObservableField<String>("")

    fun feedback() = appRequest.feedback(FeedbackReq(text = feedbackContent.get()))
}
