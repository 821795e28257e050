/*
 * Batch form of GetItem: one request names many items, and the response is read into a list of
 * Message objects. toXString writes one ItemId per message in the constructor list, using its id
 * and changeKey, and asks for all properties. parseXString turns every item element in the
 * response into a new typed Message, in document order.
 */
package com.obdanex.jwork.model.xml.request

import com.obdanex.jwork.model.local.email.entity.Message

import org.xmlpull.v1.XmlPullParser

class XGetItems constructor(val list: List<Message>) : Body<List<Message>>() {
    override fun toXString(): String {
        return header() +
                "<soap:Body>\n" +
                "<GetItem\n" +
                "xmlns=\"http://schemas.microsoft.com/exchange/services/2006/messages\"\n" +
                "xmlns:t=\"http://schemas.microsoft.com/exchange/services/2006/types\">\n" +
                "<ItemShape>\n" +
                "<t:BaseShape>AllProperties</t:BaseShape>\n" +
                "</ItemShape>\n" +
                "<ItemIds>\n" +
                list.run { StringBuilder().also {
                    for (item in this) {
                        it.append("<t:ItemId Id=\"${item.id}\" ChangeKey=\"${item.changeKey}\"/>\n")
                    }
                }.toString() } +
                "</ItemIds>\n" +
                "</GetItem>\n" +
                "</soap:Body>"
    }

    override fun parseXString(xml: String): List<Message> {
        var pullParser: XmlPullParser = newPullParser(xml)
        var list: MutableList<Message> = mutableListOf()
        var event = pullParser.eventType
        // There is no verify call and no early stop. The whole document is scanned, so items from
        // every response message are collected, and no msgId filter is applied.
        while (event != XmlPullParser.END_DOCUMENT) {
            when (event) {
                XmlPullParser.START_TAG -> when (pullParser.name) {
                    "t:MeetingResponse",
                    "t:MeetingCancellation",
                    "t:Message",
                    "t:CalendarItem",
                    "t:MeetingRequest" -> {
                        var message = Message()
                        message.type = when (pullParser.name) {
                            "t:MeetingResponse" -> "MeetingResponse"
                            "t:MeetingCancellation" -> "MeetingCancellation"
                            "t:Message" -> "Message"
                            "t:CalendarItem" -> "MeetingRequest"
                            "t:MeetingRequest" -> "MeetingRequest"
                            else -> "Message"
                        }
                        message.parser(pullParser)
                        list.add(message)
                    }
                }
            }
            event = pullParser.next()
        }
        return list

    }

}
