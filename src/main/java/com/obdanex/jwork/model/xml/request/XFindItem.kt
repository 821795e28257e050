/*
 * Asks the server for one page of items in a folder and turns the reply into local Message
 * entities. The request's IndexedPageItemView takes size as the page length and offset as the
 * start counted from the beginning, so a caller pages by raising offset: size 30 with offset 60
 * asks for the 61st to 90th items. Parsing walks the response with one pull parser and hands each
 * item element to Message.parser.
 */
package com.obdanex.jwork.model.xml.request

import android.text.TextUtils
import com.obdanex.jwork.model.local.email.entity.Message
import org.xmlpull.v1.XmlPullParser

/**
 * fid is the local folder key stamped on every parsed Message; folderId and changeKey name the
 * server folder in the request.
 */
class XFindItem(
    private val fid: Long,
    private val folderId: String,
    private val changeKey: String,
    val size: Int = 30,
    val offset: Int
) : Body<List<Message>>() {
    var syncState: String = ""

    override fun toXString(): String {
        // Shallow traversal lists only the items directly in the folder, not those in its
        // subfolders.
        return header() +
                "<soap:Body>" +
                "\n" +
                "<FindItem xmlns=\"http://schemas.microsoft.com/exchange/services/2006/messages\"\n" +
                " xmlns:t=\"http://schemas.microsoft.com/exchange/services/2006/types\"\n" +
                "Traversal=\"Shallow\">\n" +
                message_shape +
                "<m:IndexedPageItemView BasePoint=\"Beginning\" MaxEntriesReturned=\"" +
                size +
                "\" Offset=\"" +
                offset +
                "\"/>\n" +
                "<ParentFolderIds>\n" +
                "<t:FolderId Id=\"${TextUtils.htmlEncode(folderId)}\" ChangeKey=\"${TextUtils.htmlEncode(changeKey)}\"/>\n" +
                "</ParentFolderIds>\n" +
                "</FindItem>\n" +
                "</soap:Body>"
    }

    /**
     * Each recognised item kind becomes a Message whose type records that kind and whose folder
     * comes from this request. Items whose parsed msgId is empty are dropped.
     */
    override fun parseXString(xml: String): List<Message> {
        val parser = newPullParser(xml)
        var event = parser.eventType
        val messages: MutableList<Message> = mutableListOf()
        while (event != XmlPullParser.END_DOCUMENT) {
            when (event) {
                XmlPullParser.START_DOCUMENT -> {
                }
                // Start tags other than the four item kinds are passed over, so the loop simply
                // steps through their children.
                XmlPullParser.START_TAG -> {
                    when (parser.name) {
                        "t:Message" -> {
                            // type and folder are set before parsing, so the message has them
                            // while message.parser runs.
                            val message =
                                Message().apply { type = "Message" }.apply { folder = this@XFindItem.fid }
                            // Message.parser reads from the same parser, so the outer loop carries
                            // on from wherever that call leaves the cursor.
                            message.parser(parser)
                            if (message.msgId != "") messages.add(message)
                        }
                        "t:MeetingResponse" -> {
                            val message =
                                Message().apply { type = "MeetingResponse" }.apply { folder = this@XFindItem.fid }
                            message.parser(parser)
                            if (message.msgId != "") messages.add(message)
                        }
                        "t:MeetingRequest" -> {
                            val message =
                                Message().apply { type = "MeetingRequest" }.apply { folder = this@XFindItem.fid }
                            message.parser(parser)
                            if (message.msgId != "") messages.add(message)
                        }
                        "t:MeetingCancellation" -> {
                            val message =
                                Message().apply { type = "MeetingCancellation" }.apply { folder = this@XFindItem.fid }
                            message.parser(parser)
                            if (message.msgId != "") messages.add(message)
                        }
                    }
                }
                // Parsing ends at the close of the first FindItemResponseMessage, and anything
                // after it in the envelope is never read.
                XmlPullParser.END_TAG -> if (parser.name == "t:FindItemResponseMessage") {
                        return messages
                    }
            }
            event = parser.next()
        }
        // Reached only if no FindItemResponseMessage end tag appears; it returns whatever items
        // were collected.
        return messages
    }
}
