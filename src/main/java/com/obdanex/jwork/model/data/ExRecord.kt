/*
 * Data record of an employee's attendance date and times.
 */
package com.obdanex.jwork.model.data

data class ExRecord(
    val attdate: String = "",
    val empCode: String = "",
    val yichang: String = "",
    val type:Int = 0,
    val onTime1: String = "",
    val offTime1: String = ""
){
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var attendance: Attendance? = null
}
