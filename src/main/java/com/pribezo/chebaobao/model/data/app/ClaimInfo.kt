/*
 * Holds one claim record that Android components can pass through a Parcel, and can convert into a
 * ClaimReq. The Parcel constructor and writeToParcel must handle the same fields in the same order
 * and with the same types. id goes through writeValue/readValue so a null id survives the round
 * trip. status is a plain Int, and every other field is a nullable string.
 */
package com.pribezo.chebaobao.model.data.app

import android.os.Parcel
import android.os.Parcelable

import com.pribezo.chebaobao.model.bean.ClaimReq

class ClaimInfo(
    val id: Int? = -1,
    val insert_ts: String? = "",
    val user_id: String? = "",
    val insurance_id: String? = "",
    val name: String? = "",
    val account: String? = "",
    val id_url: String? = "",
    val id_url2: String? = "",
    val approved_paper_url: String? = "",
    val unapproved_paper_url: String? = "",
    val submit_ts: String? = "",
    val status: Int=0,
    val statusStr: String? = "",
):Parcelable{
    /**
     * Reads fields in exactly the order writeToParcel writes them. Reordering either side shifts
     * every later value into the wrong property.
     */
    constructor(source: Parcel) : this(
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readInt(),
        source.readString()
    )

    override fun describeContents(): Int = 0

    /**
     * writeValue tags id with its type, so readValue can give back null, which writeInt could not
     * express.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeValue(id)
        writeString(insert_ts)
        writeString(user_id)
        writeString(insurance_id)
        writeString(name)
        writeString(account)
        writeString(id_url)
        writeString(id_url2)
        writeString(approved_paper_url)
        writeString(unapproved_paper_url)
        writeString(submit_ts)
        writeInt(status)
        writeString(statusStr)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClaimInfo> = object : Parcelable.Creator<ClaimInfo> {
            override fun createFromParcel(source: Parcel): ClaimInfo = ClaimInfo(source)
            override fun newArray(size: Int): Array<ClaimInfo?> = arrayOfNulls(size)
        }
    }

    /**
     * Copies six of the fields into a new ClaimReq and turns nulls into empty strings. id, the
     * timestamps, status and the other ids are not carried over.
     */
    fun toReq():ClaimReq{
        return ClaimReq().apply {
            this.name = this@ClaimInfo.name ?: ""
            this.id_url = this@ClaimInfo.id_url ?: ""
            this.id_url2 = this@ClaimInfo.id_url2 ?: ""
            this.account = this@ClaimInfo.account ?: ""
            this.approved_paper_url = this@ClaimInfo.approved_paper_url ?: ""
            this.unapproved_paper_url = this@ClaimInfo.unapproved_paper_url ?: ""
        }
    }

    /**
     * A null insert_ts shows up as the text "null", because string templates render null that way.
     */
    fun getDateString(): String{
        return "出险日期： $insert_ts"
    }
}
