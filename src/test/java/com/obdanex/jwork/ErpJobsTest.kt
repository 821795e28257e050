package com.obdanex.jwork

import android.content.Intent
import android.net.Uri
import android.widget.EditText
import com.obdanex.jwork.AppDriver.click
import com.obdanex.jwork.AppDriver.module
import com.obdanex.jwork.AppDriver.next
import com.obdanex.jwork.AppDriver.texts
import com.obdanex.jwork.AppDriver.waitUntil
import com.obdanex.jwork.view.assets.AssetsActivity
import com.obdanex.jwork.view.assets.MindActivity
import com.obdanex.jwork.view.erp.AppointmentActivity
import com.obdanex.jwork.view.erp.ContactInfoActivity
import com.obdanex.jwork.view.erp.MailListActivity
import com.obdanex.jwork.view.erp.MealOfferActivity
import com.obdanex.jwork.view.erp.MeetingRoomActivity
import com.obdanex.jwork.view.erp.MeetingRoomListActivity
import com.obdanex.jwork.view.hr.AttendanceActivity
import com.obdanex.jwork.view.hr.VacationActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Attendance, leave, meeting rooms, meals, address book, assets and the service window. */
@RunWith(AppTestRunner::class)
class ErpJobsTest {
    @Test
    fun attendanceShowsTheMonthAndItsExceptions() {
        val att = module("app-attence", AttendanceActivity::class.java)
        waitUntil { AppDriver.backend().store.requests.count { "hr/attMonthly" in it } >= 1 }
        waitUntil { texts(att).size > 3 }
    }

    @Test
    fun leaveShowsTheBalanceAndItsNonZeroRows() {
        val leave = module("app-holiday", VacationActivity::class.java)
        waitUntil { texts(leave).any { "56" in it } }
    }

    @Test
    fun meetingRoomOpensItsDaysAndTheAppointment() {
        val list = module("app-meeting-room", MeetingRoomListActivity::class.java)
        waitUntil { "A302" in texts(list) }
        click(list, "A302")
        val room = next(MeetingRoomActivity::class.java)
        room.findViewById<android.view.View>(R.id.tvAppointment).performClick()
        next(AppointmentActivity::class.java)
    }

    @Test
    fun addressBookSearchesAndOpensTheCard() {
        val book = module("app-addressbook", MailListActivity::class.java)
        book.findViewById<EditText>(R.id.et).setText("李")
        waitUntil { "李四" in texts(book) }
        click(book, "李四")
        val card = next(ContactInfoActivity::class.java)
        waitUntil { texts(card).any { "13800000002" in it } }
    }

    @Test
    fun assetsListTheEmployeesAssets() {
        val assets = module("app-assets", AssetsActivity::class.java)
        waitUntil { texts(assets).any { "笔记本电脑" in it } }
    }

    @Test
    fun serviceWindowShowsAFunctionsPeople() {
        val mind = module("app-servicewindow", MindActivity::class.java)
        waitUntil { texts(mind).size > 3 }
        AppDriver.show(mind)
    }

    @Test
    fun mealsShowTheDaysMeals() {
        val meals = module("app-signdinner", MealOfferActivity::class.java)
        waitUntil { texts(meals).size > 20 }
    }
}
