package com.obdanex.jwork.model.xml.request

import com.obdanex.jwork.model.remote.exception.XScopeException
import java.io.IOException
import java.io.StringReader
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

/**
 * Shared parts of an EWS call: SOAP header, item shape, response check, and parseXString turning
 * the reply into T.
 */
abstract class Body<out T> : XBody {
    /**
     * Starts false; only verify changes it.
     */
    var success = false

    /**
     * Reads ResponseClass on the current element and is true only for "Success", in any letter
     * case. If the attribute is absent, the previous success value is returned. On an exception
     * the result is false and success is left as it was.
     */
    fun verify(parser: XmlPullParser): Boolean {
        try {
            (0 until parser.attributeCount)
                    .asSequence()
                    .find { "ResponseClass" == parser.getAttributeName(it) }
                    ?.let { success = "Success".equals(parser.getAttributeValue(it), true) }
            return success
        } catch (e: Exception) {
        }
        return false
    }

    @Throws(XmlPullParserException::class)
    fun newPullParser(xml: String?): XmlPullParser {
        // Null, empty and one-character input are rejected with XScopeException, as is a factory
        // that yields no parser.
        if (xml != null && xml.length > 1) {
            println(xml)
            val pULL = XmlPullParserFactory.newInstance()
            val parser = pULL?.newPullParser()
            parser?.setInput(StringReader(xml))
            if (parser != null) {
                return parser
            }
        }
        throw XScopeException(false, "无效的xml")
    }

    /**
     * Every request using this header asks for Exchange2013_SP1, China Standard Time and zh-CN,
     * whatever the device settings are.
     */
    fun header() =
            "<soap:Header>\n" +
                    "<t:RequestServerVersion Version=\"Exchange2013_SP1\" />\n" +
                    "<t:TimeZoneContext>\n" +
                    "<t:TimeZoneDefinition Id=\"China Standard Time\" />\n" +
                    "</t:TimeZoneContext>\n" +
                    "<t:MailboxCulture>zh-CN</t:MailboxCulture>\n" +
                    "</soap:Header>\n"

    /**
     * 数据解析
     */
    @Throws(IOException::class, IllegalAccessException::class, InstantiationException::class, XmlPullParserException::class)
    abstract fun parseXString(xml: String): T?

    val message_shape =
            "<m:ItemShape>\n" +
                    "<t:BaseShape>IdOnly</t:BaseShape>\n" +
                    "<t:AdditionalProperties>\n" +
                    "<t:FieldURI FieldURI=\"item:Subject\"/>\n" +
                    "<t:FieldURI FieldURI=\"item:Preview\"/>\n" +
                    "<t:FieldURI FieldURI=\"item:UniqueBody\"/>\n" +
                    "<t:FieldURI FieldURI=\"item:DisplayTo\"/>\n" +
                    "<t:FieldURI FieldURI=\"item:DisplayCc\"/>\n" +
                    "<t:FieldURI FieldURI=\"item:ParentFolderId\"/>\n" +
                    "<t:FieldURI FieldURI=\"item:HasAttachments\"/>\n" +
                    "<t:FieldURI FieldURI=\"item:Attachments\"/>\n" +
                    "<t:FieldURI FieldURI=\"item:Size\"/>\n" +
                    "<t:FieldURI FieldURI=\"item:Flag\"/>\n" +
                    //时间
                    "<t:FieldURI FieldURI=\"item:DateTimeSent\"/>\n" +
                    "<t:FieldURI FieldURI=\"item:DateTimeReceived\"/>\n" +
                    "<t:FieldURI FieldURI=\"item:LastModifiedTime\"/>\n" +
                    //会话id
                    "<t:FieldURI FieldURI=\"item:ConversationId\"/>\n" +
                    //提醒
                    "<t:FieldURI FieldURI=\"item:ReminderIsSet\"/>\n" +
                    "<t:FieldURI FieldURI=\"item:ReminderNextTime\"/>\n" +
                    "<t:FieldURI FieldURI=\"item:ReminderMinutesBeforeStart\"/>\n" +

                    //邮件
                    //已读未读
                    "<t:FieldURI FieldURI=\"message:IsRead\"/>\n" +
                    //发件人
                    "<t:FieldURI FieldURI=\"message:Sender\"/>\n" +
                    //收件人
                    "<t:FieldURI FieldURI=\"message:ReceivedBy\"/>\n" +
                    "<t:FieldURI FieldURI=\"message:ToRecipients\"/>\n" +
                    "<t:FieldURI FieldURI=\"message:CcRecipients\"/>\n" +
                    //邮件

                    //会议请求
                    "<t:FieldURI FieldURI=\"meeting:ResponseType\"/>\n" +
                    "<t:FieldURI FieldURI=\"calendar:Start\"/>\n" +
                    "<t:FieldURI FieldURI=\"calendar:End\"/>\n" +
                    "<t:FieldURI FieldURI=\"calendar:Duration\"/>\n" +
                    "<t:FieldURI FieldURI=\"calendar:Location\"/>\n" +
                    //会话
                    "<t:FieldURI FieldURI=\"conversation:ConversationId\"/>" +
                    "</t:AdditionalProperties>\n" +
                    "</m:ItemShape>\n"

}
