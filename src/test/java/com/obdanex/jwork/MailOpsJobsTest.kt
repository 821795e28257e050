/*
 * Exercises mail actions that change the server: composing with a signature, replying, forwarding,
 * drafts, flags, read marks, deletion, moves and meeting answers. Screens are reached through
 * MailDriver's folders, folder, read and tap, while the private helpers wrap the detail's more
 * sheet, the list's edit mode, a new compose screen, the send action and a Room lookup. Results
 * are checked on the server through item() and exchange(), with waitUntil(30) where mail is sent
 * out asynchronously, and for drafts also in the local database. The After hook stops ExchangeStub
 * after each test.
 */
package com.obdanex.jwork

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.obdanex.jwork.AppDriver.back
import com.obdanex.jwork.AppDriver.click
import com.obdanex.jwork.AppDriver.exchange
import com.obdanex.jwork.AppDriver.toast
import com.obdanex.jwork.AppDriver.next
import com.obdanex.jwork.AppDriver.waitUntil
import com.obdanex.jwork.MailDriver.folder
import com.obdanex.jwork.MailDriver.folders
import com.obdanex.jwork.MailDriver.has
import com.obdanex.jwork.MailDriver.item
import com.obdanex.jwork.MailDriver.me
import com.obdanex.jwork.MailDriver.read
import com.obdanex.jwork.MailDriver.rows
import com.obdanex.jwork.MailDriver.tap
import com.obdanex.jwork.model.local.email.DB
import com.obdanex.jwork.view.email.EmailItemActivity
import com.obdanex.jwork.view.email.EmailSendActivity
import com.obdanex.jwork.view.email.EmailSignerActivity
import com.obdanex.jwork.view.email.SelectFolderActivity
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.content.Intent
import android.net.Uri
import com.obdanex.jwork.email.widget.RecipientSelectView
import org.junit.Assert.assertEquals

/** Compose, reply, forward, drafts, flags, delete, move and meeting replies, from the mail module's entry, against the
 * Exchange stand-in. */
@RunWith(AppTestRunner::class)
class MailOpsJobsTest {
    @After
    fun fresh() { stubs.exchange.ExchangeStub.stop() }

    @Test
    fun composeSendSignature() {
        val home = folders()
        // Menu id 0 on the folder list opens a new mail, as compose() below also relies on.
        home.onOptionsItemSelected(RoboMenuItem(0))
        val send = next(EmailSendActivity::class.java)
        send.findViewById<View>(R.id.mSigner).performClick()
        val signer = next(EmailSignerActivity::class.java)
        signer.findViewById<EditText>(R.id.etName).setText("张伟")
        signer.findViewById<EditText>(R.id.etPhone).setText("13800000000")
        signer.findViewById<View>(R.id.tvSubmit).performClick()
        // The wait ensures the saved signature, holding the new name, is in the model before the
        // mail is written, so the body sent carries it.
        waitUntil { send.model.signered.value == true && "张伟" in send.model.signature.value.orEmpty() }
        send.findViewById<EditText>(R.id.from).setText("lina@mail.example, ")
        // The subject has an ampersand, and the later lookups match the subject exactly, so it
        // must reach the server unchanged.
        send.findViewById<EditText>(R.id.subject).setText("新邮件测试 Q&A")
        send.findViewById<EditText>(R.id.etBody).setText("你好")
        send.onOptionsItemSelected(RoboMenuItem(R.id.action_send))
        waitUntil(30) { item("新邮件测试 Q&A", "inbox", "lina@mail.example") != null }
        // The phone number from the signature must be in the delivered body, and a copy must sit
        // in the sender's sentitems.
        assertTrue(item("新邮件测试 Q&A", "inbox", "lina@mail.example")!!.body.contains("13800000000"))
        assertTrue(item("新邮件测试 Q&A", "sentitems") != null)
    }

    @Test
    fun meetingAccept() {
        val info = read(folder(folders(), "收件箱"), "季度复盘会议")
        // btn3 on the message's row in the detail accepts; the reply must reach the sender's
        // mailbox with a subject starting 已接受, and the detail must close.
        tap(info, "季度复盘会议", R.id.btn3)
        waitUntil { exchange().items("lina@mail.example").any { it.subject.startsWith("已接受") } && info.isFinishing }
    }

