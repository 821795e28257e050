package com.obdanex.jwork.model.local.email.entity

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.obdanex.jwork.extens.GlideDiskCacheFactory
import com.obdanex.jwork.extens.getString
import com.obdanex.jwork.extens.suffixToIcon
import com.obdanex.jwork.model.local.email.entity.parser.XmlBean
import org.xmlpull.v1.XmlPullParser
import java.io.File

/**
 * 邮件附件: a t:FileAttachment, or a t:ItemAttachment (an attached email, mold ITEM) whose message
 * is stored as its own row and referenced by email.
 */
@Entity(tableName = "attachment")
class Attachment : XmlBean<Attachment>, Parcelable {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
    var aid: String = ""
    /** Id of the message row the attachment belongs to. */
    var message: Long = 0
    var name: String = ""
    /** Content type, e.g. "image/png". */
    var type: String? = null
    var contentId: String = ""
    var size: Long = 0
    /** Message row of an attached email, once downloaded. */
    var email: Long? = null
    var progress: Int? = null
    /** 1-based position within the message. */
    var sequence: Int? = null
    var lastModifiedTime: String? = null
    var isInline: Boolean = false
    var available: Boolean = false
    /** Kind of attachment: FILE or ITEM. */
    var mold: String? = FILE

    /** Base64 content from GetAttachment; kept in a file, not in the table. */
    @Ignore
    var content: String? = null

    /** The attached email of an ITEM attachment, as GetAttachment returns it. */
    @Ignore
    var item: Message? = null

    constructor()

    constructor(source: Parcel) {
        id = source.readLong()
        aid = source.getString()
        message = source.readLong()
        name = source.getString()
        type = source.readString()
        contentId = source.getString()
        size = source.readLong()
        email = source.readValue(Long::class.java.classLoader) as Long?
        progress = source.readValue(Int::class.java.classLoader) as Int?
        sequence = source.readValue(Int::class.java.classLoader) as Int?
        lastModifiedTime = source.readString()
        isInline = source.readInt() == 1
        available = source.readInt() == 1
        mold = source.readString()
    }

    val isEmail: Boolean
        @JvmName("isEmailAttachment") get() = mold == ITEM

    fun isEmail() = isEmail

    val isImage: Boolean
        @JvmName("isImageAttachment") get() = type?.startsWith("image/") == true

    fun isImage() = isImage

    fun icon(): Int = suffixToIcon(if (isEmail) "eml" else name.substringAfterLast('.', ""))

    fun info(): String = GlideDiskCacheFactory.getFormatSize(size.toDouble())

    fun getFile(context: Context): File {
        val path = File(context.filesDir, "attachments")
        if (!path.exists()) path.mkdir()
        val suffix = name.substringAfterLast('.', "")
        return File(path, if (suffix.isEmpty()) id.toString() else "$id.$suffix")
    }

    /**
     * True when the attachment is marked available and its content is at hand: the file, or for
     * an attached email its stored message.
     */
    fun checkAvailable(context: Context): Boolean =
        available && if (isEmail) email != null else getFile(context).exists()

    /**
     * Takes over what the server says about the attachment. The row fields (id, message,
     * sequence, email, progress, available) stay as they are.
     */
    fun copy(info: Attachment) {
        aid = info.aid
        name = info.name
        type = info.type
        contentId = info.contentId
        size = info.size
        lastModifiedTime = info.lastModifiedTime
        isInline = info.isInline
        mold = info.mold
    }

    /**
     * Reads the attachment the parser stands on (its start tag) up to its closing tag.
     */
    override fun parser(parser: XmlPullParser) {
        val tag = parser.name
        var eventType = parser.next()
        while (eventType != XmlPullParser.END_DOCUMENT) {
            when (eventType) {
                XmlPullParser.START_TAG -> when (parser.name) {
                    "t:AttachmentId" -> aid = parser.getAttributeValue(null, "Id") ?: ""
                    "t:Name" -> name = parser.nextText()
                    "t:ContentType" -> type = parser.nextText()
                    "t:ContentId" -> contentId = parser.nextText()
                    "t:Size" -> size = parser.nextText().toLong()
                    "t:LastModifiedTime" -> lastModifiedTime = parser.nextText()
                    "t:IsInline" -> isInline = parser.nextText().toBoolean()
                    "t:Content" -> content = parser.nextText()
                    "t:Message" -> item = Message().also { it.parser(parser) }
                }
                XmlPullParser.END_TAG -> if (parser.name == tag) return
            }
            eventType = parser.next()
        }
    }

    /**
     * Collects every itemTag element, and every t:ItemAttachment, until the closing listTag.
     */
    override fun parserList(parser: XmlPullParser, listTag: String, itemTag: String): List<Attachment> {
        val list = mutableListOf<Attachment>()
        var eventType = parser.eventType
        while (eventType != XmlPullParser.END_DOCUMENT) {
            when (eventType) {
                XmlPullParser.START_TAG -> if (parser.name == itemTag || parser.name == "t:ItemAttachment") {
                    val bean = Attachment()
                    bean.mold = if (parser.name == "t:ItemAttachment") ITEM else FILE
                    bean.parser(parser)
                    list.add(bean)
                }
                XmlPullParser.END_TAG -> if (parser.name == listTag) return list
            }
            eventType = parser.next()
        }
        return list
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(aid)
        dest.writeLong(message)
        dest.writeString(name)
        dest.writeString(type)
        dest.writeString(contentId)
        dest.writeLong(size)
        dest.writeValue(email)
        dest.writeValue(progress)
        dest.writeValue(sequence)
        dest.writeString(lastModifiedTime)
        dest.writeInt(if (isInline) 1 else 0)
        dest.writeInt(if (available) 1 else 0)
        dest.writeString(mold)
    }

    override fun describeContents() = 0

    companion object {
        const val FILE = "FileAttachment"
        const val ITEM = "ItemAttachment"

        @JvmField
        val CREATOR: Parcelable.Creator<Attachment> = object : Parcelable.Creator<Attachment> {
            override fun createFromParcel(source: Parcel) = Attachment(source)

            override fun newArray(size: Int): Array<Attachment?> = arrayOfNulls(size)
        }
    }
}
