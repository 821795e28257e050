package com.obdanex.jwork.common

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtil {
    /** Date and time as the servers write them; one shared instance. */
    @JvmField
    val _dt = get_dt()

    /** A new "yyyy-MM-dd HH:mm:ss" format (SimpleDateFormat is not thread-safe). */
    fun get_dt() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)

    /** A new date-only "yyyy-MM-dd" format. */
    fun get_date() = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

    private fun fmt(pattern: String, date: Date) = SimpleDateFormat(pattern, Locale.CHINA).format(date)

    /** Whole days from the day of [date] to today: 0 today, 1 yesterday, negative in the future. */
    private fun daysAgo(date: Date): Int {
        val start = get_date().run { parse(format(date))!!.time }
        val today = get_date().run { parse(format(Date()))!!.time }
        return Math.round((today - start) / 86_400_000.0).toInt()
    }

    private fun sameYear(date: Date) = fmt("yyyy", date) == fmt("yyyy", Date())

    /** A mail's full time on its detail page, "" for none. */
    fun toEmailTime1(date: Date?): String = date?.let { fmt("yyyy-MM-dd HH:mm", it) } ?: ""

    /** "今天" or "昨天" beside the full time when the mail is that recent, else "". */
    fun toEmailTime2(date: Date?): String = when (date?.let { daysAgo(it) }) {
        0 -> "今天"
        1 -> "昨天"
        else -> ""
    }

    /** A mail's time in a list: the clock today, "昨天", the day this year, else the date. */
    fun toEmailTime(date: Date): String = when {
        daysAgo(date) == 0 -> fmt("HH:mm", date)
        daysAgo(date) == 1 -> "昨天"
        sameYear(date) -> fmt("MM-dd", date)
        else -> fmt("yyyy-MM-dd", date)
    }

    /** A meeting's start: day, weekday and clock. */
    fun toDayWeekTime(date: Date): String = fmt("yyyy-MM-dd EEEE HH:mm", date)

    /** The length from start to end in hours and minutes. */
    fun duration(start: Date, end: Date): String {
        val minutes = (end.time - start.time) / 60_000L
        val h = minutes / 60
        val m = minutes % 60
        return when {
            h == 0L -> "${m}分钟"
            m == 0L -> "${h}小时"
            else -> "${h}小时${m}分钟"
        }
    }

    /** True once the time has passed; an unknown time has not. */
    fun expire(date: Date?): Boolean = date != null && date.before(Date())

    /** A message time (ms) as "yyyy-MM-dd HH:mm", so the text sorts as the time does; "" for none. */
    fun Long?.toMsgTime(): String = this?.let { fmt("yyyy-MM-dd HH:mm", Date(it)) } ?: ""
}
