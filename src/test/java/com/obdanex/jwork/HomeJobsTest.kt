package com.obdanex.jwork

import android.content.Intent
import com.obdanex.jwork.AppDriver.backend
import com.obdanex.jwork.AppDriver.click
import com.obdanex.jwork.AppDriver.login
import com.obdanex.jwork.AppDriver.mmkv
import com.obdanex.jwork.AppDriver.next
import com.obdanex.jwork.AppDriver.open
import com.obdanex.jwork.AppDriver.texts
import com.obdanex.jwork.AppDriver.waitUntil
import com.obdanex.jwork.extens.badge
import com.obdanex.jwork.lib.push.MiPushActivity
import com.obdanex.jwork.view.application.MyApplicationActivity
import com.obdanex.jwork.view.assets.AssetsActivity
import com.obdanex.jwork.view.hr.AttendanceActivity
import com.obdanex.jwork.view.message.MessageActivity
import com.obdanex.jwork.view.message.SystemMsgActivity
import com.umeng.message.PushAgent
import com.umeng.message.entity.UMessage
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

/** Home page, message centre, my applications, push badge and routing. */
@RunWith(AppTestRunner::class)
class HomeJobsTest {
    @Test
    fun homeShowsTheBlocksOpensAModuleAndBackTwiceExits() {
        val home = login()
        waitUntil { texts(home).containsAll(listOf("考勤", "邮箱")) }
        click(home, "考勤")
        next(AttendanceActivity::class.java)
        // The first back press must leave the home screen open; only a second press finishes it.
        home.onBackPressed()
        assertTrue(!home.isFinishing)
        home.onBackPressed()
        assertTrue(home.isFinishing)
    }

    @Test
    fun messageCentrePagesSystemMessagesAndMarksThemRead() {
        val home = login()
        // R.id.m1 is the toolbar item that opens the message centre; the menu is not inflated, so
        // a RoboMenuItem carries the id.
        home.onOptionsItemSelected(RoboMenuItem(R.id.m1))
        val centre = next(MessageActivity::class.java)
        waitUntil { texts(centre).any { "系统升级通知" in it || "账号安全提醒" in it } }
        // Newest first: today's 待办消息, yesterday's 系统消息, then the older 公司公告.
        val order = listOf("待办消息", "系统消息", "公司公告").map { texts(centre).indexOf(it) }
        // indexOf gives -1 for a missing title; requiring the first index to be non-negative and
        // the list sorted means all three show, in this order. E.g. [2, 5, 9] passes, [2, -1, 9]
        // fails because sorting moves -1 first.
        assertTrue(order.toString(), order[0] >= 0 && order == order.sorted())
        click(centre, texts(centre).first { "账号安全提醒" in it || "系统升级通知" in it })
        val system = next(SystemMsgActivity::class.java)
        waitUntil { texts(system).any { "账号安全提醒" in it } }
        // Opening the system list must record a read mark keyed as user id and category on the
        // backend.
        waitUntil { backend().store.readMarks.contains("10001|system") }
    }

    @Test
    fun myApplicationsListsTheBlocksApplications() {
        val home = login()
        // R.id.m2 opens the my-applications list.
        home.onOptionsItemSelected(RoboMenuItem(R.id.m2))
        val apps = next(MyApplicationActivity::class.java)
        waitUntil { texts(apps).containsAll(listOf("考勤", "假期")) }
    }

    @Test
    fun pushStoresTheBadgeAndAClickOpensItsScreen() {
        login()
        val app = RuntimeEnvironment.getApplication()
        val agent = PushAgent.getInstance(app)
        // The badge travels as a string in extra, next to the url the click routes by.
        val msg = UMessage(JSONObject("""{"body":{"title":"资产","text":"盘点"},"extra":{"badge":"5","url":"j-work://app-assets"}}"""))
        agent.messageHandler.getNotification(app, msg)
        // getNotification alone stores the badge, parsed to the number 5, in mmkv.
        assertEquals(5, mmkv().badge)
        agent.notificationClickHandler.handleMessage(app, msg)
        next(AssetsActivity::class.java)
        // One tap starts exactly one screen; a second pending start would mean the route fired
        // twice.
        assertNull(shadowOf(app).nextStartedActivity) // one screen for one tap
        // MiPushActivity receives the same message as its raw JSON in the body extra and must
        // route to the same screen.
        open(MiPushActivity::class.java, Intent(app, MiPushActivity::class.java).putExtra("body", msg.raw.toString()))
        next(AssetsActivity::class.java)
    }
}
