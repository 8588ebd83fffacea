package com.pribezo.chebaobaoinstaller.view.referral

import android.databinding.Bindable
import com.pribezo.chebaobao.manager.AppData
import com.pribezo.ksdk.base.viewmodel.BaseViewModel

/**
 * The withdrawal account summary, read from the user's account_type ("1" Alipay, "2" WeChat) and
 * account_number each time the screen binds, so notifyChange() shows a newly set account.
 */
class WithdrawSettingVM : BaseViewModel() {

    /**
     * Empty when there is no user, when the stored account_type is another type, or when
     * account_number is null. With one account_type, at most one of the two accounts is non-empty.
     */
    private fun account(type: String) =
        AppData.appUserInfo?.takeIf { it.account_type == type }?.account_number ?: ""

    @Bindable
    fun getAliAccount() = account("1")

    @Bindable
    fun getAliSetString() = if (getAliAccount().isEmpty()) "未设置" else "已设置"

    @Bindable
    fun getWxAccount() = account("2")

    @Bindable
    fun getWxSetString() = if (getWxAccount().isEmpty()) "未设置" else "已设置"
}
