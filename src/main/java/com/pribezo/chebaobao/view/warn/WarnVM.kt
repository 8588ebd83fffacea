/*
 * Loads one day's alarms for the current car from the car data platform. It keeps them newest
 * first in an observable list for the bound screen and also publishes the month heading. Each
 * resetShowDate call cancels the one before, and hideshowCoverCallback tells the screen whether to
 * show its empty cover.
 */
package com.pribezo.chebaobao.view.warn

import android.databinding.ObservableArrayList
import android.databinding.ObservableField

import com.pribezo.chebaobao.manager.AppData
import com.pribezo.chebaobao.manager.RequestProvider
import com.pribezo.chebaobao.manager.getYmd
import com.pribezo.chebaobao.manager.ignoreElementAndHoldEmpty
import com.pribezo.chebaobao.manager.transformIJiaData
import com.pribezo.ksdk.base.viewmodel.BaseViewModel
import com.pribezo.ksdk.common.async

import io.reactivex.Single
import io.reactivex.disposables.Disposable

import java.util.Calendar

/**
 * The alarms of the selected day, newest first; the twin of TrackVM.
 */
class WarnVM : BaseViewModel() {

    val data = ObservableArrayList<ItemWarnVM>()
    val formatString = ObservableField<String>()
    var disposable: Disposable? = null

    var hideshowCoverCallback: (isShow: Boolean) -> Unit = {_->}

    fun resetShowDate(tempCalenday: Calendar): Single<*> {
        // Calendar.MONTH counts from 0, hence the +1: MONTH 2 shows as 3.
        formatString.set("${tempCalenday.get(Calendar.YEAR)} 年${tempCalenday.get(Calendar.MONTH) + 1} 月")

        // Cancels the previous day's request so its late result cannot overwrite this day's list.
        disposable?.dispose()
        return RequestProvider.ijiaRequest
                .getWarns(AppData.cid, tempCalenday.time.getYmd())
                .async()
                .transformIJiaData()
                .doOnSubscribe { disposable = it }
                .map { it.items }
                .doOnSuccess {
                    data.clear()
                    // cretattime strings share one fixed "yyyy-MM-dd HH:mm:ss" layout, so text
                    // order is time order and descending puts the latest alarm first.
                    data.addAll(it.sortedByDescending { it.cretattime }.map { ItemWarnVM(it) })
                    // The cover shows when the day returned no alarms and hides otherwise.
                    hideshowCoverCallback.invoke(it.isEmpty())
                }
                .ignoreElementAndHoldEmpty {
                    // Clears the previous day's rows so a day with nothing to show does not keep
                    // stale alarms.
                    data.clear()
                    hideshowCoverCallback.invoke(true)
                }
    }
}
