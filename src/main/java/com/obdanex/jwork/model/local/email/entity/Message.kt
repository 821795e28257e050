/*
 * Represents one mail or meeting item as a Room row in the "message" table, as a Parcelable, and
 * as a target for XML pull parsing. parserList scans a response for item start tags such as
 * "t:Message", creates a Message per item with its type set, and lets parser() walk that item's
 * events; each start tag goes to parser(parser, name), and the walk stops at the end tag that
 * matches the type. writeToParcel and readFromParcel must keep the same field order. The display
 * helpers read the parsed fields, and the getFile methods map the row id to paths under the app's
 * files directory.
 */
package com.obdanex.jwork.model.local.email.entity

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.obdanex.jwork.LApp
import com.obdanex.jwork.common.TimeUtil
import com.obdanex.jwork.extens.getString
import com.obdanex.jwork.extens.meetingResponseType
import com.obdanex.jwork.extens.meetingResponseType2
import com.obdanex.jwork.extens.parserTime
import com.obdanex.jwork.helper.HtmlHelper
import com.obdanex.jwork.model.local.email.entity.parser.XmlBean
import java.io.File
import java.io.IOException
import java.util.Date
import java.util.UUID
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

@Entity(tableName = "message")
class Message constructor(
        @PrimaryKey(autoGenerate = true) var id: Long = 0,
        var msgId: String = "",
        var conversationId: String? = "",
        var changeKey: String = "",
        var subject: String? = "",
        var sensitivity: String? = "",
        var hasAttachments: Boolean = false,
        var available: Boolean = false,
        var isRead: Boolean = false,
        var flag: Boolean = false,
        var displayTo: String? = "",
        var displayCc: String? = "",
        var preview: String? = "",
        var dateTimeReceived: Date? = null,
        var type: String? = MESSAGE,
        var size: Int = 0,
        var sent: Date? = null,
        var location: String? = "",
        var start: Date? = null,
        var end: Date? = null,
        var responseType : String? = "",  // Organizer Accept Decline NoResponseReceived
        var sender: Mailbox? = Mailbox(),
        var receivedBy: Mailbox? = Mailbox(),
        var from: List<Mailbox>? = null,
        var to: List<Mailbox>? = null,
        var cc: List<Mailbox>? = null,
        var bcc: List<Mailbox>? = null,
        var reply: List<Mailbox>? = null,
        var list_post: List<Mailbox>? = null,
        var replying: Long? = null,
        var replyType: String? = null,
        var folder: Long = 0,
        var body: String ="",
        @Ignore var attachments : List<Attachment> ? = null
): XmlBean<Message>, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Message> = object : Parcelable.Creator<Message> {
            // Delegates to the Parcel constructor, which reads the fields in the order
            // writeToParcel wrote them.
            override fun createFromParcel(source: Parcel): Message = Message(source)
            override fun newArray(size: Int): Array<Message?> = arrayOfNulls(size)
        }

        /**
         * These are the values of type; parserList sets one from the item's tag name, and parser()
         * uses it to recognise the item's closing tag.
         */
        const val MESSAGE = "Message"
        const val MEETING_REQUEST = "MeetingRequest"
        const val MEETING_RESPONSE = "MeetingResponse"
        const val MEETING_CANCELLATION = "MeetingCancellation"

        internal fun generateMessageId(): String {
            return "<" + UUID.randomUUID().toString() + "@localhost>"
        }
    }

    @Ignore var loaded = false
    @Ignore var open = false
    /**
     * Set by parser() from the Id attribute of a t:ParentFolderId tag.
     */
    @Ignore var parent: String = ""
    @Ignore var toStr = SpannableStringBuilder()
    @Ignore var ccStr = SpannableStringBuilder()

    /**
     * id is read first because writeToParcel writes it first; readFromParcel then continues from
     * the next value.
     */
    constructor(source: Parcel) : this(source.readLong()) {
        readFromParcel(source)
    }

    // First recipient followed by the number of further recipients, e.g. "a1+"
    fun displayTo() = displayTo?.run {
        // With "a;b;c", split gives three parts, so the result is "a2+"; a string with no ";" is
        // returned unchanged.
        var ret = if (contains(";")) {
            split(";").let {
                if (it.size > 1) it[0]+(it.size-1)+"+" else it[0]
            }
        } else displayTo
        // A null displayTo gives null, because the ?.run block never runs.
        ret
    }

    /**
     * Picks the first Mailbox of the first non-empty list among to, cc and bcc, in that order, and
     * returns null if none is found.
     */
    fun getMsgTo(): Mailbox? {
        var mail = to?.run {
            if (isEmpty()) null
            else this
        }?.get(0)

        if(mail == null) {
            mail = cc?.run {
                if (isEmpty()) null
                else this
            }?.get(0)
        }

        if (mail == null) {
            mail = bcc?.run {
                if (isEmpty()) null
                else this
            }?.get(0)
        }

        // receivedBy defaults to an empty Mailbox(), so it is used only when its address is
        // present and not empty.
        if(mail == null && receivedBy?.address?.isEmpty() == false) {
            mail = receivedBy
        }
        return mail
    }

    /**
     * Sent items show the recipient rather than the sender: first the displayTo() summary wrapped
     * in a Mailbox, then getMsgTo(), then sender. Drafts show "[草稿]" plus the recipient, or "无收件人"
     * when there is none.
     */
    fun displaySender(folder: Folder): String? = when(folder.type){
        "Sent" -> {
            var sender = displayTo()?.run {
                if (isEmpty()) null
                else Mailbox(this)
            } ?: getMsgTo()

            if(sender == null) {
                sender = this.sender
            }
            sender?.display()
        }
        "Drafts" -> "[草稿]${getMsgTo()?.display()?:"无收件人"}"
        else -> sender?.display()
    }

    /**
     * True for every type other than MESSAGE, including a null type.
     */
    fun isMeetings() = type != MESSAGE

    fun toEmpty() = toStr.isEmpty()

    fun ccEmpty() = ccStr.isEmpty()

    /**
     * Treats a null preview the same as an empty one.
     */
    fun previewEmpty() = preview?.isEmpty()?.let { it == true } ?: true

    fun time1() = TimeUtil.toEmailTime1(dateTimeReceived)

    fun time2() = TimeUtil.toEmailTime2(dateTimeReceived)

    /**
     * Depends only on whether TimeUtil.toEmailTime2 returns a non-empty string for
     * dateTimeReceived.
     */
    fun isTime2() = time2().isNotEmpty()

    /**
     * Returns "(无主题)" when the subject is null or empty.
     */
    fun subject() = if (subject.isNullOrEmpty()) "(无主题)" else subject

    fun formatTime() = dateTimeReceived?.let { TimeUtil.toEmailTime(it) } ?: ""

    /**
     * parser() rewrites NoResponseReceived to "gone" for organisers and expired meetings, so those
     * requests do not count as awaiting a reply here.
     */
    fun rsvp() = type == MEETING_REQUEST
            && (responseType == "NoResponseReceived" || responseType == "Unknown")

    /**
     * Returns "" unless both start and end are set; otherwise it gives the day and time of start
     * followed by the duration in parentheses.
     */
    fun meetingTime(): String {
        return start?.run {
            if (end == null) null
            else "${TimeUtil.toDayWeekTime(this)}(${TimeUtil.duration(start!!, end!!)})"
        } ?: ""
    }

    /**
     * For a request you organised it gives the organiser note. For a response it gives the
     * sender's personal name followed by the phrase for Accept, Decline or Tentative, with no
     * phrase for any other value. All other cases give "".
     */
    fun responseStr(): String {
        return responseType?.run {
            if (type == MEETING_REQUEST && this == "Organizer")  "你是组织者"
            else if (type == MEETING_RESPONSE)  "${sender?.personal?:""}"+  when(this) {
                "Accept" -> "已接受。"
                "Decline" -> "已拒绝。"
                "Tentative" -> "已待定。"
                else -> ""
            }
            else ""
        } ?: ""
    }

    /**
     * True exactly when responseStr() has text to show.
     */
    fun responseDisplay() = responseStr() != ""

    fun meetingType() =  meetingResponseType(responseType)

    fun meetingType2() =  meetingResponseType2(responseType)

    /**
     * Returns null when attachments is null and an empty list when there are none; otherwise it
     * returns each aid in attachment order.
     */
    fun attachmentIds(): List<String>? = attachments?.run {
        arrayListOf<String>().apply {
            this@run.forEach {
                add(it.aid)
            }
        }
    }

    /**
     * Overwrites header, recipient, body, attachment and meeting fields from info. id, folder,
     * type, sensitivity, preview, available, sent, receivedBy, reply, list_post, replying and
     * replyType are left as they are.
     */
    fun copy(info : Message) {
        msgId = info.msgId
        conversationId = info.conversationId
        changeKey = info.changeKey
        subject = info.subject
        hasAttachments = info.hasAttachments
        sender = info.sender
        isRead = info.isRead
        flag = info.flag
        displayTo = info.displayTo
        displayCc = info.displayCc
        dateTimeReceived = info.dateTimeReceived
        size = info.size
        location = info.location

        // Assigns the same list references, so this object and info share the recipient and
        // attachment lists afterwards.
        from = info.from
        to = info.to
        cc = info.cc
        bcc = info.bcc
        body = info.body
        attachments = info.attachments

        start = info.start
        end = info.end
        responseType = info.responseType
    }

    /**
     * Narrower than copy: only header, state and meeting fields are refreshed. Body, recipients,
     * displayTo/displayCc and attachments are kept.
     */
    fun replace(info: Message) {
        msgId = info.msgId
        // An empty or missing conversationId in info never clears the one already stored.
        if(!info.conversationId.isNullOrEmpty()) conversationId = info.conversationId
        changeKey = info.changeKey
        subject = info.subject
        hasAttachments = info.hasAttachments
        sender = info.sender
        isRead = info.isRead
        flag = info.flag
        dateTimeReceived = info.dateTimeReceived
        size = info.size
        location = info.location
        start = info.start
        end = info.end
        responseType = info.responseType
    }

    /**
     * Reads values in exactly the order writeToParcel writes them, starting after id; adding a
     * field means adding it at the same position in both methods.
     */
    private fun readFromParcel(source: Parcel) {
        msgId = source.getString()
        conversationId = source.getString()
        changeKey = source.getString()
        subject = source.getString()
        sensitivity = source.getString()
        // Booleans travel as ints, with 1 meaning true and anything else meaning false.
        hasAttachments = 1 == source.readInt()
        available = 1 == source.readInt()
        isRead = 1 == source.readInt()
        flag = 1 == source.readInt()
        displayTo = source.getString()
        displayCc = source.getString()
        preview = source.getString()
        // Dates travel as Serializable values, so a null date comes back as null.
        dateTimeReceived = source.readSerializable() as Date?
        type = source.getString()
        size = source.readInt()
        sent = source.readSerializable() as Date?
        location = source.getString()
        start = source.readSerializable() as Date?
        end = source.readSerializable() as Date?
        responseType = source.getString()
        sender = source.readParcelable(Mailbox::class.java.classLoader)
        receivedBy = source.readParcelable(Mailbox::class.java.classLoader)
        // A list written as null by writeTypedList comes back from createTypedArrayList as null,
        // not as an empty list.
        from = source.createTypedArrayList(Mailbox.CREATOR)
        to = source.createTypedArrayList(Mailbox.CREATOR)
        cc = source.createTypedArrayList(Mailbox.CREATOR)
        bcc = source.createTypedArrayList(Mailbox.CREATOR)
        reply = source.createTypedArrayList(Mailbox.CREATOR)
        list_post = source.createTypedArrayList(Mailbox.CREATOR)
        // Pairs with writeValue so that a null replying survives the round trip.
        replying = source.readValue(Long::class.java.classLoader) as Long?
        replyType = source.getString()
        folder = source.readLong()
        body = source.getString()
        attachments = source.createTypedArrayList(Attachment.CREATOR)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The first value written must be id, because the Parcel constructor reads it before
        // anything else.
        dest.writeLong(id)
        dest.writeString(msgId)
        dest.writeString(conversationId)
        dest.writeString(changeKey)
        dest.writeString(subject)
        dest.writeString(sensitivity)
        dest.writeInt((if(hasAttachments) 1 else 0))
        dest.writeInt((if(available) 1 else 0))
        dest.writeInt((if(isRead) 1 else 0))
        dest.writeInt((if(flag) 1 else 0))
        dest.writeString(displayTo)
        dest.writeString(displayCc)
        dest.writeString(preview)
        dest.writeSerializable(dateTimeReceived)
        dest.writeString(type)
        dest.writeInt(size)
        dest.writeSerializable(sent)
        dest.writeString(location)
        dest.writeSerializable(start)
        dest.writeSerializable(end)
        dest.writeString(responseType)
        dest.writeParcelable(sender, 0)
        dest.writeParcelable(receivedBy, 1)
        dest.writeTypedList(from)
        dest.writeTypedList(to)
        dest.writeTypedList(cc)
        dest.writeTypedList(bcc)
        dest.writeTypedList(reply)
        dest.writeTypedList(list_post)
        dest.writeValue(replying)
        dest.writeString(replyType)
        dest.writeLong(folder)
        dest.writeString(body)
        dest.writeTypedList(attachments)
    }

    /**
     * Builds the path filesDir/messages/<id> and creates the directory on first use. The file
     * itself is not created.
     */
    fun getFile(context: Context, id: Long): File {
        var path = File(context.filesDir, "messages")
        if (!path.exists()) path.mkdir()
        return File(path, id.toString())
    }

    /**
     * Uses this message's own Long id, so the call resolves to the "messages" overload.
     */
    fun getFile(context: Context) = getFile(context, id)

    /**
     * For id 42 and revision 3 this gives filesDir/revision/42.3. An Int second argument selects
     * this overload, while a Long selects the messages one.
     */
    fun getFile(context: Context, revision: Int): File {
        var path = File(context.filesDir, "revision")
        if (!path.exists()) path.mkdir()
        return File(path, "$id.$revision")
    }

    /**
     * Same pattern as getFile, but under a "references" directory keyed by id.
     */
    fun getRefFile(context: Context): File {
        var path = File(context.filesDir, "references")
        if (!path.exists()) path.mkdir()
        return File(path, id.toString())
    }

    /**
     * Same pattern again, under a "raw" directory keyed by id.
     */
    fun getRawFile(context: Context): File {
        var path = File(context.filesDir, "raw")
        if (!path.exists()) path.mkdir()
        return File(path, id.toString())
    }

    @Throws(IOException::class, IllegalAccessException::class, InstantiationException::class, XmlPullParserException::class)
    override fun parser(parser: XmlPullParser) {
        var eventType = parser.eventType
        while(eventType != XmlPullParser.END_DOCUMENT) {
            when(eventType) {
                XmlPullParser.START_DOCUMENT -> {}
                XmlPullParser.START_TAG -> {
                    // Every start tag in the item, nested ones included, goes through the name
                    // dispatcher; tags it does not know are skipped.
                    parser(parser, parser.name)
                }
                XmlPullParser.END_TAG -> {
                    // type must be set before this method runs; if it matches none of the
                    // branches, the loop runs on to END_DOCUMENT.
                    when(type) {
                        MESSAGE -> if(parser.name == "t:Message") return
                        MEETING_REQUEST -> if(parser.name == "t:MeetingRequest") {
                            // Once the request is fully read, an unanswered request whose sender
                            // is the current organiser, or whose start has expired, is marked
                            // "gone" so that rsvp() returns false.
                            if(responseType == "NoResponseReceived" &&
                                    (LApp.instance().isOrganizer(sender?.personal) || TimeUtil.expire(start))) responseType = "gone"
                            return
                        }
                        MEETING_RESPONSE -> if(parser.name == "t:MeetingResponse") return
                        MEETING_CANCELLATION -> if(parser.name == "t:MeetingCancellation") return
                    }
                }
                else -> {}
            }
            // Advances one event; tags read with nextText have already moved the parser to their
            // own end tag.
            eventType = parser.next()
        }
    }

    @Throws(IOException::class, IllegalAccessException::class, InstantiationException::class, XmlPullParserException::class)
    fun parser(parser: XmlPullParser, name: String) {
        // Several tags share a field. ItemId and FolderId both set msgId and changeKey; Sender,
        // Organizer and From all fill sender; ToRecipients and RequiredAttendees both fill to.
        // Body is stored only if body is still empty, while UniqueBody always overwrites it, so
        // UniqueBody wins in either order. Preview loses its spaces and has its line breaks turned
        // into spaces, and a non-numeric Size throws NumberFormatException.
        when(name) {
            "t:ItemId", "t:FolderId" -> for (i in 0 until parser.attributeCount) {
                if(parser.getAttributeName(i) == "Id") {
                    msgId = parser.getAttributeValue(i)
                }
                if(parser.getAttributeName(i) == "ChangeKey") {
                    changeKey = parser.getAttributeValue(i)
                }
            }
            "t:ConversationId" -> for (i in 0 until parser.attributeCount) {
                if(parser.getAttributeName(i) == "Id") {
                    conversationId = parser.getAttributeValue(i)
                }
            }
            "t:ParentFolderId" -> for (i in 0 until parser.attributeCount) {
                if(parser.getAttributeName(i) == "Id") {
                    parent = parser.getAttributeValue(i)
                }
            }
            "t:Start" -> start = parserTime(parser.nextText())
            "t:End" -> end = parserTime(parser.nextText())
            "t:Size" -> size = Integer.parseInt(parser.nextText())
            "t:HasAttachments" -> hasAttachments = parser.nextText().toBoolean()
            "t:Subject" -> subject = parser.nextText()
            "t:Sensitivity" -> sensitivity = parser.nextText()
            "t:DateTimeReceived" -> dateTimeReceived = parserTime(parser.nextText())
            "t:DateTimeSent" -> sent = parserTime(parser.nextText())
            "t:Location" -> location = parser.nextText()
            "t:ResponseType" -> responseType = parser.nextText()
            "t:Sender" -> sender?.parser(parser)
            "t:Organizer" -> sender?.parser(parser)
            "t:ReceivedBy" -> receivedBy?.parser(parser)
            "t:From" -> sender?.parser(parser)
            "t:DisplayTo" -> displayTo = parser.nextText()
            "t:DisplayCc" -> displayCc = parser.nextText()
            "t:FlagStatus" -> flag = parser.nextText() == "Flagged"
            "t:IsRead" -> isRead = parser.nextText().toBoolean()
            "t:Preview" -> preview = parser.nextText().replace(" ", "").replace("\n", " ").replace("\r", " ")

            "t:ToRecipients" -> to = Mailbox().parserList(parser, "t:ToRecipients", "t:Mailbox")
            "t:RequiredAttendees" -> to = Mailbox().parserList(parser, "t:RequiredAttendees", "t:Mailbox")
            "t:CcRecipients" -> cc = Mailbox().parserList(parser, "t:CcRecipients", "t:Mailbox")
            "t:BccRecipients" -> bcc = Mailbox().parserList(parser, "t:BccRecipients", "t:Mailbox")
            "t:Attachments" -> attachments = Attachment().parserList(parser, "t:Attachments", "t:FileAttachment")
            "t:Body" -> if(body.isEmpty()) body = HtmlHelper.bodyHtml(parser.nextText())
            "t:UniqueBody" -> body = HtmlHelper.bodyHtml(parser.nextText())
        }
    }

    @Throws(IOException::class, IllegalAccessException::class, InstantiationException::class, XmlPullParserException::class)
    fun parserList(parser: XmlPullParser): List<Message> {
        var list = arrayListOf<Message>()
        var eventType = parser.eventType
        while (eventType != XmlPullParser.END_DOCUMENT) {
            when (eventType) {
                XmlPullParser.START_DOCUMENT -> { }
                XmlPullParser.START_TAG -> {
                    when (parser.name) {
                        "t:Message" -> {
                            // Reflection works here because every constructor parameter has a
                            // default, so a no-argument constructor exists. type is set before
                            // parser() because parser() needs it to find the item's end tag.
                            with(Message::class.java.newInstance()) {
                                type = MESSAGE
                                parser(parser)
                                list.add(this)
                            }
                        }
                        "t:MeetingRequest" -> {
                            with(Message::class.java.newInstance()) {
                                type = MEETING_REQUEST
                                parser(parser)
                                list.add(this)
                            }
                        }
                        "t:MeetingResponse" -> {
                            with(Message::class.java.newInstance()) {
                                type = MEETING_RESPONSE
                                parser(parser)
                                list.add(this)
                            }
                        }
                        "t:MeetingCancellation" -> {
                            with(Message::class.java.newInstance()) {
                                type = MEETING_CANCELLATION
                                parser(parser)
                                list.add(this)
                            }
                        }
                    }
                }
                XmlPullParser.END_TAG -> {
                    // Returns what has been gathered so far, without reading any events beyond
                    // this closing tag.
                    if(parser.name == "m:ResponseMessages") return list
                }
            }
            eventType = parser.next()
        }
        return list
    }
}
