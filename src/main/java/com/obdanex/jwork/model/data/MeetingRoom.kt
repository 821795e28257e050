/*
 * Describes a room's location and status, with a background colour resource that defaults to
 * R.color.c_m_s1; @Parcelize generates its Parcelable code.
 */
package com.obdanex.jwork.model.data

import android.annotation.SuppressLint
import android.os.Parcelable
import com.obdanex.jwork.R
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class MeetingRoom(
    val location: String,
    val status: String,
    val bg: Int = R.color.c_m_s1
) : Parcelable
