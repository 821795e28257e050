/*
 * Mind is a tree node that can be sent through an Android Parcel. writeToParcel writes five scalar
 * fields, then a count and each child Mind in the same layout, then a count and each Contact as a
 * Serializable. createFromParcel reads the values back in exactly that order. Any field change
 * must be made in both methods, or later reads will be misaligned.
 */
package com.obdanex.jwork.model.data

import android.os.Parcel
import android.os.Parcelable

data class Mind(
    val pId: Int = 0,
    val id: Int = 0,
    val level: Int = 1,
    val name: String = "",
    val sort: Int = 0,
    val childPostFunctionInfoTo: MutableList<Mind>,

    val childUsers: MutableList<Contact>
) :
    Parcelable {
    companion object CREATOR : Parcelable.Creator<Mind> {
        override fun createFromParcel(parcel: Parcel): Mind {
            return Mind(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.run {
                    val list: MutableList<Mind> = mutableListOf()
                    val size = readInt()
                    repeat(size) {
                        // This recursive call reads the child's whole subtree from the same parcel
                        // before the next sibling is read.
                        list.add(createFromParcel(parcel))
                    }
                    list
                },
                parcel.run {
                    val list: MutableList<Contact> = mutableListOf()
                    val size = readInt()
                    repeat(size) {
                        // This cast throws ClassCastException if the stored object is not a
                        // Contact.
                        list.add(readSerializable() as Contact)
                    }
                    list
                }
            )
        }

        override fun newArray(size: Int): Array<Mind?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(pId)
            writeInt(id)
            writeInt(level)
            writeString(name)
            writeInt(sort)

            // The reader uses this count to know how many nested records follow. An empty list
            // writes 0, so the read loop runs zero times.
            writeInt(childPostFunctionInfoTo.size)
            childPostFunctionInfoTo.forEach {
                it.writeToParcel(parcel, 0)
            }
            writeInt(childUsers.size)
            childUsers.forEach {
                parcel.writeSerializable(it)
            }
        }
    }
}
