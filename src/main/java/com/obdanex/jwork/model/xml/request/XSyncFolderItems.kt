/*
 * Sends one page of a folder sync and turns the reply into lists of changed items, deleted ids and
 * read-state changes. toXString writes the request from the folder id, change key, current
 * syncState and page cap. parseXString walks the reply with a pull parser and dispatches on
 * element names. It hands item bodies to Message.parser and reads Delete and ReadFlagChange blocks
 * inline. The parsed SyncState is written back into this object, so calling toXString again on the
 * same instance asks for the next page.
 */
package com.obdanex.jwork.model.xml.request

import com.obdanex.jwork.model.local.email.entity.FolderItems
import com.obdanex.jwork.model.local.email.entity.Message
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException

/**
 * Builds a SyncFolderItems request for one folder and parses the reply into FolderItems. Every
 * parsed Message gets fid as its folder.
 */
internal class XSyncFolderItems(
    private val fid: Long,
    private val folderId: String,
    private val changeKey: String,
    var syncState: String = "",
    val SyncFolderItemsMax: Int = Xml.SyncFolderItemsMax
) :
    Body<FolderItems>() {
    /**
     * Asks for IdOnly items plus the listed fields, so each returned item carries only its id and
     * these properties. MaxChangesReturned uses SyncFolderItemsMax when it is positive and
     * otherwise falls back to Xml.SyncFolderItemsMax: a cap of 100 is sent as 100, while 0 or -5
     * is sent as 512.
     */
    override fun toXString(): String {
        return header() + "<soap:Body>\n" +
                "<m:SyncFolderItems>\n" +
                "<m:ItemShape>\n" +
                "<t:BaseShape>IdOnly</t:BaseShape>\n" +
                "<t:AdditionalProperties>\n" +
                "<t:FieldURI FieldURI=\"item:Subject\"/>\n" +
                "<t:FieldURI FieldURI=\"item:Preview\"/>\n" +
                "<t:FieldURI FieldURI=\"item:DisplayTo\"/>\n" +
                "<t:FieldURI FieldURI=\"item:DisplayCc\"/>\n" +
                "<t:FieldURI FieldURI=\"item:ParentFolderId\"/>\n" +
                "<t:FieldURI FieldURI=\"item:HasAttachments\"/>\n" +
                "<t:FieldURI FieldURI=\"item:Attachments\"/>\n" +
                "<t:FieldURI FieldURI=\"item:Size\"/>\n" +
                "<t:FieldURI FieldURI=\"item:Flag\"/>\n" +
                "<t:FieldURI FieldURI=\"item:DateTimeSent\"/>\n" +
                "<t:FieldURI FieldURI=\"item:DateTimeReceived\"/>\n" +
                "<t:FieldURI FieldURI=\"item:LastModifiedTime\"/>\n" +
                "<t:FieldURI FieldURI=\"item:ConversationId\"/>\n" +
                "<t:FieldURI FieldURI=\"item:ReminderIsSet\"/>\n" +
                "<t:FieldURI FieldURI=\"item:ReminderNextTime\"/>\n" +
                "<t:FieldURI FieldURI=\"item:ReminderMinutesBeforeStart\"/>\n" +
                "<t:FieldURI FieldURI=\"message:IsRead\"/>\n" +
                "<t:FieldURI FieldURI=\"message:Sender\"/>\n" +
                "<t:FieldURI FieldURI=\"message:ReceivedBy\"/>\n" +
                "<t:FieldURI FieldURI=\"message:ToRecipients\"/>\n" +
                "<t:FieldURI FieldURI=\"message:CcRecipients\"/>\n" +
                "<t:FieldURI FieldURI=\"meeting:ResponseType\"/>\n" +
                "<t:FieldURI FieldURI=\"calendar:Start\"/>\n" +
                "<t:FieldURI FieldURI=\"calendar:End\"/>\n" +
                "<t:FieldURI FieldURI=\"calendar:Duration\"/>\n" +
                "<t:FieldURI FieldURI=\"calendar:Location\"/>\n" +
                "<t:FieldURI FieldURI=\"conversation:ConversationId\"/>" +
                "</t:AdditionalProperties>\n" +
                "</m:ItemShape>\n" +
                "<m:SyncFolderId><t:FolderId Id=\"$folderId\" ChangeKey=\"$changeKey\"/></m:SyncFolderId>\n" +
                "<m:SyncState>$syncState</m:SyncState>\n" +
                "<m:MaxChangesReturned>${if (SyncFolderItemsMax <= 0) Xml.SyncFolderItemsMax else SyncFolderItemsMax}</m:MaxChangesReturned>\n" +
                "</m:SyncFolderItems>\n" +
                "</soap:Body>"
    }

    @Throws(IOException::class, IllegalAccessException::class, InstantiationException::class, XmlPullParserException::class)
    override fun parseXString(xml: String): FolderItems {
        // The loop inspects the current event, then advances once at the bottom. Handlers that
        // read further themselves (nextText, Message.parser and the two inner loops) leave the
        // parser on the last event they consumed, and the bottom next() moves past it. So each
        // inner loop must stop on its own end tag without advancing. Elements that match no case
        // fall through and are stepped into, so matching elements are found at any depth.
        val parser = newPullParser(xml)
        val re = FolderItems()
        var enable = true
        while (enable) {
            when (parser.eventType) {
                XmlPullParser.START_DOCUMENT -> {}
                XmlPullParser.START_TAG -> {
                    when (parser.name) {
                        "m:SyncState" -> {
                            re.syncState = parser.nextText()
                            // Mirrors the new state into this request, so the next toXString on
                            // the same instance continues from this reply.
                            syncState = re.syncState
                        }
                        "m:IncludesLastItemInRange" -> re.includesLastItemInRange = parser.nextText()?.toBoolean() ?: false
                        "m:SyncFolderItemsResponseMessage" -> {
                            // success takes the result of verify on this response message element;
                            // the loop keeps parsing afterwards whatever that result is.
                            re.success = verify(parser)
                        }
                        "t:Message" -> run {
                            // The element name becomes type. An item whose parse
                            // leaves msgId empty is dropped, and return@run leaves only this
                            // lambda, so scanning goes on.
                            val item =
                                Message(type = "Message", folder = fid)
                            // Message.parser reads the item from this start tag; the outer loop's
                            // next() then continues from wherever it left the parser.
                            item.parser(parser)
                            if (item.msgId == "") return@run
                            re.changes.add(item)
                        }
                        "t:MeetingRequest" -> run {
                            // Handled the same way as t:Message, with the element name as type;
                            // the three meeting kinds differ only in that string.
                            val item =
                                Message(type = "MeetingRequest", folder = fid)
                            item.parser(parser)
                            if (item.msgId == "") return@run
                            re.changes.add(item)
                        }
                        "t:MeetingCancellation" -> run {
                            val item =
                                Message(type = "MeetingCancellation", folder = fid)
                            item.parser(parser)
                            if (item.msgId == "") return@run
                            re.changes.add(item)
                        }
                        "t:MeetingResponse" -> run {
                            val item =
                                Message(type = "MeetingResponse", folder = fid)
                            item.parser(parser)
                            if (item.msgId == "") return@run
                            re.changes.add(item)
                        }
                        "t:Delete" -> {
                            //<t:Delete><t:ItemId Id="item_id"></t:Delete>
                            var next = parser.next()
                            // Scans children until the closing t:Delete. Each t:ItemId adds its
                            // first Id attribute to deletes, so <t:Delete><t:ItemId Id="A"
                            // ChangeKey="k"/></t:Delete> adds "A", and an ItemId without Id adds
                            // nothing.
                            var run = true
                            while (run) {
                                when (next) {
                                    XmlPullParser.START_TAG -> {
                                        when (parser.name) {
                                            "t:ItemId" -> {
                                                for (i in 0 until parser.attributeCount) {
                                                    if (parser.getAttributeName(i) == "Id") {
                                                        re.deletes.add(parser.getAttributeValue(i))
                                                        break
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    XmlPullParser.END_TAG -> {
                                        if (parser.name == "t:Delete") run = false
                                    }
                                }
                                // No advance happens after the closing tag, leaving that step to
                                // the outer loop's next().
                                if (run) next = parser.next()
                            }
                        }
                        "t:ReadFlagChange" -> {
                            //<t:ReadFlagChange><t:ItemId>...
                            var next = parser.next()
                            // Holds the id of the latest t:ItemId in this block, so an IsRead that
                            // comes before any ItemId is skipped.
                            var mid = ""
                            var run = true
                            while (run) {
                                when (next) {
                                    XmlPullParser.START_TAG -> {
                                        when (parser.name) {
                                            "t:ItemId" -> {
                                                for (i in 0 until parser.attributeCount) {
                                                    if (parser.getAttributeName(i) == "Id") {
                                                        mid = parser.getAttributeValue(i)
                                                        break
                                                    }
                                                }
                                            }
                                            "t:IsRead" -> {
                                                val mmid = if (mid == "") null else mid
                                                if (mmid != null) {
                                                    // true goes into read and false into isread, so
                                                    // IsRead false for item B adds B to isread.
                                                    val read = parser.nextText()!!.toBoolean()
                                                    if (read) re.read.add(mmid) else re.isread.add(mmid)
                                                }
                                            }
                                        }
                                    }
                                    XmlPullParser.END_TAG -> {
                                        if (parser.name == "t:ReadFlagChange") run = false
                                    }
                                }
                                if (run) next = parser.next()
                            }
                        }
                    }
                }
                XmlPullParser.END_TAG -> {
                    if (parser.name == "t:FindItemResponseMessage") return re
                }
                // Ends the loop without stepping past the end of the document.
                XmlPullParser.END_DOCUMENT -> enable = false
            }
            if (enable) parser.next()
        }
        // Reached at end of document and returns whatever was collected, possibly all empty.
        return re
    }
}
