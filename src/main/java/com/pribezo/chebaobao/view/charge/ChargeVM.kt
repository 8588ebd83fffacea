/*
 * Holds the service order read from AppData when the view model is built, plus a fresh express
 * request.
 */
package com.pribezo.chebaobao.view.charge

import com.pribezo.chebaobao.manager.AppData
import com.pribezo.chebaobao.model.bean.AddExpressReq
import com.pribezo.chebaobao.model.bean.ServiceOrderInfo
import com.pribezo.ksdk.base.viewmodel.BaseViewModel

class ChargeVM : BaseViewModel() {
    val serviceOrder: ServiceOrderInfo? = AppData.serviceOrder
    val expressReq = AddExpressReq()
}
