/*
 * Holds one warning record, with every field stored as a string. Android can pass it between
 * components by flattening it into a Parcel. writeToParcel writes the nine fields in declaration
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order,
 * so the two must change together.
 */
package com.pribezo.chebaobao.model.data

import android.os.Parcel
import android.os.Parcelable

import com.amap.api.maps.model.LatLng

data class WarnInfo(
    val id: String,
    val cid: String,
    val blat: String,
    val blng: String,
    val olat: String,
    val olng: String,
    val location: String,
    val atype: String,
    val cretattime: String
) : Parcelable {
    /**
     * If any field reads back as null, the !! throws.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!
    )

    fun getLeftDes() {

    }

    fun getPositionDes() = "状态: $atype \n时间: $cretattime \n位置: $location"

    /**
     * Parses olat and olng, not blat and blng; olat "39.9" with olng "" gives null.
     */
    fun getLatLng(): LatLng? {

        val lat = olat.toDoubleOrNull()
        val lng = olng.toDoubleOrNull()

        return if (lat != null && lng != null) {
            LatLng(lat, lng)
        } else {
            null
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(cid)
        writeString(blat)
        writeString(blng)
        writeString(olat)
        writeString(olng)
        writeString(location)
        writeString(atype)
        writeString(cretattime)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<WarnInfo> = object : Parcelable.Creator<WarnInfo> {
            override fun createFromParcel(source: Parcel): WarnInfo = WarnInfo(source)
            override fun newArray(size: Int): Array<WarnInfo?> = arrayOfNulls(size)
        }
    }
}
