/*
 * Moves a list of items to a target folder and reads the response into Message objects. toXString
 * writes one ItemId per id, without a change key, under the target folder id. parseXString finds
 * the first ResponseMessages element and hands the parser to Message.parserList, which builds the
 * result.
 */
package com.obdanex.jwork.model.xml.request

import com.obdanex.jwork.model.local.email.entity.Message

import org.xmlpull.v1.XmlPullParser

class XMoveItem constructor(
    val toFolderId: String,
    val itemIds: List<String>
) : Body<List<Message>>() {
    override fun toXString(): String {
        return header() +
                "<soap:Body>\n" +
                "<MoveItem xmlns=\"http://schemas.microsoft.com/exchange/services/2006/messages\"\n" +
                "xmlns:t=\"http://schemas.microsoft.com/exchange/services/2006/types\">\n" +
                "<ToFolderId>\n" +
                "<t:FolderId Id=\"$toFolderId\"/>\n" +
                "</ToFolderId>\n" +
                "<ItemIds>\n" +
                itemIds.run {
                    StringBuilder().also {
                        // An empty id list produces an empty ItemIds element.
                        for (itemId in this) {
                            it.append("<t:ItemId Id=\"$itemId\" />\n")
                        }
                    }.toString()
                } +
                "</ItemIds>\n" +
                "</MoveItem>\n" +
                "</soap:Body>"
    }

    override fun parseXString(xml: String): List<Message> {
        var pullParser: XmlPullParser
        pullParser = newPullParser(xml)
        var event = pullParser.eventType
        var list: List<Message> = listOf()
        loop@ while (event != XmlPullParser.END_DOCUMENT) {
            when (event) {
                XmlPullParser.START_TAG -> {
                    when (pullParser.name) {
                        "m:ResponseMessages" -> {
                            // A new Message serves only as the receiver for parserList, and the
                            // loop ends once it returns. If ResponseMessages never appears, the
                            // empty list set at the start is returned.
                            list = Message().parserList(pullParser)
                            break@loop
                        }
                    }
                }
            }
            event = pullParser.next()
        }
        return list
    }
}
