/*
 * Adds a picked file to the draft in the background and, for images, puts an inline image into the
 * message body at the caret. Every attachment is created through activity.addAttachment. For an
 * image, a one-character placeholder carrying a cid ImageSpan is inserted into the body, and the
 * text goes through HTML and back so the image source is decoded. onExecuted then puts the result
 * into etBody and triggers a save. A null result, which comes from a non-image attachment, leaves
 * the editor untouched.
 */
package com.obdanex.jwork.view.email

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan

import com.obdanex.jwork.R
import com.obdanex.jwork.helper.EditTextCompose
import com.obdanex.jwork.helper.HtmlHelper
import com.obdanex.jwork.helper.ImageHelper
import com.obdanex.jwork.helper.SimpleTask
import com.obdanex.jwork.helper.extens.toast

/**
 * The args must hold msgId, uri and image, and for images also body and start; onExecuted reads
 * start again.
 */
internal class AddAttachmentTask(private val activity: EmailSendActivity) : SimpleTask<Spanned>() {

    override fun onExecute(context: Context, args: Bundle): Spanned? {
        // Get arguments
        val id = args.getLong("msgId")
        // The !! throws if the uri argument is absent.
        val uri = args.getParcelable<Uri>("uri")!!
        val image = args.getBoolean("image")

        // Create attachment
        val attachment = activity.addAttachment(context, id, uri, image)

        // Decode image
        if (!image)
            // A non-image attachment stops here, and the null result makes onExecuted return
            // early.
            return null

        val file = attachment.getFile(context)

        // createFromPath returns null when the file can't be decoded as an image, and that case
        // becomes an exception carrying the no-image text.
        val d = Drawable.createFromPath(file.absolutePath)
        if (d == null)
            throw IllegalArgumentException(context.getString(R.string.title_no_image))

        d.setBounds(0, 0, d.intrinsicWidth, d.intrinsicHeight)

        val body = args.getCharSequence("body")
        val start = args.getInt("start")

        // For attachment id 42 this gives "cid:com.obdanex.jwork.42".
        val cid = "cid:com.obdanex.jwork." + attachment.id
        val cidUri = Uri.parse(cid)

        val ssb = SpannableStringBuilder(body)
        // One space is inserted at start and the span covers exactly [start, start+1), so the
        // image takes that character's place; for example, start 5 in "Hello world" puts the span
        // on index 5 of "Hello  world".
        ssb.insert(start, " ")
        val img = ImageSpan(context, cidUri, ImageSpan.ALIGN_BASELINE)
        ssb.setSpan(img, start, start + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The HTML round trip passes each image source through the ImageGetter below, which
        // decodes it for this message id.
        val html = HtmlHelper.toHtml(ssb)

        return HtmlHelper.fromHtml(html, object : Html.ImageGetter {
            override fun getDrawable(source: String): Drawable? {
                return ImageHelper.decodeImage(context, id, source, true, activity.findViewById<EditTextCompose>(R.id.etBody))
            }
        }, null)
    }

    override fun onExecuted(args: Bundle, body: Spanned?) {
        if (body == null)
            return

        activity.findViewById<EditTextCompose>(R.id.etBody).setText(body)
        // The caret returns to start, which is just before the inserted image.
        activity.findViewById<EditTextCompose>(R.id.etBody).setSelection(args.getInt("start"))

        activity.onAction(R.id.action_save, activity.working, "compose:message:save")
    }

    override fun onException(args: Bundle, ex: Throwable?) {
        // Shows the exception message, or fixed fallback text when there is none.
        activity.toast(2, ex?.message ?: "添加附件失败")
    }
}
