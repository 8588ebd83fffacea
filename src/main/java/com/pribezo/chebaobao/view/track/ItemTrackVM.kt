package com.pribezo.chebaobao.view.track

import android.databinding.ObservableField
import com.pribezo.chebaobao.manager.RequestProvider
import com.pribezo.chebaobao.model.data.TrackInfo
import com.pribezo.ksdk.base.viewmodel.BaseViewModel
import com.pribezo.ksdk.common.async
import com.pribezo.ksdk.common.safeSubscribeBy
import io.reactivex.Single
import io.reactivex.functions.BiFunction

/**
 * One drive in the day's list: where it went (filled once both ends are geocoded) and its times
 * and distance.
 */
class ItemTrackVM(val info: TrackInfo) : BaseViewModel() {
    /**
     * Stays empty until both ends are named.
     */
    val load = ObservableField<String>("")

    /**
     * Shows the clock part after the first space of each time, such as "08:30:00", and the mileage
     * in km. For example, mileage "12345" shows "12.3 km", and a missing or non-numeric one shows
     * "0.0 km".
     */
    val otherInfo = ObservableField("${info.bTime.substringAfter(" ")} - ${info.eTime.substringAfter(" ")}" +
            "    ${"%.1f".format((info.mileage?.toDoubleOrNull() ?: 0.0) / 1000)} km")

    init {
        // zip waits for both lookups; if either fails, load keeps its empty text.
        Single.zip(place(info.blat, info.blng), place(info.olat, info.olng), BiFunction<String, String, String> { b, e -> "$b → $e" })
                .async()
                .safeSubscribeBy { load.set(it) }
    }

    /** The name of the place nearest to lat,lng, from Aliyun's regeocoder. */
    private fun place(lat: String?, lng: String?) =
            RequestProvider.gpsRequest.queryLocationFromAliyun("$lat,$lng").map { it.addrList.firstOrNull()?.name ?: "" }
}
