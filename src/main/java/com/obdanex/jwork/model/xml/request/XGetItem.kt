/*
 * Fetches items by id from the server and reads them back as Message objects. toXString asks for
 * one item, named by id and changeKey, with all properties plus the unique body. parseXString
 * reads the first item element into a single Message. parseList reads every item in the first
 * response message into separate Messages. Both map the element name to a type string the same way
 * and pass the parser to Message.parser to fill the fields.
 */
package com.obdanex.jwork.model.xml.request

import com.obdanex.jwork.model.local.email.entity.Message

import org.xmlpull.v1.XmlPullParser

class XGetItem constructor(val id: String, val changeKey: String) : Body<Message>() {
    override fun toXString(): String {
        return header() +
                "<soap:Body>\n" +
                "<GetItem\n" +
                "xmlns=\"http://schemas.microsoft.com/exchange/services/2006/messages\"\n" +
                "xmlns:t=\"http://schemas.microsoft.com/exchange/services/2006/types\">\n" +
                "<ItemShape>\n" +
                "<t:BaseShape>AllProperties</t:BaseShape>\n" +
                "<t:AdditionalProperties>\n" +
                "<t:FieldURI FieldURI=\"item:UniqueBody\"/>\n" +
                "</t:AdditionalProperties></ItemShape>\n" +
                "<ItemIds>\n" +
                "<t:ItemId Id=\"$id\" ChangeKey=\"$changeKey\"/>\n" +
                "</ItemIds>\n" +
                "</GetItem>\n" +
                "</soap:Body>"
    }

    override fun parseXString(xml: String): Message {
        var pullParser: XmlPullParser = newPullParser(xml)
        // The same Message object receives every item start tag met before the loop returns, so a
        // later item overwrites the type set by an earlier one.
        var message: Message = Message()
        var event = pullParser.eventType
        while (event != XmlPullParser.END_DOCUMENT) {
            when (event) {
                XmlPullParser.START_TAG -> when (pullParser.name) {
                    "m:GetItemResponseMessage" -> verify(pullParser)
                    "t:MeetingResponse", "t:MeetingCancellation", "t:Message", "t:CalendarItem", "t:MeetingRequest" -> {
                        message.type = when (pullParser.name) {
                            "t:MeetingResponse" -> "MeetingResponse"
                            "t:MeetingCancellation" -> "MeetingCancellation"
                            "t:Message" -> "Message"
                            "t:CalendarItem" -> "MeetingRequest"
                            "t:MeetingRequest" -> "MeetingRequest"
                            else -> "Message"
                        }
                        message.parser(pullParser)
                    }
                }
                // Returns at the first closing item tag the loop sees. If none appears, the final
                // return gives back whatever was parsed, or a Message with default fields when no
                // item element was found.
                XmlPullParser.END_TAG -> when (pullParser.name) {
                    "t:MeetingResponse", "t:MeetingCancellation", "t:Message", "t:CalendarItem", "t:MeetingRequest" -> return message
                }
            }
            event = pullParser.next()
        }
        return message

    }

    /**
     * Unlike parseXString, this builds a new Message for each item element and keeps every one,
     * with no msgId check. Parsing stops at the first closing GetItemResponseMessage, so items in
     * later response messages are not read. For example, a response with two response messages of
     * one item each gives a list of one.
     */
    fun parseList(xml: String): List<Message> {
        var pullParser: XmlPullParser = newPullParser(xml)
        var list: MutableList<Message> = mutableListOf()
        var event = pullParser.eventType
        loop@ while (event != XmlPullParser.END_DOCUMENT) {
            when (event) {
                XmlPullParser.START_TAG -> when (pullParser.name) {
                    "m:GetItemResponseMessage" -> verify(pullParser)
                    "t:MeetingResponse", "t:MeetingCancellation", "t:Message", "t:CalendarItem", "t:MeetingRequest" -> {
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
                XmlPullParser.END_TAG -> when (pullParser.name) {
                    "m:GetItemResponseMessage" -> break@loop
                }
            }
            event = pullParser.next()
        }
        return list

    }

}
