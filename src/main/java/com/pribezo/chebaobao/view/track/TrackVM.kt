/*
 * Loads and holds the track list for a chosen date. resetShowDate stores the year and month, sets
 * the display label, cancels any earlier request and returns a Single that fetches tracks for
 * AppData.cid and the date's getYmd string. Nothing loads until the caller subscribes. On success
 * the list is replaced with the items sorted newest first, each wrapped in ItemTrackVM. Both the
 * success path and the ignoreElementAndHoldEmpty path report to hideshowCoverCallback whether the
 * cover should show.
 */
package com.pribezo.chebaobao.view.track

import android.databinding.ObservableArrayList
import android.databinding.ObservableField

import com.pribezo.chebaobao.manager.AppData
import com.pribezo.chebaobao.manager.RequestProvider
import com.pribezo.chebaobao.manager.getYmd
import com.pribezo.chebaobao.manager.ignoreElementAndHoldEmpty
import com.pribezo.chebaobao.manager.transformIJiaData
import com.pribezo.chebaobao.model.data.TrackInfo
import com.pribezo.ksdk.base.viewmodel.BaseViewModel
import com.pribezo.ksdk.common.async

import io.reactivex.Single
import io.reactivex.disposables.Disposable

import java.util.Calendar

class TrackVM : BaseViewModel() {

    // Newest begin time first; missing times count as empty strings
    private val comparator = Comparator<TrackInfo?> { l, r ->
        val leftBegTime = l?.begTime ?: ""
        val rightBegTime = r?.begTime ?: ""
        rightBegTime.compareTo(leftBegTime)
    }

    val data = ObservableArrayList<ItemTrackVM>()
    var curYear = 2017
    var curMonth = 1
    val formatString = ObservableField<String>()
    var disposable: Disposable? = null

    var hideshowCoverCallback: (isShow: Boolean) -> Unit = {_->}

    fun resetShowDate(tempCalenday: Calendar): Single<*> {
        // Calendar.MONTH is zero-based, so January (0) becomes 1.
        curMonth = tempCalenday.get(Calendar.MONTH) + 1
        curYear = tempCalenday.get(Calendar.YEAR)
        formatString.set("$curYear 年$curMonth 月")

        // Cancels the earlier request so its result cannot overwrite this date's list; the new
        // disposable is stored only once the returned Single is subscribed.
        disposable?.dispose()
        return RequestProvider.ijiaRequest
                .getTracks(AppData.cid, tempCalenday.time.getYmd())
                .async()
                .transformIJiaData()
                .doOnSubscribe { disposable = it }
                .map { it.items }
                .doOnSuccess {
                    data.clear()
                    data.addAll(it.sortedWith(comparator).map { ItemTrackVM(it) })
                    // Passes true when no items came back, so the cover shows over the empty list.
                    hideshowCoverCallback.invoke(it.isEmpty())
                }
                .ignoreElementAndHoldEmpty {
                    data.clear()
                    data.addAll(listOf())
                    hideshowCoverCallback.invoke(true)
                }
    }
}
