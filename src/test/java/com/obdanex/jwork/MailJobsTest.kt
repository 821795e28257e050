/*
 * Runs the mail module from its home entry: MailDriver signs in, opens folders and reads messages,
 * while exchange() gives the server-side mailbox the assertions compare against. Server changes
 * such as deliver() or a password change are made between UI steps, and waitUntil then polls both
 * the rows on screen and the server's items until the app has synced or acted. Each test starts
 * with its own sign-in, and the After hook stops ExchangeStub after every test.
 */
package com.obdanex.jwork

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.framework.lib.refresh.layout.SmartRefreshLayout
import com.obdanex.jwork.AppDriver.click
import com.obdanex.jwork.AppDriver.confirm
import com.obdanex.jwork.AppDriver.exchange
import com.obdanex.jwork.AppDriver.next
import com.obdanex.jwork.AppDriver.show
import com.obdanex.jwork.AppDriver.texts
import com.obdanex.jwork.AppDriver.toast
import com.obdanex.jwork.AppDriver.waitUntil
import com.obdanex.jwork.MailDriver.folder
import com.obdanex.jwork.MailDriver.folders
import com.obdanex.jwork.MailDriver.item
import com.obdanex.jwork.MailDriver.me
import com.obdanex.jwork.MailDriver.read
import com.obdanex.jwork.MailDriver.rowTexts
import com.obdanex.jwork.MailDriver.signIn
import com.obdanex.jwork.MailDriver.tap
import com.obdanex.jwork.extens.getEmailPwd
import com.obdanex.jwork.helper.extens.set
import com.obdanex.jwork.view.email.EmailActivity
import com.obdanex.jwork.view.email.EmailPreviewActivity
import com.obdanex.jwork.view.email.EmailSendActivity
import com.obdanex.jwork.view.web.TbsViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment

/** Mail sign-in, folders, sync, the message list, read marks, attachments and sign-out on 401, from the home module's entry,
 * against the Exchange stand-in. */
@RunWith(AppTestRunner::class)
class MailJobsTest {
    /**
     * Runs after every test, so mailbox changes made by one test are not left on a running server
     * for the next.
     */
    @org.junit.After
    fun fresh() { stubs.exchange.ExchangeStub.stop() }

    @Test
    fun mailboxSignIn() {
        // A wrong password must give 验证失败 and leave the auth form open, so the same form is reused
        // for the retry.
        val auth = signIn(password = "wrong")
        waitUntil { toast() == "验证失败" }
        auth.findViewById<EditText>(R.id.password).setText("Zhang#2026")
        auth.findViewById<View>(R.id.tvLogin).performClick()
        val home = next(EmailActivity::class.java)
        waitUntil { rowTexts(home).any { "收件箱" in it } }
        show(home)
    }

    @Test
    fun folderList() {
        val home = folders()
        // The inbox row must show the server's unread count, counted from the mailbox's items not
        // yet read.
        val unread = exchange().items(me).count { !it.read }
        assertTrue(rowTexts(home).toString(), rowTexts(home).any { "收件箱" in it && "$unread" in it })
        assertTrue(rowTexts(home).any { "项目资料" in it })
    }

    @Test
    fun backgroundSync() {
        val inbox = folder(folders(), "收件箱")
        exchange().deliver("李娜 <lina@mail.example>", listOf(me), "后台同步到的邮件", "<p>新邮件</p>")
        // services() runs the app's background work, which must pick up the newly delivered mail
        // without a manual refresh.
        AppDriver.services()
        // The new mail must be the first row, i.e. newest on top; the longer wait covers the sync
        // round trip.
        waitUntil(30) { rowTexts(inbox).firstOrNull()?.contains("后台同步到的邮件") == true }
        show(inbox)
    }

