/*
 * Holds one install point's location, contact and account details and flattens them into an
 * Android Parcel so the record can pass between components. writeToParcel writes all sixteen
 * fields in a fixed order, and the Parcel constructor reads them back in exactly that order, so
 * the two must be changed together. The computed strings join nullable fields for display and use
 * empty text in place of null.
 */
package com.pribezo.chebaobao.model.data.app

import android.os.Parcel
import android.os.Parcelable

data class InstallPointInfo(
    val id: Int = 0,
    val insert_by: Int = 0,
    val last_updated_by: Int = 0,
    val name: String? = "",
    val address: String? = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val image_url: String? = "",
    val contacts: String? = "",
    val phone: String? = "",
    val distance: Float = 0f,
    val token: String? = "",
    val last_login_ts: String? = "",
    val last_logoff_ts: String? = "",
    val account_number: String? = "",
    val account_type: Int = 0
) : Parcelable {
    val content: String
        get() = "${address ?: ""} ${name ?: ""}"

    val contactString: String
        get() = "${contacts ?: ""}     ${phone ?: ""}"

    /**
     * Appends the unit after the raw float, so a distance of 12.5f gives "12.5 米".
     */
    val distanceString: String
        get() = "$distance 米"

    /**
     * Each read must match the type and position of the matching write in writeToParcel, because a
     * mismatch shifts every later field.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readString(),
        source.readString(),
        source.readDouble(),
        source.readDouble(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readFloat(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeInt(insert_by)
        writeInt(last_updated_by)
        writeString(name)
        writeString(address)
        writeDouble(latitude)
        writeDouble(longitude)
        writeString(image_url)
        writeString(contacts)
        writeString(phone)
        writeFloat(distance)
        writeString(token)
        writeString(last_login_ts)
        writeString(last_logoff_ts)
        writeString(account_number)
        writeInt(account_type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InstallPointInfo> = object : Parcelable.Creator<InstallPointInfo> {
            override fun createFromParcel(source: Parcel): InstallPointInfo = InstallPointInfo(source)
            override fun newArray(size: Int): Array<InstallPointInfo?> = arrayOfNulls(size)
        }
    }
}
