/*
 * Fetches attachments by id with a GetAttachment request and parses the returned file attachments
 * into Attachment entities.
 */
package com.obdanex.jwork.model.xml.request

import android.text.TextUtils
import com.obdanex.jwork.model.local.email.entity.Attachment
import org.xmlpull.v1.XmlPullParser

class XGetAttachment(ids: List<String>) : Body<List<Attachment>>() {
    /**
     * Built once in init with one HTML-encoded AttachmentId element per id, in input order; an
     * empty list gives an empty AttachmentIds element.
     */
    private var attachmentIds: String = ""

    init {
        ids.forEach { attachmentIds += "<t:AttachmentId Id=\"${TextUtils.htmlEncode(it)}\"/>\n" }
    }

    override fun toXString(): String {
        return "${header()}" +
                "<soap:Body>\n" +
                "<GetAttachment xmlns=\"http://schemas.microsoft.com/exchange/services/2006/messages\"\n" +
                "xmlns:t=\"http://schemas.microsoft.com/exchange/services/2006/types\">\n" +
                "<AttachmentShape/>\n" +
                "<AttachmentIds>\n$attachmentIds</AttachmentIds>\n" +
                "</GetAttachment>\n" +
                "</soap:Body>"
    }

    /**
     * verify runs on each GetAttachmentResponseMessage reached before the attachments. The first
     * m:Attachments start tag hands the parser to parserList, and its result is returned as is.
     * With no m:Attachments element the result is null.
     */
    override fun parseXString(xml: String): List<Attachment>? {
        val p = newPullParser(xml)
        var event = p.eventType
        while (event != XmlPullParser.END_DOCUMENT) {
            when (event) {
                XmlPullParser.START_DOCUMENT -> {
                }
                XmlPullParser.START_TAG -> {
                    if (p.name == "m:GetAttachmentResponseMessage") verify(p)
                    if (p.name == "m:Attachments") {
                        return Attachment().parserList(p, "m:ResponseMessages", "t:FileAttachment")
                    }
                }
                XmlPullParser.END_TAG -> if (p.name == "m:Attachments") return null
            }
            event = p.next()
        }
        return null
    }

}
