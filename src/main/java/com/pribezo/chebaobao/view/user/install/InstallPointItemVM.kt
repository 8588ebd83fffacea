/*
 * Wraps one install point, which may be null, with a selection flag that starts false.
 */
package com.pribezo.chebaobao.view.user.install

import com.pribezo.chebaobao.model.data.app.InstallPointInfo
import com.pribezo.ksdk.base.viewmodel.BaseViewModel

class InstallPointItemVM(val installPointInfo: InstallPointInfo?) : BaseViewModel() {
    var isSelected = false
}
