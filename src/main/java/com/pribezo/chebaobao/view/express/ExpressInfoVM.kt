/*
 * Holds one shipment's details for data binding. Reading express issues the request, and on
 * success it stores the result and notifies so the bindable title and content recompute.
 */
package com.pribezo.chebaobao.view.express

import android.databinding.Bindable

import com.pribezo.chebaobao.manager.RequestProvider
import com.pribezo.chebaobao.manager.transformData
import com.pribezo.chebaobao.model.data.app.ExpressInfo
import com.pribezo.chebaobao.model.data.app.ExpressResp
import com.pribezo.ksdk.base.viewmodel.BaseViewModel
import com.pribezo.ksdk.common.async

import io.reactivex.Single

class ExpressInfoVM : BaseViewModel() {
    var data: ExpressInfo? = null
    /**
     * Because the getter builds a new Single on each read, each subscription sends its own
     * request.
     */
    val express: Single<ExpressResp>
        get() = RequestProvider.appRequest.getExpressInfo().async().transformData().doOnSuccess {
            data = it.express
            notifyChange()
        }

    @Bindable
    fun getTitle(): String {
        data?.let {
            return "${it.name}      ${it.phone}"
        }
        return ""
    }

    @Bindable
    fun getContent(): String {
        data?.let {
            return "${it.address}\n" +
                    "${it.companyName}          ${it.expressNum}"
        }
        return ""
    }
}