    @Test
    fun meetingTentativeFromTheList() {
        val inbox = folder(folders(), "收件箱")
        // rsvp on the list row opens a dialog; btn2 answers tentatively, after which the
        // invitation leaves the inbox list.
        tap(inbox, "季度复盘会议", R.id.rsvp)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn2).performClick()
        waitUntil { exchange().items("lina@mail.example").any { it.subject == "暂定: 季度复盘会议" } && !has(inbox, "季度复盘会议") }
    }

    /** Picks [action] in the detail's "more" sheet of the message [subject]. */
    private fun more(info: Activity, subject: String, action: Int) {
        // The more button sits on the message's own row in the detail; the sheet it opens is the
        // latest dialog, and action picks the view to tap in it.
        tap(info, subject, R.id.more)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(action).performClick()
    }

    /** The local row of message [id], read off the main thread as Room requires. */
    private fun localRow(id: Long) = java.util.concurrent.FutureTask { DB.getInstance(RuntimeEnvironment.getApplication()).message().getMessage(id) }
        .also { Thread(it).start() }.get()

    /** A new mail from the folder list's menu, once the compose screen is ready. */
    private fun compose(home: Activity) = home.onOptionsItemSelected(RoboMenuItem(0)).let { next(EmailSendActivity::class.java) }
        .also { c -> waitUntil { c.working > 0 } }

    /**
     * Sends through the toolbar's send action, as a user would.
     */
    private fun send(send: EmailSendActivity) = send.onOptionsItemSelected(RoboMenuItem(R.id.action_send))

    @Test
    fun replyQuotesTheOriginal() {
        more(read(folder(folders(), "收件箱"), "十二月报销单据"), "十二月报销单据", R.id.tvReply)
        val compose = next(EmailSendActivity::class.java)
        // A reply must prefill only the original sender as recipient and prefix the subject with
        // 答复.
        waitUntil { compose.findViewById<RecipientSelectView>(R.id.from).getAddresses() == listOf("wangfang@mail.example") }
        assertEquals("答复: 十二月报销单据", compose.findViewById<EditText>(R.id.subject).text.toString())
        compose.findViewById<EditText>(R.id.etBody).setText("已收到")
        send(compose)
        waitUntil(30) { item("答复: 十二月报销单据", "inbox", "wangfang@mail.example") != null }
        val body = item("答复: 十二月报销单据", "inbox", "wangfang@mail.example")!!.body
        // The body is checked as plain text for the new line and as HTML for the quoted header
        // with a bold 主题: label.
        assertTrue(body, "已收到" in org.jsoup.Jsoup.parse(body).text() && "<b>主题:</b> 十二月报销单据" in body)
    }

    @Test
    fun forwardWithAttachments() {
        more(read(folder(folders(), "收件箱"), "十二月报销单据"), "十二月报销单据", R.id.tvForward)
        val compose = next(EmailSendActivity::class.java)
        waitUntil { compose.findViewById<EditText>(R.id.subject).text.toString() == "转发: 十二月报销单据" }
        compose.findViewById<View>(R.id.mAtta).performClick()
        val file = java.io.File(compose.cacheDir, "清单.txt").apply { writeText("发票三张") }
        // mAtta starts a picker, which is answered with a file URI for the new attachment.
        shadowOf(compose).receiveResult(shadowOf(compose).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        waitUntil { compose.attachments.size == 1 }
        compose.findViewById<EditText>(R.id.from).setText("lina@mail.example, ")
        send(compose)
        waitUntil(30) { item("转发: 十二月报销单据", "inbox", "lina@mail.example") != null }
        val names = item("转发: 十二月报销单据", "inbox", "lina@mail.example")!!.attachments.map { it.name }
        // The original's attachments plus the picked file must make three in all.
        assertEquals(names.toString(), 3, names.size)
        assertTrue("清单.txt" in names)
    }

    @Test
    fun flagFromTheDetail() {
        val info = read(folder(folders(), "收件箱"), "十二月报销单据")
        // The message starts flagged on the server; tvFlag clears the flag, then tvRead marks it
        // unread again after reading had marked it read.
        assertTrue(item("十二月报销单据")!!.flagged)
        more(info, "十二月报销单据", R.id.tvFlag)
        waitUntil { !item("十二月报销单据")!!.flagged }
        more(info, "十二月报销单据", R.id.tvRead)
        waitUntil { !item("十二月报销单据")!!.read }
    }

    @Test
    fun draftReopenedAndSent() {
        val home = folders()
        val compose = compose(home)
        compose.findViewById<EditText>(R.id.from).setText("lina@mail.example, ")
        compose.findViewById<EditText>(R.id.subject).setText("草稿测试")
        compose.findViewById<EditText>(R.id.etBody).setText("明天再发")
        // Leaving the compose screen with content saves it as a draft.
        back(compose)
        val drafts = folder(home, "草稿")
        tap(drafts, "草稿测试")
        val again = next(EmailSendActivity::class.java)
        // The reopened draft must restore the body, the subject and the single recipient.
        waitUntil { "明天再发" in again.findViewById<EditText>(R.id.etBody).text.toString() }
        assertEquals("草稿测试", again.findViewById<EditText>(R.id.subject).text.toString())
        waitUntil { again.findViewById<RecipientSelectView>(R.id.from).getAddresses() == listOf("lina@mail.example") }
        send(again)
        waitUntil(30) { item("草稿测试", "inbox", "lina@mail.example") != null && !has(drafts, "草稿测试") }
        // Once the draft is sent, its local row, whose id working holds, must be gone.
        assertNull(localRow(again.working))
    }

    /** Selects the rows of [subjects] in the list's edit mode and taps the button that reads [action]. */
    private fun edit(list: EmailItemActivity, action: String, vararg subjects: String) {
        // In edit mode a tap selects a row instead of opening it, then the named button acts on
        // every selected row.
        click(list, "编辑")
        subjects.forEach { tap(list, it) }
        click(list, action)
    }

    @Test
    fun markInEditMode() {
        val inbox = folder(folders(), "收件箱")
        edit(inbox, "已读", "十二月报销单据", "邮箱系统迁移通知")
        // Each selected row flips: the unread 十二月报销单据 becomes read, the read migration notice
        // becomes unread, and edit mode ends.
        waitUntil { item("十二月报销单据")!!.read && !item("邮箱系统迁移通知")!!.read && inbox.model.editable.value == false }
        edit(inbox, "标记", "十二月报销单据", "邮箱系统迁移通知")
        // Flags flip the same way: the flagged message is cleared, the unflagged one is flagged.
        waitUntil { !item("十二月报销单据")!!.flagged && item("邮箱系统迁移通知")!!.flagged && inbox.model.editable.value == false }
    }

    @Test
    fun deleteToDeletedItemsThenGone() {
        val home = folders()
        more(read(folder(home, "收件箱"), "十二月报销单据"), "十二月报销单据", R.id.tvDelete)
        // Deleting from the detail moves the message to deleteditems and toasts 操作成功, so it is no
        // longer in the inbox.
        waitUntil { item("十二月报销单据", "deleteditems") != null && toast() == "操作成功" }
        assertNull(item("十二月报销单据"))
        val trash = folder(home, "已删除邮件")
        // Deleting again from the trash removes it for good: no folder in the mailbox still holds
        // that subject.
        edit(trash, "删除", "十二月报销单据")
        waitUntil { item("十二月报销单据", "deleteditems") == null && !has(trash, "十二月报销单据") }
        assertTrue(exchange().mailbox(me).items.values.none { it.subject == "十二月报销单据" })
    }

    @Test
    fun moveToAFolder() {
        val home = folders()
        val inbox = folder(home, "收件箱")
        edit(inbox, "移动", "十二月报销单据")
        // Moving opens SelectFolderActivity, where tapping the folder name moves the selection.
        tap(next(SelectFolderActivity::class.java), "项目资料")
        waitUntil { item("十二月报销单据", "项目资料") != null && !has(inbox, "十二月报销单据") }
        assertNull(item("十二月报销单据"))
        // Returns to the folder list so the target folder can be opened from it.
        back(inbox)
        val target = folder(home, "项目资料")
        waitUntil { has(target, "十二月报销单据") }
    }

    @Test
    fun deleteALocalDraft() {
        val home = folders()
        val compose = compose(home)
        compose.findViewById<EditText>(R.id.subject).setText("待删草稿")
        back(compose)
        val drafts = folder(home, "草稿")
        edit(drafts, "删除", "待删草稿")
        waitUntil { !has(drafts, "待删草稿") }
        // A draft never sent and deleted from the list must also leave no local row.
        assertNull(localRow(compose.working))
    }
}
