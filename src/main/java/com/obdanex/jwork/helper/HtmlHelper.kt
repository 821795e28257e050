package com.obdanex.jwork.helper

import android.content.Context
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.util.Base64
import com.obdanex.jwork.model.local.email.DB
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.safety.Whitelist

/**
 * Message bodies as HTML: for display (viewport, inline images, no tracking pixels) and for the
 * compose editor (HTML to styled text and back).
 */
object HtmlHelper {

    /** A body as sent by the server; a plain-text body becomes HTML with its line breaks kept. */
    fun bodyHtml(body: String): String =
            if (body.contains('<') && Jsoup.parse(body).allElements.any {
                        it.tag().isKnownTag() && it.tagName() !in setOf("html", "head", "body")
                    }) body else TextUtils.htmlEncode(body).replace("\n", "<br>")

    fun setViewport(document: Document) {
        document.head().prependElement("meta")
                .attr("name", "viewport")
                .attr("content", "width=device-width, initial-scale=1.0")
    }

    /** Replaces `cid:` image sources of message [id] with the downloaded attachment as a data URI. */
    fun embedInlineImages(context: Context, id: Long, document: Document) {
        val dao = DB.getInstance(context).attachment()
        for (img in document.select("img[src^=cid:]")) {
            val cid = img.attr("src").substring(4)
            val attachment = dao.getAttachment(id, cid) ?: dao.getAttachment(id, "<$cid>") ?: continue
            val file = attachment.getFile(context)
            if (!attachment.available || !file.exists()) continue
            img.attr("src", "data:${attachment.type ?: "image/*"};base64," + Base64.encodeToString(file.readBytes(), Base64.NO_WRAP))
        }
    }

    /** Drops remote images of at most one pixel (read receipts by image load). */
    fun removeTrackingPixels(context: Context, document: Document) {
        for (img in document.select("img[src~=(?i)^https?:]")) {
            val w = img.attr("width").trim().toIntOrNull()
            val h = img.attr("height").trim().toIntOrNull()
            if ((w != null && w <= 1) || (h != null && h <= 1)) img.remove()
        }
    }

    @Suppress("DEPRECATION")
    fun fromHtml(html: String, imageGetter: Html.ImageGetter, tagHandler: Html.TagHandler?): Spanned =
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, imageGetter, tagHandler)

    fun toHtml(spanned: Spanned): String = Html.toHtml(spanned, Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE)

    /** Keeps the basic markup of a quoted message; its images only when [showImages]. */
    fun sanitize(context: Context, html: String, showImages: Boolean): String {
        val whitelist = Whitelist.relaxed().addProtocols("img", "src", "cid", "data")
        if (!showImages) whitelist.removeTags("img")
        return Jsoup.clean(Jsoup.parse(html).body().html(), whitelist)
    }
}