    @Test
    fun messageList() {
        val inbox = folder(folders(), "收件箱")
        waitUntil { rowTexts(inbox).any { "季度复盘会议" in it } }
        val r = rowTexts(inbox)
        show(inbox)
        // The subject must appear in exactly one row, so a duplicated row fails.
        assertEquals(r.toString(), 1, r.count { "2027年度培训计划" in it })
        // The edit button and both icons must be actually on screen, not only present in the
        // layout.
        assertTrue(listOf(R.id.tvEdit, R.id.iv1, R.id.iv2).all { AppDriver.onScreen(inbox.findViewById(it)) })
        inbox.findViewById<View>(R.id.iv1).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Filtering to unread mail must remove the read migration notice from the list.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv1).performClick() // 未读邮件
        waitUntil { rowTexts(inbox).none { "邮箱系统迁移通知" in it } }
        inbox.findViewById<View>(R.id.iv2).performClick()
        // iv2 opens the compose screen.
        next(EmailSendActivity::class.java)
    }

    @Test
    fun readMarksRead() {
        val inbox = folder(folders(), "收件箱")
        // The server copy starts unread, so only the app reading it can flip the flag.
        assertFalse(item("十二月报销单据")!!.read)
        val info = read(inbox, "十二月报销单据")
        show(info)
        waitUntil { item("十二月报销单据")!!.read }
    }

    /** Taps the attachment [name] and waits until its row no longer shows the download mark nor the progress. */
    private fun download(a: Activity, name: String) {
        tap(a, name)
        // Children 1 and 2 beside the name are the download mark and the progress; both hidden
        // means the download finished.
        waitUntil { (AppDriver.find(a, name)!!.parent as ViewGroup).let { !it.getChildAt(1).isShown && !it.getChildAt(2).isShown } }
    }

    /** The page the first mail's web view shows. */
    private fun page(a: Activity) = a.findViewById<RecyclerView>(R.id.lv_recycler_view).getChildAt(0)
        ?.findViewById<android.webkit.WebView>(R.id.webView)?.let { shadowOf(it).lastLoadDataWithBaseURL?.data }.orEmpty()

    @Test
    fun attachmentsDownloadAndOpen() {
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED) // EmailFile saves only then
        val names = listOf("路线图.docx", "纪要.txt", "包.zip")
        // deliver() returns the delivered items; in each, 纪要.txt is replaced by a copy typed
        // application/octet-stream, so the text preview is checked with a generic MIME type.
        exchange().deliver("李娜 <lina@mail.example>", listOf(me), "三个附件", "<p>见附件</p>",
            attachments = names.associateWith { "第一行\n第二行".toByteArray() }).forEach { i -> // a .txt sent as octet-stream
            i.attachments.replaceAll { if (it.name == "纪要.txt") stubs.exchange.Attachment(it.id, it.name, "application/octet-stream", it.content) else it }
        }
        val inbox = folder(folders(), "收件箱")
        // A mail's attachments show side by side; downloaded, each opens in the file preview, which refuses an archive.
        val three = read(inbox, "三个附件")
        waitUntil { names.all { AppDriver.onScreen(AppDriver.find(three, it)) } }
        // Downloads, taps the name and returns the TbsViewActivity the tap starts.
        fun open(name: String) = download(three, name).let { click(three, name); next(TbsViewActivity::class.java) }
        assertTrue("路线图.docx" in texts(AppDriver.bar(open("路线图.docx"))))
        // The preview's single text must end with both lines, newline kept.
        assertTrue(texts(open("纪要.txt").findViewById<View>(R.id.content)).single().endsWith("第一行\n第二行"))
        // An archive still starts the preview, which finishes at once and shows the
        // unsupported-format toast.
        assertTrue(open("包.zip").isFinishing)
        waitUntil { toast() == "不支持打开的文件格式" }
        val mail = read(inbox, "十二月报销单据")
        waitUntil { "data:image/png;base64," in page(mail) } // the inline logo, embedded
        val info = read(inbox, "邮箱系统迁移通知")
        download(info, "迁移安排（原始通知）")
        click(info, "迁移安排（原始通知）")
        // This attachment is itself a message, so the tap opens EmailPreviewActivity instead of
        // the file preview.
        val preview = next(EmailPreviewActivity::class.java)
        waitUntil { texts(preview).any { "影响范围.txt" in it } }
        show(preview)
        assertFalse(preview.isFinishing)
        download(preview, "影响范围.txt")
        // The expected text is the first attachment of the message attached to the notice, decoded
        // as UTF-8; some file saved under attachments must hold exactly that.
        val text = item("邮箱系统迁移通知")!!.attachments[0].item!!.attachments[0].content.toString(Charsets.UTF_8)
        assertTrue(java.io.File(preview.filesDir, "attachments").listFiles()!!.any { it.readText() == text })
    }

    @Test
    fun signOutOn401() {
        val home = folders()
        exchange().mailbox(me).password = "changed"
        // The refresh reaches the server with the old password; the dialog the app then shows is
        // accepted by confirm(), after which the folder list closes.
        home.findViewById<SmartRefreshLayout>(R.id.lv_refresh_layout).autoRefresh()
        confirm()
        waitUntil { home.isFinishing }
        // Signing out must also clear the stored mail password.
        assertTrue(LApp.instance().mmkv.getEmailPwd().isNullOrEmpty())
    }

}
