package com.pribezo.chebaobao.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * One ad from the server. A click opens it in the app when use_post_url or open_in_app is set:
 * as an image (the user's poster when use_post_url is 1), or as the web page at link.
 */
class AdInfo(
    val image_url: String? = null,
    val use_post_url: Int = 0,
    val open_in_app: Int = 0,
    val link: String? = null,
    val title: String? = null,
    val ad_text: String? = null
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them. A field added to one must be added
     * to the other at the same place.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readInt(),
        source.readInt(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    /**
     * A missing or empty link also means image, even when use_post_url is 0. So openAsUrl holds
     * only when use_post_url is not 1 and link is non-empty.
     */
    fun openAsImage() = use_post_url == 1 || link.isNullOrEmpty()

    fun openAsUrl() = !openAsImage()

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(image_url)
        writeInt(use_post_url)
        writeInt(open_in_app)
        writeString(link)
        writeString(title)
        writeString(ad_text)
    }

    companion object {
        /** The "share my poster" entry: shows and shares the user's post_url. */
        fun createShareInfo() = AdInfo(use_post_url = 1)

        @JvmField
        val CREATOR: Parcelable.Creator<AdInfo> = object : Parcelable.Creator<AdInfo> {
            override fun createFromParcel(source: Parcel): AdInfo = AdInfo(source)
            override fun newArray(size: Int): Array<AdInfo?> = arrayOfNulls(size)
        }
    }
}
