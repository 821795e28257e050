/*
 * Drives the employee modules end to end: each test logs in through AppDriver.module, follows a
 * j-work path to the module's screen, then taps and types as a user would and waits on the visible
 * texts, which fill in from background calls. Screens started by a tap are taken up with next,
 * which checks their class. The quick-appointment test also works the time picker's dial by
 * synthetic touches and restores the activity from a parcelled saved state.
 */
package com.obdanex.jwork

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.wdullaer.materialdatetimepicker.R as P
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.obdanex.jwork.AppDriver.click
import com.obdanex.jwork.AppDriver.module
import com.obdanex.jwork.AppDriver.next
import com.obdanex.jwork.AppDriver.texts
import com.obdanex.jwork.AppDriver.waitUntil
import com.obdanex.jwork.view.assets.AssetsActivity
import com.obdanex.jwork.view.assets.MindActivity
import com.obdanex.jwork.view.erp.AppointmentActivity
import com.obdanex.jwork.view.erp.AppointmentQuickActivity
import com.obdanex.jwork.view.erp.ContactInfoActivity
import com.obdanex.jwork.view.erp.MailListActivity
import com.obdanex.jwork.view.erp.MealOfferActivity
import com.obdanex.jwork.view.erp.MeetingRoomActivity
import com.obdanex.jwork.view.erp.MeetingRoomListActivity
import com.obdanex.jwork.view.hr.AttendanceActivity
import com.obdanex.jwork.view.hr.TiaoXiuDetailActivity
import com.obdanex.jwork.view.hr.VacationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Attendance, leave, meeting rooms, meals, address book, assets and the service window. */
@RunWith(AppTestRunner::class)
class ErpJobsTest {
    @Test
    fun attendanceShowsTheMonthAndItsExceptions() {
        val att = module("app-attence", AttendanceActivity::class.java)
        // Waiting for the recorded hr/attMonthly request first ties the texts checked next to the
        // monthly call.
        waitUntil { AppDriver.backend().store.requests.count { "hr/attMonthly" in it } >= 1 }
        waitUntil { texts(att).size > 3 }
    }

    @Test
    fun leaveShowsTheBalanceAndItsNonZeroRows() {
        val leave = module("app-holiday", VacationActivity::class.java)
        waitUntil { texts(leave).any { "56" in it } }
        // The type must be visible on screen, not merely present in the layout.
        assertTrue(AppDriver.onScreen(AppDriver.find(leave, "病假"))) // the used leave's type beside its hours
        leave.findViewById<android.view.View>(R.id.vDetail).performClick()
        val detail = next(TiaoXiuDetailActivity::class.java)
        waitUntil { texts(detail).containsAll(listOf("8小时", "4小时")) }
        assert(texts(detail).any { it.endsWith("-03-31") })
    }

    @Test
    fun meetingRoomOpensItsDaysAndTheAppointment() {
        val list = module("app-meeting-room", MeetingRoomListActivity::class.java)
        waitUntil { "A302" in texts(list) }
        click(list, "A302")
        val room = next(MeetingRoomActivity::class.java)
        // The bar title is built from the room extra as location and status, here "A302 空闲".
        assertTrue("A302 空闲" in texts(AppDriver.bar(room))) // the room as the screen's title
        // No day was tapped, so the appointment screen starts with the room extras alone.
        room.findViewById<android.view.View>(R.id.tvAppointment).performClick()
        next(AppointmentActivity::class.java)
    }

