/*
 * Loads a saved draft in the background and builds styled text for the compose editor. The draft
 * body is parsed from HTML with images decoded, and each QuoteSpan is replaced by a
 * StyledQuoteSpan in the primary color. If the message's reference file exists, it is sanitized,
 * parsed and restyled the same way and becomes the second array element; otherwise that element is
 * null. Non-inline attachments are queued onto activity.attachments through runDelayed. onExecuted
 * then shows the first element in etBody.
 */
package com.obdanex.jwork.view.email

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ImageSpan
import android.text.style.QuoteSpan

import com.obdanex.jwork.R
import com.obdanex.jwork.helper.EditTextCompose
import com.obdanex.jwork.helper.Helper
import com.obdanex.jwork.helper.HtmlHelper
import com.obdanex.jwork.helper.ImageHelper
import com.obdanex.jwork.helper.SimpleTask
import com.obdanex.jwork.helper.StyledQuoteSpan
import com.obdanex.jwork.helper.extens.toast
import com.obdanex.jwork.model.local.email.DB
import com.obdanex.jwork.model.local.email.entity.Attachment

internal class ShowDraftTask(private val activity: EmailSendActivity) : SimpleTask<Array<Spanned?>?>() {

    override fun onExecute(context: Context, args: Bundle): Array<Spanned?>? {
        // Get arguments
        val id = args.getLong("id")
        // show_images defaults to false and only affects the referenced message, while draft-body
        // images are always decoded (true).
        val show_images = args.getBoolean("show_images", false)
        val colorPrimary = Helper.resolveColor(context, R.attr.colorPrimary)

        // Start building spannable
        val db = DB.getInstance(context)

        val message = db.message().getMessage(id)
        // A missing message or an empty body ends the task with the no-body text.
        if (message == null || TextUtils.isEmpty(message.body))
            throw IllegalArgumentException(context.getString(R.string.title_no_body))

        var htmlMessage = HtmlHelper.fromHtml(message.body, object : Html.ImageGetter {
            override fun getDrawable(source: String): Drawable? {
                return ImageHelper.decodeImage(context, id, source, true, activity.findViewById<EditTextCompose>(R.id.etBody))
            }
        }, null)

        val ssb = SpannableStringBuilder(htmlMessage)
        val spans = ssb.getSpans<QuoteSpan>(0, ssb.length, QuoteSpan::class.java)
        // Each span keeps its start, end and flags, so quoted ranges stay where they were and only
        // change style.
        for (span in spans) {
            ssb.setSpan(StyledQuoteSpan(context, colorPrimary), ssb.getSpanStart(span), ssb.getSpanEnd(span), ssb.getSpanFlags(span))
            ssb.removeSpan(span)
        }
        htmlMessage = ssb

        // Append referenced message
        var result: Array<Spanned?>? = null
        val file = message.getRefFile(context)
        // Without a reference file, the result's second element stays null.
        if (file.exists()) {
            val htmlMessageReference = HtmlHelper.fromHtml(HtmlHelper.sanitize(context, Helper.readText(file), show_images), object : Html.ImageGetter {
                override fun getDrawable(source: String): Drawable? {
                    return ImageHelper.decodeImage(context, id, source, show_images, activity.findViewById<EditTextCompose>(R.id.etBody))
                }
            }, null)

            val quoted = SpannableStringBuilder(htmlMessageReference)
            val quoteSpans = quoted.getSpans(0, quoted.length, QuoteSpan::class.java)
            for (span in quoteSpans) {
                quoted.setSpan(StyledQuoteSpan(context, colorPrimary), quoted.getSpanStart(span), quoted.getSpanEnd(span), quoted.getSpanFlags(span))
                quoted.removeSpan(span)
            }

            result = arrayOf<Spanned?>(htmlMessage, quoted)
        } else {
            result = arrayOf<Spanned?>(htmlMessage, null)
        }

        // The flag is true only when the referenced part has at least one ImageSpan, and it is
        // stored in args under ref_has_images.
        var has_images = false
        if (result[1] != null) {
            val iimages = result[1]!!.getSpans(0, result[1]!!.length, ImageSpan::class.java)
            has_images = iimages.size > 0
        }
        args.putBoolean("ref_has_images", has_images)

        var attachments: List<Attachment>? = db.attachment().getAttachments(id)
        // The !! throws if the DAO returns null, and an empty list becomes null so nothing is
        // scheduled for a draft without attachments.
        attachments = if (attachments!!.isEmpty()) null else attachments

        if (attachments != null) {
            // The list is filled later through runDelayed with delay 0, not inside onExecute, and
            // inline attachments are skipped.
            activity.runDelayed(object : Runnable {
                override fun run() {
                    for (a in attachments) {
                        if (!a.isInline)
                            activity.attachments.add(a)
                    }
                }
            }, 0)
        }

        return result
    }

    override fun onExecuted(args: Bundle, text: Array<Spanned?>?) {
        // Only the draft body at index 0 goes into the editor, with the caret at the beginning.
        if (text != null && text[0] != null) {
            activity.findViewById<EditTextCompose>(R.id.etBody).setText(text[0])
            activity.findViewById<EditTextCompose>(R.id.etBody).setSelection(0)
        }

        val has_images = args.getBoolean("ref_has_images")

        val settings = PreferenceManager.getDefaultSharedPreferences(activity.applicationContext)
        val show = settings.getBoolean("compose_reference", true)
    }

    override fun onException(args: Bundle, ex: Throwable?) {
        // Shows the exception message, or fixed fallback text when the message is null.
        activity.toast(2, ex?.message ?: "读取草稿失败")
    }

    /**
     * Nothing runs after either outcome.
     */
    override fun onPostExecute(args: Bundle) {

    }
}
