/*
 * Builds a GetConversationItems SOAP request for one conversation and turns the response into a
 * list of Message objects. toXString wraps the conversation id with header() and message_shape,
 * leaves out the deleted-items and drafts folders, and asks for tree order ascending. parseXString
 * walks the response with a pull parser and turns each item element into a fresh Message tagged
 * with a type string. Message.parser fills each one, and it is kept only when its msgId is
 * non-empty.
 */
package com.obdanex.jwork.model.xml.request

import com.obdanex.jwork.model.local.email.entity.Message

import org.xmlpull.v1.XmlPullParser

class XGetConversationItems constructor(private val conversationId: String) :
    Body<List<Message>>() {
    override fun toXString(): String =
        header() + "<soap:Body>\n<m:GetConversationItems>\n" + message_shape + "<m:FoldersToIgnore>\n<t:DistinguishedFolderId Id=\"deleteditems\" />\n<t:DistinguishedFolderId Id=\"drafts\" />\n</m:FoldersToIgnore>\n<m:SortOrder>TreeOrderAscending</m:SortOrder>\n<m:Conversations>\n<t:Conversation>\n<t:ConversationId Id=\"$conversationId\"/>\n</t:Conversation>\n</m:Conversations>\n</m:GetConversationItems>\n</soap:Body>"

    override fun parseXString(xml: String): List<Message> {
        var pullParser: XmlPullParser = newPullParser(xml)
        var list: MutableList<Message> = mutableListOf()
        var event = pullParser.eventType
        while (event != XmlPullParser.END_DOCUMENT) {
            when (event) {
                XmlPullParser.START_TAG -> when (pullParser.name) {
                    "m:GetConversationItemsResponseMessage" -> verify(pullParser)
                    "t:MeetingResponse",
                    "t:MeetingCancellation",
                    "t:Message",
                    "t:CalendarItem",
                    "t:MeetingRequest" -> {
                        var message = Message()
                        // Calendar items get the same MeetingRequest type as meeting requests. The
                        // else branch is never taken, because the outer match already limits the
                        // names to these five.
                        message.type = when (pullParser.name) {
                            "t:MeetingResponse" -> "MeetingResponse"
                            "t:MeetingCancellation" -> "MeetingCancellation"
                            "t:Message" -> "Message"
                            "t:CalendarItem" -> "MeetingRequest"
                            "t:MeetingRequest" -> "MeetingRequest"
                            else -> "Message"
                        }
                        message.parser(pullParser)
                        // Items whose msgId is still empty after parsing are dropped rather than
                        // returned.
                        if (message.msgId != "") {
                            list.add(message)
                        }
                    }
                }
                // the closing response tag ends parsing and returns the items in server order
                XmlPullParser.END_TAG -> when (pullParser.name) {
                    "m:GetConversationItemsResponseMessage" -> return list
                }
                XmlPullParser.START_DOCUMENT -> println("START_DOCUMENT：" + pullParser.name)
            }
            event = pullParser.next()
        }
        // Reached only when the document ends without the closing response tag. In that case items
        // are ordered by dateTimeReceived, ascending, before being returned.
        if (list.size > 1) {
            list.sortBy { it.dateTimeReceived }
        }
        return list

    }

}
