/*
 * Immutable holder for an optional AMapLocation and a cnt string, adding no behavior.
 */
package com.pribezo.chebaobao.view.user.viewmodel

import com.pribezo.ksdk.base.viewmodel.BaseViewModel
import com.amap.api.location.AMapLocation

class ShowCodeVM(
    val location: AMapLocation? = null,
    val cnt: String = ""
) : BaseViewModel()
