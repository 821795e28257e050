/*
 * Builds a DeleteItem request for a list of item ids and reports which ids the server deleted.
 * hardDelete chooses HardDelete over moving items to Deleted Items, and meeting cancellations are
 * never sent.
 */
package com.obdanex.jwork.model.xml.request

import android.text.TextUtils
import org.xmlpull.v1.XmlPullParser

class XDeleteItem(private val ids: List<String>, private val hardDelete: Boolean = false) :
    Body<List<String>>() {

    override fun toXString(): String {
        return header() +
                """
<soap:Body>
<m:DeleteItem DeleteType="${if (hardDelete)"HardDelete" else "MoveToDeletedItems"}" SendMeetingCancellations="SendToNone" AffectedTaskOccurrences="AllOccurrences">
<m:ItemIds>
${ids.fold(StringBuilder()) { sb, id -> sb.apply { append("<t:ItemId Id=\"${TextUtils.htmlEncode(id)}\" />\n") } }}</m:ItemIds>
</m:DeleteItem>
</soap:Body>""".trimIndent()
    }

    /**
     * Responses are matched to ids by position, so the nth Success marks ids[n]. The first
     * non-Success response, or a Success beyond the id count, ends parsing. For example, ids [a,
     * b, c] answered Success, Error, Success yield [a].
     */
    override fun parseXString(xml: String): List<String> {
        val parser = newPullParser(xml)
        var i = 0
        val r = ArrayList<String>()
        var event = parser.eventType
        while (event != XmlPullParser.END_DOCUMENT) {
            if (event == XmlPullParser.START_TAG) {
                if (parser.name == "m:DeleteItemResponseMessage") {
                    for (j in 0 until parser.attributeCount) {
                        if (parser.getAttributeName(j) == "ResponseClass") {
                            if ("Success".equals(parser.getAttributeValue(j), ignoreCase = true)) {
                                if (i < ids.size) {
                                    r.add(ids[i++])
                                } else return r
                            } else return r
                            // Only the first ResponseClass attribute of a tag is looked at.
                            break
                        }
                    }
                }
            }
            event = parser.next()
        }
        return r
    }
}
