package com.obdanex.jwork

import android.app.Activity
import android.content.DialogInterface
import android.app.AlertDialog
import com.framework.lib.refresh.layout.SmartRefreshLayout
import org.robolectric.shadows.ShadowDialog
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.obdanex.jwork.AppDriver.exchange
import com.obdanex.jwork.AppDriver.next
import com.obdanex.jwork.AppDriver.show
import com.obdanex.jwork.AppDriver.texts
import com.obdanex.jwork.AppDriver.waitUntil
import android.os.Looper
import java.time.Duration
import com.obdanex.jwork.extens.router
import com.obdanex.jwork.extens.getEmailPwd
import com.obdanex.jwork.helper.extens.set
import com.obdanex.jwork.AppDriver.open
import com.obdanex.jwork.service.ServiceSynchronize
import com.obdanex.jwork.view.email.EmailActivity
import com.obdanex.jwork.view.email.EmailAuthActivity
import com.obdanex.jwork.view.email.EmailItemActivity
import com.obdanex.jwork.view.email.EmailPreviewActivity
import com.obdanex.jwork.view.email.EmailSendActivity
import com.obdanex.jwork.view.email.EmailSignerActivity
import com.obdanex.jwork.view.email.SelectFolderActivity
import com.obdanex.jwork.view.email.XEmailInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** The mail jobs of JOBS.md (E1-E12, E14) from the home module's entry, against the Exchange stand-in. */
@RunWith(AppTestRunner::class)
class MailJobsTest {
    private val me = "zhangwei@mail.example"

    /** As AppDriver.waitUntil, with the main looper's clock let run: refresh animations and delays end. */
    private fun until(seconds: Int = 20, done: () -> Boolean) =
        waitUntil(seconds) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); done() }

    /** The home module `j-work://app-email`, then the sign-in form filled and sent. */
    private fun signIn(user: String = "zhangwei", password: String = "Zhang#2026"): EmailAuthActivity {
        exchange()
        router(open(Activity::class.java), "j-work://app-email")
        val auth = next(EmailAuthActivity::class.java)
        auth.findViewById<EditText>(R.id.username).setText(user)
        auth.findViewById<EditText>(R.id.password).setText(password)
        auth.findViewById<View>(R.id.tvLogin).performClick()
        return auth
    }

    private fun rows(a: Activity): List<String> = a.findViewById<RecyclerView>(R.id.lv_recycler_view).let { rv ->
        rv.measure(0, 0); rv.layout(0, 0, 1080, 20000)
        (0 until rv.childCount).map { texts(rv.getChildAt(it)).joinToString(" ") }
    }

    private fun folders(): EmailActivity {
        signIn()
        val home = next(EmailActivity::class.java)
        until { rows(home).any { "收件箱" in it } }
        show(home)
        return home
    }

    @org.junit.After
    fun fresh() { stubs.exchange.ExchangeStub.stop() }

    @Test
    fun e1SignIn() {
        val auth = signIn(password = "wrong")
        until { ShadowToast.getLatestToast()?.view?.findViewById<android.widget.TextView>(com.framework.lib.R.id.toast_tv)?.text == "验证失败" }
        auth.findViewById<EditText>(R.id.password).setText("Zhang#2026")
        auth.findViewById<View>(R.id.tvLogin).performClick()
        val home = next(EmailActivity::class.java)
        until { rows(home).any { "收件箱" in it } }
        show(home)
    }

    @Test
    fun e2Folders() {
        val home = folders()
        val unread = exchange().items(me).count { !it.read }
        assertTrue(rows(home).toString(), rows(home).any { "收件箱" in it && "$unread" in it })
        assertTrue(rows(home).any { "项目资料" in it })
    }

    /** Taps the row holding [text] (its view [id] when given) and returns the row's texts. */
    private fun tap(a: Activity, text: String, id: Int = 0) {
        until { rows(a).any { text in it } }
        val rv = a.findViewById<RecyclerView>(R.id.lv_recycler_view)
        val row = (0 until rv.childCount).map { rv.getChildAt(it) }.first { text in texts(it).joinToString(" ") }
        (if (id == 0) row else row.findViewById(id)).performClick()
    }

    private fun folder(home: EmailActivity, name: String): EmailItemActivity {
        tap(home, name)
        return next(EmailItemActivity::class.java).also { until { rows(it).isNotEmpty() } }
    }

    private fun read(list: EmailItemActivity, subject: String): XEmailInfoActivity {
        tap(list, subject)
        return next(XEmailInfoActivity::class.java).also { until { texts(it).any { t -> subject in t } } }
    }

    private fun item(subject: String, folder: String = "inbox", box: String = me) =
        exchange().items(box, folder).firstOrNull { it.subject == subject }

    @Test
    fun e4MessageList() {
        val inbox = folder(folders(), "收件箱")
        until { rows(inbox).any { "季度复盘会议" in it } }
        val r = rows(inbox)
        show(inbox)
        assertEquals(r.toString(), 1, r.count { "2027年度培训计划" in it })
        inbox.model.type.set(1)
        until { rows(inbox).none { "邮箱系统迁移通知" in it } }
    }

    @Test
    fun e5ReadMarksRead() {
        val inbox = folder(folders(), "收件箱")
        assertFalse(item("十二月报销单据")!!.read)
        val info = read(inbox, "十二月报销单据")
        show(info)
        until { item("十二月报销单据")!!.read }
    }

    @Test
    fun e14SignOutOn401() {
        val home = folders()
        exchange().mailbox(me).password = "changed"
        home.findViewById<SmartRefreshLayout>(R.id.lv_refresh_layout).autoRefresh()
        until { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        until { home.isFinishing }
        assertTrue(LApp.instance().mmkv.getEmailPwd().isNullOrEmpty())
    }

}
