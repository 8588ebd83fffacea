/*
 * Holds one insurance policy as a Parcelable so it can travel in Intent extras. The Parcel
 * constructor and writeToParcel must read and write the same fields in the same order.
 */
package com.pribezo.chebaobao.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * One insurance policy. is_get_insurance: 0 not taken, 1 taken, 2 in force, 3 expired, 4 claim
 * done, 5 claim under way.
 */
class InsuranceInfo(
    val name: String? = null,
    val ssn: String? = null,
    val phone: String? = null,
    val motor_number: String? = null,
    val device_id: String? = null,
    val car_type: String? = null,
    val effective_ts: String? = null,
    val end_ts: String? = null,
    val type_name: String? = null,
    val is_get_insurance: Int = 0
) : Parcelable {
    /**
     * Reads nine strings, then one int, exactly as writeToParcel writes them. A new field must be
     * added at the same position in both places, or every later field is read from the wrong slot.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readInt()
    )

    override fun describeContents() = 0

    /**
     * A null string is written as a null marker, and readString returns it as null, so absent
     * fields come back absent.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeString(ssn)
        writeString(phone)
        writeString(motor_number)
        writeString(device_id)
        writeString(car_type)
        writeString(effective_ts)
        writeString(end_ts)
        writeString(type_name)
        writeInt(is_get_insurance)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InsuranceInfo> = object : Parcelable.Creator<InsuranceInfo> {
            override fun createFromParcel(source: Parcel): InsuranceInfo = InsuranceInfo(source)
            override fun newArray(size: Int): Array<InsuranceInfo?> = arrayOfNulls(size)
        }
    }
}
