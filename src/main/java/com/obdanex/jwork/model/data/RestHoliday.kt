package com.obdanex.jwork.model.data

/**
 * 剩余年假时间
 * totalHours 总年假时长
 * alreadyHours 已经使用时长
 * remainingHours 剩余时长
 */
data class RestHoliday(
    var totalHours: String = "-",
    var alreadyHours: String = "-",
    var remainingHours: String = "-"
)
