/*
 * Monthly attendance figures held as strings, each defaulting to a dash, plus a mutable list of
 * exception records.
 */
package com.obdanex.jwork.model.data

/**
 * 每月考勤
 */
data class Attendance(
    val absentDay: String = "-",
    val absenteeismTimes: String = "-",
    val attDay: String = "-",
    val earlyTimes: String = "-",
    val lateTimes: String = "-",
    val oTHour1: String = "-",
    val oTHour4: String = "-",
    val oTHour5: String = "-",
    val stdAttDay: String = "-",
    val totalExtraHours: String = "-",
    val allUsetime: String = "-"
) {
    /**
     * Declared outside the constructor, so equals and copy ignore it.
     */
    val exRecords: MutableList<ExRecord> = mutableListOf()
}
