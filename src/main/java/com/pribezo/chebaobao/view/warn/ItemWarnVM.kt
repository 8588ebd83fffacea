package com.pribezo.chebaobao.view.warn

import android.databinding.Bindable
import com.pribezo.chebaobao.model.data.WarnInfo
import com.pribezo.ksdk.base.viewmodel.BaseViewModel

/**
 * One alarm row: its type, the date and the time of cretattime ("yyyy-MM-dd HH:mm:ss"), and where.
 */
class ItemWarnVM(val warnInfo: WarnInfo) : BaseViewModel() {

    /**
     * The date is the text before the first space of cretattime, for example "yyyy-MM-dd".
     */
    @Bindable
    fun getCreateDate(): String = warnInfo.cretattime.substringBefore(" ")

    /**
     * If cretattime has no space, this getter and getCreateDate both return the whole string.
     */
    @Bindable
    fun getCreateTime(): String = warnInfo.cretattime.substringAfter(" ")

    @Bindable
    fun getWarnLocation(): String = warnInfo.location
}
