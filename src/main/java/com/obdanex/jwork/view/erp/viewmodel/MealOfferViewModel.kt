/*
 * Builds two month calendars for meal records: one for the previous month and one for the current
 * month. It also keeps a list of meal exceptions. The constructor fills both grids with weekday
 * headers and day cells, each day cell tagged with its yyyy-MM-dd date in `may`. `initData(pos)`
 * fetches one month's catering data and flags the matching cells of that grid. It then rebuilds
 * `error` from the exception records and wraps that list in header, foot, empty or error marker
 * items through `setList`.
 */
package com.obdanex.jwork.view.erp.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import com.obdanex.jwork.common.JsonUtil
import com.obdanex.jwork.extens.getEmpNo
import com.obdanex.jwork.helper.extens.async
import com.obdanex.jwork.helper.extens.get
import com.obdanex.jwork.helper.extens.getData
import com.obdanex.jwork.helper.extens.set
import com.obdanex.jwork.model.data.GridItem
import com.obdanex.jwork.model.data.MealChild
import com.obdanex.jwork.model.data.MealItem
import com.obdanex.jwork.model.repository.ApiRepo
import com.obdanex.jwork.viewmodel.PagerViewModel
import com.tencent.mmkv.MMKV
import io.reactivex.Single
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class MealOfferViewModel(private val repo: ApiRepo, private val mmkv: MMKV) : PagerViewModel() {

    /**
     * Start of the week as a `Calendar` weekday constant (SUNDAY = 1). `initGrid` reads it both
     * for the header order and for the row padding.
     */
    private val firstDayOfWeek = MutableLiveData<Int>().apply { value = Calendar.SUNDAY }
    /**
     * `grid0` holds the previous month and `grid1` the current one. In each, the first seven cells
     * are weekday headers and the rest are day cells in rows of seven.
     */
    val grid0 = ObservableArrayList<GridItem>()
    val grid1 = ObservableArrayList<GridItem>()
    /**
     * Labels indexed from Sunday, so the entry for a `Calendar` weekday constant d is `week[d -
     * 1]`.
     */
    private val week = arrayOf("日", "一", "二", "三", "四", "五", "六")

    /**
     * Marker rows that `setList` places around the exception items. `equals` is not shown, so
     * `remove` in `setList` matches these items as `MealItem` defines equality.
     */
    private val header = MealItem("就餐异常").apply { txt = "就餐异常" }
    private val foot = MealItem("foot")
    private val empt = MealItem("empty")
    private val err = MealItem("err")

    private val dayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    /**
     * Tracks the size of the whole `error` list, marker rows included, so a non-empty list of only
     * the empty or error marker gives 1.
     */
    val errorSize = MutableLiveData<Int>()
    val error = ObservableArrayList<MealItem>().apply {
        addOnListChangedCallback(listChangedCallback)
        addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<MealItem>>() {
            override fun onChanged(sender: ObservableList<MealItem>?) = sender?.run { errorSize.set(size) } ?: Unit
            override fun onItemRangeRemoved(sender: ObservableList<MealItem>?, positionStart: Int, itemCount: Int) = sender?.run { errorSize.set(size) } ?: Unit
            override fun onItemRangeMoved(sender: ObservableList<MealItem>?, fromPosition: Int, toPosition: Int, itemCount: Int) = sender?.run { errorSize.set(size) } ?: Unit
            override fun onItemRangeInserted(sender: ObservableList<MealItem>?, positionStart: Int, itemCount: Int) = sender?.run { errorSize.set(size) } ?: Unit
            override fun onItemRangeChanged(sender: ObservableList<MealItem>?, positionStart: Int, itemCount: Int) = sender?.run { errorSize.set(size) } ?: Unit
        })
    }

    init {
        initGrid(getCalendar(0).clone() as Calendar, grid0)
        initGrid(getCalendar(1).clone() as Calendar, grid1)
    }

    /**
     * Returns day 1 of the previous month for `pos == 0`, and of the current month otherwise.
     * `add(MONTH, -1)` rolls the year back in January.
     */
    private fun getCalendar(pos: Int): Calendar {
        val calendar = Calendar.getInstance()
        if (pos == 0) {
            calendar.add(Calendar.MONTH, -1)
            calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH))
        }
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getMinimum(Calendar.DAY_OF_MONTH))
        return calendar
    }

    /**
     * Rebuilds `grid` in place, so it can be called again after `firstDayOfWeek` changes. It
     * consumes `calendar` by moving it across the month.
     */
    private fun initGrid(calendar: Calendar, grid: ObservableArrayList<GridItem>) {
        grid.clear()
        val firstDay = firstDayOfWeek.get() ?: Calendar.SUNDAY
        for (i in 0 until week.size) {
            grid.add(GridItem("0", week[(firstDay - 1 + i) % week.size], false, false, false, false, false))
        }
        val minimum = calendar.getMinimum(Calendar.DAY_OF_MONTH)
        val actualMaximum = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        // Steps back to the nearest start-of-week on or before day 1. With Sunday start and day 1
        // a Wednesday (4), offset = 1 - 4 = -3, so three leading cells are added from the prior
        // month. The offset is never positive for Sunday, so `-= 7` does not apply then.
        var offset = firstDay - calendar[Calendar.DAY_OF_WEEK]
        if (offset > 0) {
            offset -= 7
        }
        calendar.add(Calendar.DAY_OF_MONTH, offset)
        // Leading cells have an empty label but keep their date, so the date lookups in `initData`
        // can still find them.
        while (calendar[Calendar.DAY_OF_MONTH] != minimum) {
            grid.add(GridItem("", "").apply { may = dayFormat.format(Date(calendar.timeInMillis)) })
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        grid.add(GridItem(calendar[Calendar.DAY_OF_MONTH].toString(), "").apply { may = dayFormat.format(Date(calendar.timeInMillis)) })
        while (calendar[Calendar.DAY_OF_MONTH] < actualMaximum) {
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            grid.add(GridItem(calendar[Calendar.DAY_OF_MONTH].toString(), "").apply { may = dayFormat.format(Date(calendar.timeInMillis)) })
        }
        // Pad the last row with days of the following month
        offset = firstDay - calendar[Calendar.DAY_OF_WEEK]
        // `calendar` now sits on the last day, and this pads to the end of the row. With Sunday
        // start, the offset ranges from -6 to 0. A Saturday (-6) needs no padding. A Wednesday
        // (-3) becomes 3 cells: Thu, Fri and Sat. A Sunday (0) turns into -1 and then 6 cells.
        if (offset != -6 && offset != 1) {
            if (offset < 0) {
                offset += 6
            } else if (offset < 6) {
                offset--
                if (offset == -1) {
                    offset = 6
                }
            }
            if (offset > 0 && 1 <= offset) {
                for (i in 1..offset) {
                    calendar.add(Calendar.DAY_OF_MONTH, 1)
                    grid.add(GridItem("", "").apply { may = dayFormat.format(Date(calendar.timeInMillis)) })
                }
            }
        }
    }

    /**
     * Requests data from day 1 through the month's last day, with both dates in the same format as
     * `may`, so cells match by string equality. The returned `Single` does the updates only when
     * subscribed. On failure it shows the `err` marker.
     */
    fun initData(pos: Int): Single<Map<String, Any>> {
        val calendar = getCalendar(pos)
        val fromDate = dayFormat.format(Date(calendar.timeInMillis))
        // This runs at call time, before subscription, so the old exceptions vanish even while the
        // request is pending.
        error.clear()
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        val toDate = dayFormat.format(Date(calendar.timeInMillis))
        val empNo = getEmpNo(mmkv)
        val grid = if (pos == 0) grid0 else grid1
        return repo.getCatering(empNo, fromDate, toDate).async().getData().doOnSuccess {
            val record = it["records"] as List<Map<String, Any>>?
            val records = it["exceptionRecords"] as List<Map<String, Any>>?
            val keys = arrayListOf<String>()
            if (records != null) {
                records.forEach { data ->
                    val date = JsonUtil.getString(data, "date")
                    if (date == null || date == "") return@forEach
                    val list = data["caterExBeans"] as List<Map<String, Any>>?
                    list?.let { l ->
                        keys.add(date)
                        error.add(MealItem(date).apply {
                            l.forEach { cb -> items.add(MealChild(JsonUtil.getString(cb, "type", ""), JsonUtil.getString(cb, "reason", ""))) }
                        })
                    }
                }
                // Sorting happens before `setList` adds the header, so the header stays at index
                // 0.
                if (error.size > 1) {
                    error.sortByDescending { m -> m.day }
                }
            }
            setList(true)
            // Only exception dates get flagged here. Calling `set` with the same item makes the
            // observable list report a change so bound views redraw.
            grid.forEachIndexed { i, gridItem ->
                if (keys.contains(gridItem.may)) {
                    gridItem.error = true
                    grid.set(i, gridItem)
                }
            }
            // Report codes "1" to "4" set the lunch, dinner, night and snack flags of the cell
            // whose date matches. A date outside the grid is skipped.
            record?.forEach { data ->
                val date = JsonUtil.getString(data, "date")
                if (date == null || date == "") return@forEach
                var i = 0
                // The index i counts the seven weekday header cells too, so it stays aligned with
                // the grid. Exception cells were all flagged before this loop.
                for (gridItem in grid) {
                    if (gridItem.may == date) {
                        (data["report"] as List<String>?)?.let { list ->
                            if (list.contains("1")) gridItem.lunch = true
                            if (list.contains("2")) gridItem.dinner = true
                            if (list.contains("3")) gridItem.night = true
                            if (list.contains("4")) gridItem.snack = true
                        }
                        grid.set(i, gridItem)
                        break
                    }
                    i++
                }
            }
        }.doOnError { setList(false) }.doOnDispose { }
    }

    /**
     * Can be called more than once: it first strips the markers, then adds them again based on the
     * current contents and on `success`.
     */
    private fun setList(success: Boolean) {
        error.apply {
            remove(header)
            remove(foot)
            remove(empt)
            remove(err)
            if (isNotEmpty()) {
                var isFoot = false
                add(0, header)
                forEach {
                    // Any child with an empty reason causes the foot row to be added. Every
                    // non-empty reason is overwritten with a fixed text.
                    it.items.forEach { item ->
                        if (item.reason == "") isFoot = true else item.reason = "已处理"
                    }
                }
                if (isFoot) add(foot)
            } else {
                // An empty result shows `empt` after success and `err` after a failed request.
                add(if (success) empt else err)
            }
        }
    }
}
