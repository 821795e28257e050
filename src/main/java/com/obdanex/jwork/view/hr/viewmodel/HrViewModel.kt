/*
 * Loads the signed-in employee's monthly attendance, yearly holiday balances and holiday details
 * from HrRepo, keyed by the employee number read from MMKV, and turns the loosely typed maps into
 * models and observable lists for the UI. getAttendance publishes into the attendance LiveData,
 * and observeLifecycle rebuilds items from it, so items only follows attendance after
 * observeLifecycle has been called. getHoliday resets jq and jqall with a Holiday placeholder at
 * index 0, fills jqall with used leave rows, then calls changeJq to decide how much of jqall is
 * visible in jq. Every text value passes through getStr, so blanks, nulls and zeros look the same
 * everywhere.
 */
package com.obdanex.jwork.view.hr.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.obdanex.jwork.common.JsonUtil
import com.obdanex.jwork.extens.getEmpNo
import com.obdanex.jwork.helper.extens.async
import com.obdanex.jwork.helper.extens.check
import com.obdanex.jwork.helper.extens.get
import com.obdanex.jwork.helper.extens.getData
import com.obdanex.jwork.helper.extens.init
import com.obdanex.jwork.helper.extens.set
import com.obdanex.jwork.model.data.Attendance
import com.obdanex.jwork.model.data.ExRecord
import com.obdanex.jwork.model.data.Holiday
import com.obdanex.jwork.model.data.LabelTxt
import com.obdanex.jwork.model.repository.HrRepo
import com.obdanex.jwork.viewmodel.BaseViewModel
import com.tencent.mmkv.MMKV
import io.reactivex.Single
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.max

class HrViewModel(private val repo: HrRepo, private val mmkv: MMKV) : BaseViewModel() {

    /**
     * Formats the requested month as the year, then the unpadded month number, with Chinese year
     * and month markers; this string is the month argument sent to the repository.
     */
    private val monthFormat = SimpleDateFormat("yyyy年M月", Locale.getDefault())

    /**
     * Starts with an empty Attendance so get() and observers have a value before any load;
     * getAttendance resets it to empty before each request.
     */
    val attendance = MediatorLiveData<Attendance>().init(Attendance())
    /**
     * Visible holiday rows; changeJq copies a window of jqall into it, with the Holiday summary
     * always at index 0.
     */
    val jq = ObservableArrayList<LabelTxt>()
    private val jqall = ObservableArrayList<LabelTxt>()
    /**
     * Toggle row whose txt changeJq sets to "0" or "1"; when txt is "" the row is left out.
     */
    private val foot = LabelTxt("foot", "")
    /**
     * Explanation row that changeJq always appends as the last row of jq.
     */
    private val foot_sm = LabelTxt("假期的说明", "")
    /**
     * Row types used here: 1 is a header carrying the record count, 0 is one exception record, 2
     * is a summary carrying the whole Attendance, 3 is the explanation row.
     */
    val items = ObservableArrayList<ExRecord>()
    val details = ObservableArrayList<LabelTxt>()


    override fun observeLifecycle(owner: LifecycleOwner) {
        // The header and the records appear only when there are exception records, but the summary
        // and explanation rows are always added; 3 records give 6 rows, none gives 2.
        attendance.observe(owner, Observer {
            items.clear()
            attendance.get()?.let {
                it.exRecords.let {
                    if (it.size > 0) {
                        items.add(ExRecord("", "", "${it.size}", 1))
                        items.addAll(it)
                    }
                }
            }
            items.add(
                ExRecord(
                    "", "", "", 2
                ).apply { attendance = it })
            items.add(ExRecord("", "", "考勤的说明", 3))
        }
        )
    }

