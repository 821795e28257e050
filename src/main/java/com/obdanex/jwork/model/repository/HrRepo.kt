/*
 * Forwards attendance and holiday queries to HrService unchanged, each keyed by an employee number
 * and a year or month string.
 */
package com.obdanex.jwork.model.repository

import com.obdanex.jwork.model.remote.api.HrService

class HrRepo(val remote: HrService) {

    fun getAttendance(empNo: String, month: String, annual: String) = remote.getAttendance(empNo,month,annual)
    fun getHoliday(empNo: String, annual: String) = remote.getHoliday(empNo,annual)
    fun holidayDetail(empNo: String, annual: String) = remote.holidayDetail(empNo,annual)
}
