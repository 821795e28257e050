package com.obdanex.jwork.view.erp

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.obdanex.jwork.R
import com.obdanex.jwork.databinding.ActivityAppointmentQuickBinding
import com.obdanex.jwork.helper.extens.set
import com.obdanex.jwork.lib.activity.BaseRefreshActivity
import com.obdanex.jwork.view.erp.viewmodel.ErpViewModel
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import com.wdullaer.materialdatetimepicker.time.Timepoint
import com.wdullaer.materialdatetimepicker.time.TimepointLimiter
import org.koin.androidx.viewmodel.ext.android.viewModel

class AppointmentQuickActivity :
    BaseRefreshActivity<ActivityAppointmentQuickBinding>() {
    private val model: ErpViewModel by viewModel()

    override fun getLayoutId() = R.layout.activity_appointment_quick

    /**
     * This screen builds no list. The base class's adapter hook is used to register the view model
     * with the lifecycle and to start in the empty state.
     */
    override fun setUpRecycleAdapter() {
        model.observeLifecycle(this)
        model.empty.set(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.run {
            vm = model
            presenter = this@AppointmentQuickActivity
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvDay -> {
                val dpd = DatePickerDialog()
                dpd.setVersion(DatePickerDialog.Version.VERSION_2)
                dpd.show(supportFragmentManager, "DatePicker")
            }
            R.id.tvTimeStart -> {
                val tpd = TimePickerDialog.newInstance(object : TimePickerDialog.OnTimeSetListener {
                    override fun onTimeSet(
                        view: TimePickerDialog?, hourOfDay: Int, minute: Int,
                        second: Int
                    ) {
                    }
                }, true)
                // The hour step is 1 and the minute step is 5, so only minutes 0, 5 … 55 can be
                // picked.
                tpd.setTimeInterval(1, 5)
                // Blocks 17:00-17:29
                tpd.setTimepointLimiter(StartTimeLimiter())

                tpd.setVersion(TimePickerDialog.Version.VERSION_2)
                tpd.show(supportFragmentManager, "TimePicker")
            }
        }
    }

    /**
     * Keeps start times off 17:00-17:29 and on the 5-minute step. It holds no state, so nothing is
     * written to a parcel and CREATOR makes a new one.
     */
    class StartTimeLimiter : TimepointLimiter {
        // A null time is never out of range. With the 5-minute step, 17:00 through 17:25 are
        // rejected and 17:30 is the first time allowed in that hour. While hours are picked, 17
        // stays open, as 17:30 is allowed.
        override fun isOutOfRange(time: Timepoint?, index: Int, resolution: Timepoint.TYPE): Boolean {
            return time?.let {
                if (it.hour == 17) {
                    index != TimePickerDialog.HOUR_INDEX && it.minute in 0..29
                } else false
            } == true
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel?, flags: Int) {

        }

        override fun isPmDisabled(): Boolean = false

        // The minute goes to the nearest 5-minute step within its hour, and a time in 17:00-17:29
        // to 17:30.
        override fun roundToNearest(time: Timepoint, type: Timepoint.TYPE?, resolution: Timepoint.TYPE): Timepoint {
            val minute = minOf((time.minute + 2) / 5 * 5, 55)
            return Timepoint(time.hour, if (time.hour == 17) maxOf(minute, 30) else minute)
        }

        override fun isAmDisabled(): Boolean = false

        companion object CREATOR : Parcelable.Creator<StartTimeLimiter> {
            override fun createFromParcel(source: Parcel) = StartTimeLimiter()

            override fun newArray(size: Int): Array<StartTimeLimiter?> = arrayOfNulls(size)
        }
    }
}