    /**
     * pos 0 requests the previous month and any other pos the current month; year and month come
     * from the same shifted calendar, so in January the previous year is sent too.
     */
    fun getAttendance(pos: Int): Single<Attendance> {
        val calendar = Calendar.getInstance()
        if (pos == 0) {
            calendar.add(Calendar.MONTH, -1)
            calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH))
        }
        // Clears the displayed attendance while the request runs, so an old month is not shown
        // under the new tab.
        attendance.set(Attendance())

        return this.repo.getAttendance(
            mmkv.getEmpNo(),
            monthFormat.format(Date(calendar.timeInMillis)),
            calendar.get(Calendar.YEAR).toString()
        ).async().check().getData().map {
            Attendance(
                absentDay = it.getStr("absentDay", ""),//旷工天数
                absenteeismTimes = it.getStr("absenteeismTimes", ""),
                attDay = it.getStr("attDay", ""),//出勤天数
                earlyTimes = it.getStr("earlyTimes", ""),
                lateTimes = it.getStr("lateTimes", ""),
                oTHour1 = it.getStr("oTHour1", ""),//平时加班
                oTHour4 = it.getStr("oTHour4", ""),
                oTHour5 = it.getStr("oTHour5", ""),
                stdAttDay = it.getStr("stdAttDay", ""),//基准天数
                totalExtraHours = it.getStr("totalExtraHours", ""),//加班时间合计
                allUsetime = it.getStr("allUsetime", "")//有效工作时间
            ).apply {
                (it["exRecords"] as List<Map<String, Any>>?)?.let {
                    // Each record keeps only the part of attdate before the first space, and gets
                    // row type 0; a missing attdate becomes "-" through getStr.
                    for (e in it) {
                        exRecords.add(
                            ExRecord(
                                e.getStr("attdate", "").split(" ")[0],
                                e.getStr("empCode", ""),
                                e.getStr("yichang", ""),
                                0,
                                onTime1 = e.getStr("onTime1", ""),
                                offTime1 = e.getStr("offTime1", "")
                            )
                        )
                    }
                }
                attendance.set(this)
            }
        }
    }

    // Empty and null-like values become "-", zero values are normalized to "0"
    private fun Map<String, Any>?.getStr(key: String, defaultValue: String) = JsonUtil.getString(this, key, defaultValue)
       .let {
           // Every caller passes "" as the default, so a missing key also displays as "-"; values
           // such as "0.5" pass through unchanged, and callers test for "-" and "0" to detect no
           // value.
           when (it) {
               "" -> "-"
               "0", "0.0", "0.00" -> "0"
               "NULL", "null" -> "-"
               else -> it
           }
       }

    /**
     * Both lists are cleared and given a fresh placeholder at index 0 before the request, so the
     * success path can overwrite index 0 in place.
     */
    fun getHoliday(): Single<Holiday> {
        val year = Calendar.getInstance().get(Calendar.YEAR).toString()
        jqall.clear()
        jq.clear()
        Holiday().let {
            jqall.add(it)
            jq.add(it)
        }
        return this.repo.getHoliday(mmkv.getEmpNo(), year).async().check().getData().map {

            (it["hrHoliday"] as Map<String, Any>?).run {
                val annual = getStr("annual", "")//年假
                val annualHoursLeft = getStr("annualHoursleft", "")//剩余年假合计
                val annualHours = getStr("annualHours", "")//年假结转
                val empCode = getStr("empCode", "")//工号
                val useAnnualHours = getStr("useAnnualHours", "")//年假已休
                val useSickHours = getStr("useSickHours", "")//病假已休
                // Only leave types with a real non-zero value become rows, in this fixed order;
                // "0.00" is normalized to "0" and skipped, while "8" adds a row.
                if (useSickHours != "-" && useSickHours != "0") jqall.add(LabelTxt("病假", useSickHours))
                val useSthHours = getStr("useSthHours", "")//事假已休
                if (useSthHours != "-" && useSthHours != "0") jqall.add(LabelTxt("事假", useSthHours))
                val useMarryHours = getStr("useMarryHours", "")//婚假已休
                if (useMarryHours != "-" && useMarryHours != "0") jqall.add(LabelTxt("婚假", useMarryHours))
                val useLoseRelativeHours = getStr("useLoseRelativeHours", "")//丧假已休
                if (useLoseRelativeHours != "-" && useLoseRelativeHours != "0") jqall.add(
                    LabelTxt(
                        "丧假",
                        useLoseRelativeHours
                    )
                )
               val useJobHurtHours = getStr("useJobHurtHours", "")//工伤假已休
                if (useJobHurtHours != "-" && useJobHurtHours != "0") jqall.add(LabelTxt("工伤假", useJobHurtHours))
                val useHospitalCheckHours = getStr("useHospitalCheckHours", "")//产检假已休
                if (useHospitalCheckHours != "-" && useHospitalCheckHours != "0") jqall.add(
                    LabelTxt(
                        "产检假",
                        useHospitalCheckHours
                    )
                )
                val useProductHours = getStr("useProductHours", "")//产假已休
                if (useProductHours != "-" && useProductHours != "0") jqall.add(LabelTxt("产假", useProductHours))
                val useFeedBabyHours = getStr("useFeedBabyHours", "")//哺乳假已休
                if (useFeedBabyHours != "-" && useFeedBabyHours != "0") jqall.add(LabelTxt("哺乳假", useFeedBabyHours))
                val useAbortionHours = getStr("useAbortionHours", "")//流产假已休
                if (useAbortionHours != "-" && useAbortionHours != "0") jqall.add(LabelTxt("流产假", useAbortionHours))
                val useNurseHours = getStr("useNurseHours", "")//护理假已休
                if (useNurseHours != "-" && useNurseHours != "0") jqall.add(LabelTxt("护理假", useNurseHours))
                // turnsHours goes into the Holiday model only and never becomes a row in jqall.
                val turnsHours = getStr("turnsHours", "")//倒休

              Holiday(
                  annual,
                  annualHoursLeft,
                  annualHours,
                  empCode,
                  useAnnualHours,
                  useSickHours,
                  useSthHours,
                  useMarryHours,
                  useLoseRelativeHours,
                  useJobHurtHours,
                  useHospitalCheckHours,
                  useProductHours,
                  useFeedBabyHours,
                  useAbortionHours,
                  useNurseHours,
                  turnsHours
              ) }.apply {
                //已休假期情况
                if (jqall.size > 1) jqall.add(1, LabelTxt("title", "已休假期情况").apply {
                    // Inserted at index 1 only when jqall holds at least one leave row besides the
                    // placeholder at index 0.
                    txt = "已休假期情况"
                })

                //调休
                tiao.run {
                    // Each of the three values reads from its own lookup of the same
                    // holidayTiaoXiu sub-map; lun below does the same with holidayLunXiu.
                    totalHours = (it["holidayTiaoXiu"] as Map<String, Any>?).run {
                        getStr("totalHours", "")//调休共计
                    }
                    alreadyHours = (it["holidayTiaoXiu"] as Map<String, Any>?).run {
                        getStr("alreadyHours", "")//调休已休
                    }
                    remainingHours = (it["holidayTiaoXiu"] as Map<String, Any>?).run {
                        getStr("remainingHours", "")//调休剩余
                    }
                }
                //轮休
                lun.run {
                    totalHours = (it["holidayLunXiu"] as Map<String, Any>?).run {
                        getStr("totalHours", "")//轮休共计
                    }
                    alreadyHours = (it["holidayLunXiu"] as Map<String, Any>?).run {
                        getStr("alreadyHours", "")//轮休已休
                    }
                    remainingHours = (it["holidayLunXiu"] as Map<String, Any>?).run {
                        getStr("remainingHours", "")//轮休剩余
                    }
                }
                // Swaps the populated Holiday into the placeholder slot of both lists; jq still
                // has size 1 here, so changeJq takes its collapsed branch.
                jq[0] = this
                jqall[0] = this

                changeJq()
            }

        }
    }

    // Expands or collapses the visible holiday list between jq and jqall
    fun changeJq() {
        // Removing the footer rows first makes size count only holiday rows. With jqall of size 8:
        // from size 1, indices 1..3 are added and foot is "0"; the next call adds 4..7 and sets
        // foot to "1"; the call after that removes indices 7 down to 4, back to size 4.
        if (jqall.isNotEmpty() && jq.isNotEmpty()) {
            jq.run {
                remove(foot)
                remove(foot_sm)
                var i: Int
                var max = 0
                if (size == 1) {
                    i = 1
                    foot.txt = "0"
                    max = 3
                    // When jqall has fewer than 6 entries, everything fits, so all of it is shown
                    // and foot is left out; for size 5, indices 1..4 are added.
                    if (jqall.size < 6) {
                        max = jqall.size - 1
                        foot.txt = ""
                    }
                } else if (size < jqall.size) {
                    i = size
                    max = jqall.size - 1
                    foot.txt = "1"
                } else if (size >= jqall.size) {
                    foot.txt = "0"
                    i = size - 1
                    max = 4
                } else i = 0
                // Keeps the upper index at least 1, so the loops never reach below index 1 and the
                // Holiday at index 0 is never removed.
                max = max(1, max)
                if (i <= max) for (x in i..max) {
                    if (x < jqall.size) add(
                        jqall[x]
                    )
                } else if (i >= max) {
                    for (x in i downTo max) {
                        // Removing from the highest index down keeps the lower indices valid while
                        // size shrinks.
                        if (x < size) remove(this[x])
                    }
                }
                if (foot.txt != "")add(foot)
                add(foot_sm)
            }
        }
    }

    fun holidayDetail(): Single<List<Map<String, Any>>> {
        return this.repo.holidayDetail(mmkv.getEmpNo(), Calendar.getInstance().get(Calendar.YEAR).toString())
            .async()
            .check()
            .getData()
            .doOnSuccess {
                // details is cleared only on success, so a failed request leaves the previous rows
                // in place.
                details.clear()
                for (i in it) {
                    details.add(
                        LabelTxt(
                            i.getStr("restHours", "").let {
                                // Adds an hours suffix to real values and leaves "-" bare.
                                if (it != "-") "${it}小时" else it
                            },
                            JsonUtil.getString(i, "expireTime", "").split(" ")[0]
                        )
                    )
                }
            }
    }
}
