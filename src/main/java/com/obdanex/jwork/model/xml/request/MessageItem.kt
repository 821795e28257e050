/*
 * Renders one outgoing mail item as an item element inside a CreateItem request. The effective
 * reply type is blank unless a reference id is set, and it picks the root tag, the body element
 * and the disposition together. A new mail gets Message, a Body and a sentitems SavedItemFolderId.
 * A reply, reply-all or forward gets NewBodyContent plus a ReferenceItemId and no disposition.
 * XCreateItem reads disposition() when built from one item and calls toString() when it writes the
 * request, and attachment files are read from disk during toString().
 */
package com.obdanex.jwork.model.xml.request

import android.content.Context
import android.text.TextUtils
import com.obdanex.jwork.LApp
import com.obdanex.jwork.extens.toEmailCharset
import com.obdanex.jwork.model.local.email.entity.Attachment
import com.obdanex.jwork.model.xml.EmailFile

class MessageItem(
    val msgId: Long,
    val subject: String,
    val body: String,
    val toRecipients: List<String>,
    val ccRecipients: List<String>? = null,
    val bccRecipients: List<String>? = null,
    private val attachments: List<Attachment>? = null,
    private val referenceId: String = "",
    private val referenceKey: String = "",
    private val replyType: String = ""
) : CreateItem() {
    // Without a reference item the message is always sent as a new one
    private fun effectiveReplyType() = (if (referenceId == "") null else replyType) ?: ""

    /**
     * An unrecognised replyType falls back to Message. So replyType "draft" with a reference id
     * still renders a plain Message root, but toString() then writes no body element at all.
     */
    private fun rootTag(): String {
        return when (effectiveReplyType()) {
            "" -> "Message"
            "reply" -> "ReplyToItem"
            "reply_all" -> "ReplyAllToItem"
            "forward" -> "ForwardItem"
            else -> "Message"
        }
    }

    /**
     * The returned fragment goes straight into the CreateItem element, so only a new mail asks for
     * a copy in sentitems; every reply kind returns an empty string and adds nothing.
     */
    override fun disposition(): String {
        return when (effectiveReplyType()) {
            "" -> "<SavedItemFolderId><t:DistinguishedFolderId Id=\"sentitems\" /></SavedItemFolderId>\n"
            else -> ""
        }
    }

    /**
     * The subject, the body and attachment names are escaped for XML before the charset conversion,
     * so an & or < in them keeps the request well formed. A null or empty recipient list writes no
     * element at all.
     */
    override fun toString(): String {
        // Both tags come from rootTag(), which reads only constructor values, so the opening and
        // closing names always match. Recipients are HTML-encoded per address and written in To,
        // Cc, Bcc order, and IsRead false is always appended last.
        return "<t:${rootTag()}>\n" +
                "<t:Subject>${TextUtils.htmlEncode(subject).toEmailCharset()}</t:Subject>\n" +
                when (effectiveReplyType()) {
                    "" -> "<t:Body BodyType=\"HTML\">${TextUtils.htmlEncode(body).toEmailCharset()}</t:Body>\n"
                    "forward", "reply", "reply_all" -> "<t:NewBodyContent BodyType=\"HTML\">" +
                            "${TextUtils.htmlEncode(body).toEmailCharset()}" +
                            "</t:NewBodyContent>" +
                            "<t:ReferenceItemId Id=\"${TextUtils.htmlEncode(referenceId)}\" ChangeKey=\"${TextUtils.htmlEncode(referenceKey)}\"/>\n"
                    else -> ""
                } +
                (if (toRecipients.isNotEmpty()) toRecipients.fold(StringBuilder("<t:ToRecipients>")) { sb, to ->
                    sb.apply { append("<t:Mailbox><t:EmailAddress>${TextUtils.htmlEncode(to)}</t:EmailAddress></t:Mailbox>") }
                }.append("</t:ToRecipients>\n").toString() else "") +
                (if (!ccRecipients.isNullOrEmpty()) ccRecipients.fold(StringBuilder("<t:CcRecipients>")) { sb, cc ->
                    sb.apply { append("<t:Mailbox><t:EmailAddress>${TextUtils.htmlEncode(cc)}</t:EmailAddress></t:Mailbox>") }
                }.append("</t:CcRecipients>\n").toString() else "") +
                (if (!bccRecipients.isNullOrEmpty()) bccRecipients.fold(StringBuilder("<t:BccRecipients>")) { sb, bcc ->
                    sb.apply { append("<t:Mailbox><t:EmailAddress>${TextUtils.htmlEncode(bcc)}</t:EmailAddress></t:Mailbox>") }
                }.append("</t:BccRecipients>\n").toString() else "") +
                (if (!attachments.isNullOrEmpty()) attachments.fold(StringBuilder("<t:Attachments>")) { sb, attachment ->
                    sb.apply {
                        append("<t:FileAttachment>")
                        append("<t:Name>${TextUtils.htmlEncode(attachment.name).toEmailCharset()}</t:Name>")
                        append("<t:IsInline>${attachment.isInline}</t:IsInline>")
                        // Angle brackets are stripped, so a contentId of <img1@host> is written as
                        // img1@host.
                        append("<t:ContentId>${
                            attachment.contentId
                                .replace("<", "")
                                .replace(">", "")
                        }</t:ContentId>")
                        append("<t:Content>")
                        // The file is resolved with the application instance as the Context and
                        // read anew on each call, and its content is appended without escaping.
                        append(EmailFile.readAttachmentFromFile(attachment.getFile(LApp.instance() as Context)))
                        append("</t:Content>")
                        append("</t:FileAttachment>\n")
                    }
                }.append("</t:Attachments>").toString() else "") +
                "<t:IsRead>false</t:IsRead>\n" +
                "</t:${rootTag()}>"
    }
}
