/*
 * The first test writes a folder, messages, attachments and addresses into the email database and
 * reads each back. The second parses an Attachments element into a list. Database work goes
 * through bg, because Room refuses blocking queries on the main thread.
 */
package com.obdanex.jwork.model.local

import com.obdanex.jwork.AppTestRunner
import com.obdanex.jwork.model.local.email.DB
import com.obdanex.jwork.model.local.email.entity.Attachment
import com.obdanex.jwork.model.local.email.entity.Folder
import com.obdanex.jwork.model.local.email.entity.Mailbox
import com.obdanex.jwork.model.local.email.entity.Message
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.xmlpull.v1.XmlPullParserFactory
import java.io.StringReader
import java.util.Date
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/** The email database opens from its file; messages, folders and attachments read back as stored. */
@RunWith(AppTestRunner::class)
@Config(application = android.app.Application::class)
class EmailDbTest {
    /**
     * Runs f on a new worker thread and blocks for its result; a failure there comes back from get
     * wrapped in an ExecutionException.
     */
    private fun <T> bg(f: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable(f)).get()

    @Test
    fun emailDatabase() = bg {
        val db = DB.getInstance(RuntimeEnvironment.getApplication())
        val folder = db.folder().insertFolder(Folder(fid = "F1", type = Folder.INBOX, account = "li@example"))
        // The value insertFolder returns is the row id that the lookup by type gives back.
        assertEquals(folder, db.folder().selectFolderByType("li@example", Folder.INBOX).id)
        fun message(id: String, conversation: String, time: Long) = Message(msgId = id, conversationId = conversation,
            folder = folder, dateTimeReceived = Date(time), to = listOf(Mailbox("Li", "li@example")))
        val id = db.message().insertMessage(message("M1", "C1", 1_000_000))
        db.message().insertMessages(listOf(message("M2", "C1", 2_000_000), message("M3", "C2", 3_000_000)))
        // Three messages in two conversations give two rows, one per conversation; the ids are
        // sorted because their order isn't what is tested.
        assertEquals(listOf("C1", "C2"), db.message().byFolderId(folder, 10, 0).map { it.conversationId }.sortedBy { it })
        assertEquals("li@example", db.message().getMessage(id).to!![0].address)
        // Mailbox lists and dates survive the round trip through the database.
        assertEquals(Date(1_000_000), db.message().getMessage(id).dateTimeReceived)

        for ((sequence, name) in listOf(2 to "b.txt", 1 to "a.png"))
            db.attachment().insertAttachment(Attachment().also { it.message = id; it.name = name; it.sequence = sequence })
        // Inserted as b.txt then a.png, they come back as a.png then b.txt.
        assertEquals(listOf("a.png", "b.txt"), db.attachment().getAttachments(id).map { it.name })
        db.address().insert(listOf(Mailbox("Li", "li@example"), Mailbox("Li Si", "li@example")))
        // Two mailboxes share one address, and the lookup returns the name from the later one.
        assertEquals("Li Si", db.address().selectByAddress("li@example").personal)
    }

    @Test
    fun attachmentsFromXml() {
        val parser = XmlPullParserFactory.newInstance().newPullParser()
        parser.setInput(StringReader("<t:Attachments><t:FileAttachment><t:AttachmentId Id=\"A1\"/><t:Name>a.png</t:Name>" +
            "<t:ContentType>image/png</t:ContentType><t:Size>12</t:Size><t:IsInline>true</t:IsInline></t:FileAttachment>" +
            "<t:ItemAttachment><t:AttachmentId Id=\"A2\"/><t:Name>Re</t:Name><t:Message><t:Subject>Hi</t:Subject></t:Message>" +
            "</t:ItemAttachment></t:Attachments>"))
        // Moves the parser from the document start onto the t:Attachments start tag before
        // parserList reads from it.
        parser.next()
        val list = Attachment().parserList(parser, "t:Attachments", "t:FileAttachment")
        assertEquals(listOf("A1", "A2"), list.map { it.aid })
        // Only A1 is an inline image of size 12.
        assertEquals(listOf(true, false), list.map { it.isImage && it.isInline && it.size == 12L })
        assertEquals("Hi", list[1].item!!.subject)
        // The item attachment, which wraps a message, counts as an email, and the file attachment
        // does not.
        assertEquals(listOf(false, true), list.map { it.isEmail })
    }
}
