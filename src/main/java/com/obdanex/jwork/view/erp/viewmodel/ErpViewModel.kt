/*
 * Backs a meeting-room screen: it holds a seeded list of four rooms, a quick-room list, a text
 * count mirrored into an integer, and a month grid of day cells split into rows of seven. The
 * count mirroring and the list callbacks start working only after observeLifecycle is called with
 * an owner. initWeek builds the current month's grid, padding it with days from the neighbouring
 * months so each row starts on firstDayOfWeek. It then appends the rows to weeks and records in
 * cindex the row that holds today.
 */
package com.obdanex.jwork.view.erp.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.obdanex.jwork.R
import com.obdanex.jwork.common.TimeUtil
import com.obdanex.jwork.helper.extens.get
import com.obdanex.jwork.helper.extens.init
import com.obdanex.jwork.helper.extens.set
import com.obdanex.jwork.model.data.Day
import com.obdanex.jwork.model.data.MeetingRoom
import com.obdanex.jwork.model.data.RoomQuick
import com.obdanex.jwork.model.repository.ApiRepo
import com.obdanex.jwork.viewmodel.PagerViewModel

import java.util.Calendar
import java.util.Date

class ErpViewModel(val repo: ApiRepo):PagerViewModel(){
    val rooms = ObservableArrayList<MeetingRoom>()
    val num= MediatorLiveData<String>().init("5")
    /**
     * Starts as 5, parsed from num; after that it only follows num through the observer registered
     * in observeLifecycle.
     */
    val number = MediatorLiveData<Int>().init(num.get()?.toInt())
    val roomsQuick=ObservableArrayList<RoomQuick>()
    /**
     * Week start used by initGrid; it is Sunday unless changed, and Sunday is also the fallback
     * when unset.
     */
    private val firstDayOfWeek = MutableLiveData<Int>().apply { value=Calendar.SUNDAY }
    private val dayFormat=TimeUtil.get_date()
    val weeks = ArrayList<ObservableArrayList<Day>>()
    /**
     * Index in weeks of the row containing today; it stays 0 if no cell matches.
     */
    var cindex = 0
    init {
        rooms.add(MeetingRoom("A301","会议中",R.color.c_m_s3))
        rooms.add(MeetingRoom("A302","空闲",R.color.c_m_s1))
        rooms.add(MeetingRoom("A303","空闲",R.color.c_m_s2))
        rooms.add(MeetingRoom("A303","空闲",R.color.c_m_s1))
    }
    override fun observeLifecycle(owner: LifecycleOwner) {
        num.observe(owner, Observer {
            it.toInt().apply {
                number.set(this)
                // A zero or negative count is replaced with "1", which fires this observer again
                // so number ends at 1.
                if(this<=0)
                {
                    num.set("1")
                }
            }
        })
        // Both lists report their changes through the callback supplied by getListChangedCallback.
        rooms.addOnListChangedCallback(getListChangedCallback())
        roomsQuick.addOnListChangedCallback(getListChangedCallback())
    }

    fun initWeek() {
        val calendar = getCalendar()
        initGrid(calendar.clone() as Calendar)
    }

    /**
     * 默认日历
     */
    private fun getCalendar(): Calendar {
        val mCalendar = Calendar.getInstance()
        // Moves to the first day of the current month.
        mCalendar[Calendar.DATE] = mCalendar.getMinimum(Calendar.DAY_OF_MONTH)
        return mCalendar
    }

    private fun initGrid(calendar: Calendar) {
        val list = ArrayList<Day>()
        val firstWeekDay = firstDayOfWeek.get()?:Calendar.SUNDAY
        val minDate = calendar.getMinimum(Calendar.DAY_OF_MONTH)
        val maxDate = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

        // Steps back from the 1st to the week start. With a Sunday start and the 1st on a
        // Wednesday (4), pre = 1 - 4 = -3, so it goes three days back. A positive pre can only
        // occur with a later week start and is reduced by 7.
        val pre =firstWeekDay -  (calendar[Calendar.DAY_OF_WEEK])
        calendar.add(Calendar.DATE, if (pre > 0) pre - 7 else pre)

        // Adds the trailing days of the previous month; adds none when the 1st already starts the
        // week.
        while (calendar[Calendar.DAY_OF_MONTH] != minDate) {
            list.add(Day(calendar[Calendar.DAY_OF_MONTH].toString(),
                dayFormat.format(Date(calendar.timeInMillis))))
            calendar.add(Calendar.DATE, 1)
        }

        list.add(Day(calendar[Calendar.DAY_OF_MONTH].toString(),
            dayFormat.format(Date(calendar.timeInMillis))))

        // Adds day 2 through the month's actual last day, leaving calendar on that last day.
        while (calendar[Calendar.DAY_OF_MONTH] < maxDate) {
            calendar.add(Calendar.DATE, 1)
            list.add(Day(calendar[Calendar.DAY_OF_MONTH].toString(),
                dayFormat.format(Date(calendar.timeInMillis))))
        }

        // Days needed after the last day to fill its row, with a Sunday start: Wednesday gives 1 -
        // 4 = -3, +6 = 3 (Thu to Sat). Saturday gives -6, so no padding. Sunday gives 0, which
        // becomes 6.
        var remain = firstWeekDay - (calendar[Calendar.DAY_OF_WEEK])
        when {
            remain == -6 || remain == 1 -> {
            }
            remain < 0 -> {
                remain += 6
            }
            remain < 6 -> {
                remain--;if (remain == -1) remain = 6
            }
        }

        if (remain > 0)
            for (i in 1..remain) {
                calendar.add(Calendar.DATE, 1)
                list.add(Day(calendar[Calendar.DAY_OF_MONTH].toString(),
                    dayFormat.format(Date(calendar.timeInMillis))))
            }

        val today = dayFormat.format(Date())
        var i = 0
        for (e in list) {
            val x = i / 7
            val y = i % 7
            // Cell i goes to row i / 7 and column i % 7; a row is created when its first cell
            // arrives and weeks has no row at that index yet.
            if (x == weeks.size && y == 0) weeks.add(ObservableArrayList())
            with(weeks[x]) {
                add(e)
                // Compares the formatted current date with the cell's may value.
                if (today==e.may)
                {
                    cindex=x
                }
            }
            i++
        }
    }
}
