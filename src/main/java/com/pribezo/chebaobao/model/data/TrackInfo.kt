package com.pribezo.chebaobao.model.data

import android.os.Parcel
import android.os.Parcelable

/**
 * One drive of a day on the car data platform: bTime and eTime ("yyyy-MM-dd HH:mm:ss") are its
 * begin and end, which getTrackDetail asks its points by; begTime is the begin the list sorts on.
 * blat/blng and olat/olng are where it began and ended, mileage is in metres.
 */
class TrackInfo(
    val bTime: String = "",
    val eTime: String = "",
    val begTime: String? = null,
    val mileage: String? = null,
    val blat: String? = null,
    val blng: String? = null,
    val olat: String? = null,
    val olng: String? = null
) : Parcelable {
    /**
     * writeToParcel always writes bTime and eTime non-null, so the !! holds for parcels from this
     * class; a parcel with a null there throws.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    /**
     * The order must match the Parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(bTime)
        writeString(eTime)
        writeString(begTime)
        writeString(mileage)
        writeString(blat)
        writeString(blng)
        writeString(olat)
        writeString(olng)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackInfo> = object : Parcelable.Creator<TrackInfo> {
            override fun createFromParcel(source: Parcel): TrackInfo = TrackInfo(source)
            override fun newArray(size: Int): Array<TrackInfo?> = arrayOfNulls(size)
        }
    }
}
