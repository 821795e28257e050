/*
 * Stores one mail folder as a Room row in the folders table, passes it between Android components
 * as a Parcelable, and fills it from an XML stream of t:-prefixed tags. parser(XmlPullParser)
 * walks events from the current position and hands each start tag to parser(parser, name). It
 * stops at the closing t:Folder tag or at the end of the document. The DisplayName branch also
 * sets type and sortKey from the lists returned by getFolderSort and getFolderType, and sets
 * account from stored settings. The Parcel constructor and writeToParcel must keep the same field
 * order.
 */
package com.obdanex.jwork.model.local.email.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.obdanex.jwork.LApp
import com.obdanex.jwork.extens.getEmailAccount
import com.obdanex.jwork.extens.getFolderSort
import com.obdanex.jwork.extens.getFolderType
import com.obdanex.jwork.extens.getString
import com.obdanex.jwork.model.local.email.entity.parser.XmlBean
import org.xmlpull.v1.XmlPullParser
import java.util.Date

@Entity(tableName = Folder.TABLE_NAME)
data class Folder(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    var fid: String = "",
    var changeKey: String = "",
    var syncState: String = "",
    var syncTime: Date = Date(),
    var syncLast: Boolean = false,
    var changed: Boolean = true,

    var parentFolderId: String? = "",
    var folderClass: String? = "",
    var displayName: String? = "",
    var type: String? = "",
    var totalCount: Int = 0,
    var childFolderCount: Int = 0,
    var unreadCount: Int = 0,
    var sortKey: Int = 0,

    var account: String = ""

) : XmlBean<Folder>, Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. Booleans are rebuilt from ints
     * where 1 means true, and syncTime must have been written as a serialized Date.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.getString(),
        parcel.getString(),
        parcel.getString(),
        parcel.readSerializable() as Date,
        parcel.readInt() == 1,
        parcel.readInt() == 1,
        parcel.getString(),
        parcel.getString(),
        parcel.getString(),
        parcel.getString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.getString()
    )

    override fun parserList(
        parser: XmlPullParser,
        listTag: String,
        itemTag: String
    ): List<Folder>? {
        return super.parserList(parser, listTag, itemTag)
    }

    /**
     * True only for exact, case-sensitive matches of five of the companion type names. Inbox,
     * Outbox, Sent, System and User give false, and so does a null type.
     */
    fun isSingleType() = type == "Trash" || type == "Junk" || type == "Drafts" || type == "Archive" || type == "Place"
    /**
     * This order is the format the Parcel constructor reads, so adding or moving a field means the
     * same change there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(fid)
        parcel.writeString(changeKey)
        parcel.writeString(syncState)
        parcel.writeSerializable(syncTime)
        parcel.writeInt(if (syncLast) 1 else 0)
        parcel.writeInt(if (changed) 1 else 0)
        parcel.writeString(parentFolderId)
        parcel.writeString(folderClass)
        parcel.writeString(displayName)
        parcel.writeString(type)
        parcel.writeInt(totalCount)
        parcel.writeInt(childFolderCount)
        parcel.writeInt(unreadCount)
        parcel.writeInt(sortKey)
        parcel.writeString(account)
    }

    companion object {
        const val INBOX = "Inbox"
        const val OUTBOX = "Outbox"
        const val SENT = "Sent"
        const val TRASH = "Trash"
        const val DRAFTS = "Drafts"
        const val JUNK = "Junk"
        const val ARCHIVE = "Archive"
        const val PLACE = "Place"
        const val SYSTEM = "System"
        const val USER = "User"
        const val TABLE_NAME = "folders"
        const val ATTACHMENT = "Attachment"

        @JvmField
        val CREATOR: Parcelable.Creator<Folder> = object : Parcelable.Creator<Folder> {
            override fun createFromParcel(parcel: Parcel): Folder {
                return Folder(parcel)
            }

            override fun newArray(size: Int): Array<Folder?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Starts from the parser's current event, so the caller must place it at or before the
     * t:Folder start tag. Child tags that parser(parser, name) does not handle are ignored.
     */
    override fun parser(parser: XmlPullParser) {
        var eventType = parser.eventType
        while (eventType != XmlPullParser.END_DOCUMENT) {
            when (eventType) {

                XmlPullParser.START_TAG -> {
                    parser(parser, parser.name)
                }

                XmlPullParser.END_TAG -> {
                    if (parser.name == "t:Folder")
                        break
                }
            }
            eventType = parser.next()
        }
    }

    fun parser(parser: XmlPullParser, name: String) {
        when (name) {
            "t:FolderId", "t:ItemId" -> {
                // Id and ChangeKey are read from the same tag. If either attribute is missing, its
                // earlier value stays.
                for (i in 0 until parser.attributeCount) {
                    if (parser.getAttributeName(i) == "Id") {
                        this.fid = parser.getAttributeValue(i)
                    }
                    if (parser.getAttributeName(i) == "ChangeKey") {
                        this.changeKey = parser.getAttributeValue(i)
                    }
                }
            }

            "t:FolderClass" -> {
                this.folderClass = parser.nextText()
            }

            "t:DisplayName" -> {
                this.displayName = parser.nextText()
                // Known folder names get a type and sort ahead of the others
                var order = 0
                // -1 means the name is not in the sort list, so type stays unchanged and sortKey
                // becomes 0.
                val indexOf = getFolderSort().indexOf(displayName ?: "")
                if (indexOf != -1) {
                    if (indexOf < getFolderType().size) {
                        this.type = getFolderType()[indexOf]
                    }
                    // Earlier list positions get higher keys: index 0 gives 99 and index 3 gives
                    // 96. Names beyond the length of the type list still get a key but no type.
                    order = 99 - indexOf
                }
                this.sortKey = order
                // account is set only when a DisplayName tag is seen.
                this.account = getEmailAccount(LApp.instance().mmkv)
            }

            "t:ParentFolderId" -> {
                for (i in 0 until parser.attributeCount) {
                    if (parser.getAttributeName(i) == "Id") {
                        this.parentFolderId = parser.getAttributeValue(i)
                        // Stops at the first Id attribute.
                        break
                    }
                }
            }

            "t:UnreadCount" -> {
                // toInt throws NumberFormatException on empty or non-numeric text, which ends the
                // parse.
                this.unreadCount = parser.nextText().toInt()
            }

            "t:TotalCount" -> {
                this.totalCount = parser.nextText().toInt()
            }

            "t:ChildFolderCount" -> {
                this.childFolderCount = parser.nextText().toInt()
            }

        }
    }
}
