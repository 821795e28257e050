/*
 * Holds a displayable entry with title, icon, optional url, info text, an integer mark and a
 * mutable count, and implements Parcelable by hand. The secondary constructor and writeToParcel
 * must stay in step.
 */
package com.obdanex.jwork.model.data

import android.os.Parcel
import android.os.Parcelable

data class ItemModel(
    val title: String? = "",
    val icon: String? = "",
    val url: String? = null,
    val info: String? = "",
    val mark: Int = 0,
    var num: Int = 0
) : Parcelable {

    // num is not parceled and falls back to its default
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    )

    /**
     * The write order here (title, icon, url, info, then mark) must match the constructor's read
     * order, or values land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(icon)
        parcel.writeString(url)
        parcel.writeString(info)
        parcel.writeInt(mark)
    }

    override fun describeContents(): Int = 0

    /**
     * The companion is named CREATOR because Parcelable looks up a static field with that name.
     */
    companion object CREATOR : Parcelable.Creator<ItemModel> {
        override fun createFromParcel(parcel: Parcel): ItemModel = ItemModel(parcel)

        override fun newArray(size: Int): Array<ItemModel?> = arrayOfNulls(size)
    }
}