    @Test
    fun quickAppointmentRefusesAStartTimeTheLimiterDisables() {
        val list = module("app-meeting-room", MeetingRoomListActivity::class.java)
        click(list, "快速预约") // on the screen's bar
        val quick = next(AppointmentQuickActivity::class.java)
        // The date picker is only opened and dismissed; the time picker is what is under test.
        quick.findViewById<android.view.View>(R.id.tvDay).performClick()
        waitUntil { quick.supportFragmentManager.findFragmentByTag("DatePicker")?.view?.isShown == true }
        (quick.supportFragmentManager.findFragmentByTag("DatePicker") as DatePickerDialog).dismiss()
        quick.findViewById<android.view.View>(R.id.tvTimeStart).performClick()
        waitUntil { quick.supportFragmentManager.findFragmentByTag("TimePicker")?.view?.isShown == true }
        val v = quick.supportFragmentManager.findFragmentByTag("TimePicker")!!.requireView()
        val dial = v.findViewById<ViewGroup>(P.id.mdtp_time_picker)
        val canvas = Canvas(Bitmap.createBitmap(dial.width, dial.height, Bitmap.Config.ARGB_8888))
        (0 until dial.childCount).forEach { dial.getChildAt(it).draw(canvas) }
        // A tap on the dial at a clock angle, on the ring of its numbers; with [from], a drag from that angle.
        fun tap(degrees: Double, ring: Double = 0.7, from: Double = degrees) {
            // The radius is ring times half the dial's shorter side; a 600 by 800 dial at ring 0.7
            // gives 210 pixels.
            val r = ring * minOf(dial.width, dial.height) / 2
            listOf(MotionEvent.ACTION_DOWN to from, MotionEvent.ACTION_MOVE to degrees, MotionEvent.ACTION_UP to degrees).forEach { (action, d) ->
                val x = (dial.width / 2 + r * Math.sin(Math.toRadians(d))).toFloat()
                val y = (dial.height / 2 - r * Math.cos(Math.toRadians(d))).toFloat()
                // waitUntil { true } idles the main looper once after each event, so the picker
                // handles it before the next one arrives.
                dial.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0)); waitUntil { true }
            }
        }
        val hours = v.findViewById<TextView>(P.id.mdtp_hours); val minutes = v.findViewById<TextView>(P.id.mdtp_minutes)
        // Once the hours view is selected, 270 degrees on the outer ring is the 9 position.
        hours.performClick(); tap(270.0)       // 09
        // On the minute dial 30 degrees is :05 and 73 degrees is about 12.2 minutes (73 / 6),
        // which the 5-minute step turns into :10.
        tap(73.0, from = 30.0)                 // dragged from :05 to :12, kept to the 5-minute step
        assertEquals("09:10", "${hours.text}:${minutes.text}")
        hours.performClick(); tap(150.0, 0.5)  // 17, on this picker's inner ring: :10 moves out of the block
        // The minutes changed from 10 to 30 by themselves once hour 17 was chosen.
        assertEquals("17:30", "${hours.text}:${minutes.text}")
        tap(60.0)                              // :10 lies in the blocked 17:00-17:29
        assertEquals("17:30", "${hours.text}:${minutes.text}")
        // 270 degrees on the minute dial is 45 minutes (270 / 6).
        tap(270.0)                             // :45 is allowed
        assertEquals("17:45", "${hours.text}:${minutes.text}")
        // The process is restored with the picker open: its state comes back through a parcel.
        val state = Bundle().also { InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(quick, it) }
        // Writing the bundle into a Parcel and reading it back puts the saved state through real
        // parcelling, as a process restore does.
        val parcel = Parcel.obtain().apply { writeBundle(state); setDataPosition(0) }
        // setup(bundle) builds a second activity and hands it the bundle as its saved state.
        val again = Robolectric.buildActivity(AppointmentQuickActivity::class.java).setup(parcel.readBundle(quick.classLoader))
        // The restored picker must show the 45 minutes that were chosen before saving.
        waitUntil { again.get().supportFragmentManager.findFragmentByTag("TimePicker")?.view?.findViewById<TextView>(P.id.mdtp_minutes)?.text == "45" }
        // This controller was not opened through AppDriver, so the test tears it down itself.
        again.pause().stop().destroy()
    }

    @Test
    fun addressBookSearchesAndOpensTheCard() {
        val book = module("app-addressbook", MailListActivity::class.java)
        book.findViewById<EditText>(R.id.et).setText("李")
        waitUntil { "李四" in texts(book) }
        click(book, "李四")
        val card = next(ContactInfoActivity::class.java)
        waitUntil { texts(card).any { "13800000002" in it } }
        // The call permission is granted before the tap; the started intent is still expected to
        // be a dial intent with the tel URI.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        card.findViewById<android.view.View>(R.id.phone).performClick()
        val call = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to Uri.parse("tel:13800000002"), call.action to call.data)
        // The empty search shows the logged-in user's recent contacts; tvClear clears them.
        book.findViewById<EditText>(R.id.et).setText("")
        waitUntil { texts(book).containsAll(listOf("最近联系人", "李四")) }
        // tvClear empties the recent contacts, so the entry vanishes from the empty-search list.
        book.findViewById<android.view.View>(R.id.tvClear).performClick()
        waitUntil { "李四" !in texts(book) }
    }

    @Test
    fun addressBookWalksTheOrgTreeAndBack() {
        val book = module("app-addressbook", MailListActivity::class.java)
        // tvTop switches the list to the top of the org tree, where the departments are listed.
        book.findViewById<android.view.View>(R.id.tvTop).performClick()
        waitUntil { "财务部" in texts(book) }
        click(book, "信息技术部")
        // Entering a department shows its people and hides its sibling departments.
        waitUntil { texts(book).containsAll(listOf("组织架构", "信息技术部", "钱七")) && "财务部" !in texts(book) }
        // The breadcrumb shows each level side by side.
        val crumbs = book.findViewById<ViewGroup>(R.id.lv_recycler_view2).let { g -> (0 until g.childCount).map { g.getChildAt(it) } }
        // Only crumbs inside the window count, so both levels must be visible at the same time.
        assertEquals(listOf("组织架构", "信息技术部"), crumbs.filter(AppDriver::onScreen).map { (it as TextView).text.toString() })
        // Back steps up one level of the tree instead of closing the screen.
        book.onBackPressed()
        waitUntil { "财务部" in texts(book) && "钱七" !in texts(book) }
    }

    @Test
    fun assetsListTheEmployeesAssets() {
        val assets = module("app-assets", AssetsActivity::class.java)
        waitUntil { texts(assets).any { "笔记本电脑" in it } }
    }

    @Test
    fun serviceWindowShowsAFunctionsPeople() {
        val mind = module("app-servicewindow", MindActivity::class.java)
        val tabs = mind.findViewById<TabLayout>(R.id.tabs)
        // The rows are laid out and the refresh header closed (while it closes it takes the list's scroll).
        val refresh = mind.findViewById<com.framework.lib.refresh.layout.SmartRefreshLayout>(R.id.lv_refresh_layout)
        waitUntil { "社保咨询" in texts(mind) && refresh.state == RefreshState.None }
        // Tab order is part of the check, not only the tab names.
        assertEquals(listOf("人事服务", "IT服务", "财务服务"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        click(mind, "社保咨询")
        val card = next(ContactInfoActivity::class.java)
        waitUntil { texts(card).any { "13800000002" in it } }
    }

    @Test
    fun mealsShowTheDaysMealsAndEachMonthsExceptionsBelowTheCalendar() {
        val meals = module("app-signdinner", MealOfferActivity::class.java)
        waitUntil { texts(meals).size > 20 }
        // month starts at the current month and moves back one month on each pass of the loop
        // below.
        val month = java.util.Calendar.getInstance()
        fun top(v: android.view.View) = IntArray(2).also(v::getLocationOnScreen)[1]
        val calendar = meals.findViewById<android.view.View>(R.id.viewPager)
        // Tab 1 is checked against day 03 of the current month, then tab 0 against day 11 of the
        // month before.
        for ((tab, day) in listOf(1 to "-03", 0 to "-11")) {
            meals.findViewById<TabLayout>(R.id.tabs).getTabAt(tab)!!.select()
            val date = java.text.SimpleDateFormat("yyyy-MM").format(month.time) + day
            waitUntil { AppDriver.onScreen(AppDriver.find(meals, date)) }
            // top gives the y position on screen; the date row must begin at or below the bottom
            // edge of the calendar pager.
            assertTrue(top(AppDriver.find(meals, date)!!) >= top(calendar) + calendar.height)
            month.add(java.util.Calendar.MONTH, -1)
        }
    }
}
