/*
 * Resolves a user string to a Mailbox with a ResolveNames request that asks for full contact data.
 * The entry is escaped with & replaced first, so the ampersands of the &lt; and &gt; added
 * afterwards are not escaped again: a<b&c becomes a&lt;b&amp;c.
 */
package com.obdanex.jwork.model.xml.request

import com.obdanex.jwork.model.local.email.entity.Mailbox
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException

internal class XUserInfo(val user: String) : Body<Mailbox>() {
    override fun toXString(): String {
        // escape the entry so it cannot break the request markup
        val entry = user.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
        return "<soap:Body>\n" +
                "<ResolveNames xmlns=\"http://schemas.microsoft.com/exchange/services/2006/messages\"\n" +
                "xmlns:t=\"http://schemas.microsoft.com/exchange/services/2006/types\"\n" +
                "ReturnFullContactData=\"true\">\n" +
                "<UnresolvedEntry>$entry</UnresolvedEntry>\n" +
                "</ResolveNames>\n" +
                "</soap:Body>"
    }

    @Throws(IOException::class, XmlPullParserException::class)
    override fun parseXString(xml: String): Mailbox {
        val parser = newPullParser(xml)
        val re = Mailbox()
        var enable = true
        while (enable) {
            when (parser.eventType) {
                XmlPullParser.START_DOCUMENT -> {
                    print(parser.name)
                }
                XmlPullParser.START_TAG -> {
                    when (parser.name) {
                        "t:Mailbox" -> return run {
                            re.parser(parser)
                            re
                        }
                    }
                }
                XmlPullParser.END_TAG -> {
                    if (parser.name == "t:Mailbox") return re
                }
                XmlPullParser.END_DOCUMENT -> enable = false
            }
            if (enable) parser.next()
        }
        // Reached only when no t:Mailbox start tag appears, giving an empty Mailbox.
        return re
    }
}
