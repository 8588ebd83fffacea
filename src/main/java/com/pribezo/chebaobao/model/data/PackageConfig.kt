/*
 * Carries one record of ids, name, cost, flow, extra, expire and description, and makes it
 * Parcelable so it can be flattened into and rebuilt from a Parcel. The secondary constructor
 * reads in exactly the order writeToParcel writes, and CREATOR hands that constructor to the
 * framework.
 */
package com.pribezo.chebaobao.model.data

import android.os.Parcel
import android.os.Parcelable

data class PackageConfig(
    val id: Int = 0,
    val insert_by: Int = 0,
    val last_updated_by: Int = 0,
    val device_id: String? = "",
    val user_id: Int = 0,
    val user_type: Int = 0,
    val name: String? = "",
    val cost: Float = 0.0f,
    val flow: Float = 0.0f,
    val extra: Float = 0.0f,
    val expire: Int = 0,
    val description: String? = "",
    val is_default: Int = 0
) : Parcelable {
    /**
     * Reads by position, so any added, removed or reordered property needs the same change in
     * writeToParcel, or values land in the wrong fields.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readString(),
        source.readInt(),
        source.readInt(),
        source.readString(),
        source.readFloat(),
        source.readFloat(),
        source.readFloat(),
        source.readInt(),
        source.readString(),
        source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(id)
            writeInt(insert_by)
            writeInt(last_updated_by)
            writeString(device_id)
            writeInt(user_id)
            writeInt(user_type)
            writeString(name)
            writeFloat(cost)
            writeFloat(flow)
            writeFloat(extra)
            writeInt(expire)
            writeString(description)
            writeInt(is_default)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static Java field, which is where the Parcelable framework
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PackageConfig> = object : Parcelable.Creator<PackageConfig> {
            override fun createFromParcel(source: Parcel): PackageConfig {
                return PackageConfig(source)
            }

            override fun newArray(size: Int): Array<PackageConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
