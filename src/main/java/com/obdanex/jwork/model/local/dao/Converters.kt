/*
 * Maps Date to epoch milliseconds for Room and back, passing null through unchanged both ways.
 */
package com.obdanex.jwork.model.local.dao

import androidx.room.TypeConverter
import java.util.Date

object Converters {
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }
}
