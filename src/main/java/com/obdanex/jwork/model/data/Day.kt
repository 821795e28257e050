package com.obdanex.jwork.model.data

import com.obdanex.jwork.common.TimeUtil
import java.util.Date

data class Day(
    val day:String,
    val may:String
){
    // -1 if the date is before today, 0 if it is today, 1 if it is later (or unparseable)
    fun dayT():Int{
        return try {
            val format = TimeUtil.get_date()
            val f1 = format.parse(may)
            // Formatting and then re-parsing the current time drops anything the format omits, so
            // today is compared at the format's own precision.
            val sub = f1.time.minus(format.parse(format.format(Date())).time)
            if(sub<0) -1 else if(sub==0.toLong()) 0 else 1
        }catch (t:Throwable){
            1
        }
    }
}
