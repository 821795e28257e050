/*
 * Writes an UpdateItem request that saves the given item changes and reads the reply into a list
 * of messages. Each FieldItem's toString is placed inside ItemChanges in list order with no
 * separator, so each one must produce a complete change element.
 */
package com.obdanex.jwork.model.xml.request

import com.obdanex.jwork.model.local.email.entity.Message
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException

internal class XUpdateItem(private val fields: List<FieldItem>) : Body<List<Message>>() {
    override fun toXString(): String {
        return header() + "<soap:Body>\n" +
                "<UpdateItem MessageDisposition=\"SaveOnly\" ConflictResolution=\"AutoResolve\"\n xmlns=\"http://schemas.microsoft.com/exchange/services/2006/messages\">\n" +
                "<ItemChanges>\n" +
                fields.joinToString(separator = "") { it.toString() } +
                "</ItemChanges>\n" +
                "</UpdateItem>\n" +
                "</soap:Body>"
    }

    @Throws(IOException::class, IllegalAccessException::class, InstantiationException::class, XmlPullParserException::class)
    override fun parseXString(xml: String): List<Message> {
        val parser = newPullParser(xml)
        // Returned only when the reply has no m:ResponseMessages element.
        val re = listOf<Message>()
        var enable = true
        while (enable) {
            when (parser.eventType) {
                XmlPullParser.START_DOCUMENT -> {
                }
                XmlPullParser.START_TAG -> {
                    when (parser.name) {
                        "m:ResponseMessages" -> {
                            // The first m:ResponseMessages start tag hands the rest of parsing to
                            // Message.parserList, whose list is returned at once.
                            return run { Message().parserList(parser) }
                        }
                    }
                }
                XmlPullParser.END_TAG -> {
                }
                XmlPullParser.END_DOCUMENT -> enable = false
            }
            if (enable) parser.next()
        }
        return re
    }
}
