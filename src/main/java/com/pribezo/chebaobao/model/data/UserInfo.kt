package com.pribezo.chebaobao.model.data

import android.os.Parcel
import android.os.Parcelable

/**
 * The app user as the server sends it. step: 0/1 no device yet, 2 device to install, 4 installed
 * and bound, 5 paid, 6 parcel on its way. account_type "1" is Alipay, "2" WeChat.
 */
class UserInfo(
    val id: Int = 0,
    val phone: String? = null,
    val name: String? = null,
    var device_id: String? = null,
    var step: Int = 0,
    val car_id: Int? = null,
    val ssn: String? = null,
    val ssn_url: String? = null,
    val car_number: String? = null,
    val car_number_url: String? = null,
    val installed_ts: String? = null,
    var is_get_insurance: Int = 0,
    val post_url: String? = null,
    var account_type: String? = null,
    var account_number: String? = null,
    val token: String? = null
) : Parcelable {
    /** Whether the user has enrolled, so the insurance list has something to show. */
    val insurance: Boolean
        get() = is_get_insurance != 0

    /** Reads the fields in the order writeToParcel writes them. */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readInt(),
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readInt(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // This order is the one the Parcel constructor reads. A new field needs the same position
        // on both sides.
        writeInt(id)
        writeString(phone)
        writeString(name)
        writeString(device_id)
        writeInt(step)
        // car_id can be null, so it goes through writeValue, which keeps null apart from 0. The
        // constructor reads it back with readValue.
        writeValue(car_id)
        writeString(ssn)
        writeString(ssn_url)
        writeString(car_number)
        writeString(car_number_url)
        writeString(installed_ts)
        writeInt(is_get_insurance)
        writeString(post_url)
        writeString(account_type)
        writeString(account_number)
        writeString(token)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfo> = object : Parcelable.Creator<UserInfo> {
            override fun createFromParcel(source: Parcel): UserInfo = UserInfo(source)
            override fun newArray(size: Int): Array<UserInfo?> = arrayOfNulls(size)
        }
    }
}
