/*
 * Binds email data to views through data binding attributes. A folder name becomes an icon, and a
 * mailbox or message becomes a text label plus a Glide-loaded image inside a FrameLayout. Both
 * FrameLayout binders look up the children tv_icon and iv_icon and use safe calls, so either child
 * may be absent. Both fall back to blank text and the letter13 color when the input is missing.
 */
package com.obdanex.jwork.helper.binds

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.obdanex.jwork.R
import com.obdanex.jwork.extens.emailLabel
import com.obdanex.jwork.extens.folderIcon
import com.obdanex.jwork.model.local.email.entity.Folder
import com.obdanex.jwork.model.local.email.entity.Mailbox
import com.obdanex.jwork.model.local.email.entity.Message

@BindingAdapter("folder")
fun bindFolder(imageView: ImageView, name: String?) {
    imageView.setImageResource(folderIcon(name))
}


@BindingAdapter("mailbox")
fun bindTextRes(fl: FrameLayout, mailbox: Mailbox?) {
    val tv = fl.findViewById<TextView>(R.id.tv_icon)
    val iv = fl.findViewById<ImageView>(R.id.iv_icon)
    // Used as the placeholder whenever icbg() returns 0, and as the image when there is no
    // mailbox.
    val color_def = R.color.letter13
    mailbox?.let {
        val icbg = it.icbg()
        tv?.text = it.label()
        iv?.run {
            Glide.with(this)
                .load("")
                .placeholder(if (icbg != 0) icbg else color_def)
                .into(this)
        }
    } ?: run {
        tv?.text = ""
        iv?.setImageResource(color_def)
    }

}


@BindingAdapter("mailbox2", "mb_folder")
fun bindTextResIcon(fl: FrameLayout, item: Message?, folder: Folder?) {
    val tv = fl.findViewById<TextView>(R.id.tv_icon)
    val iv = fl.findViewById<ImageView>(R.id.iv_icon)
    val color_def = R.color.letter13
    if (item == null || folder == null) {
        tv?.text = ""
        iv?.setImageResource(color_def)
    } else {
        // Picks the mailbox that supplies the icon background. In "Sent", a non-empty displayTo()
        // wins, then getMsgTo(), then sender. "Drafts" uses only getMsgTo(), and every other
        // folder uses sender.
        val mailbox: Mailbox? = when (folder.type) {
            "Sent" -> item.displayTo()?.ifEmpty { null }?.let { mb ->
                Mailbox(mb)
            } ?: item.getMsgTo() ?: item.sender
            "Drafts" -> item.getMsgTo()
            else -> item.sender
        }
        mailbox?.let {
            val icbg = it.icbg()
            // The label comes from displaySender(folder), not from the chosen mailbox, which only
            // decides the background.
            tv?.text = item.displaySender(folder).emailLabel()
            iv?.run {
                Glide.with(this)
                    .load("")
                    .placeholder(if (icbg != 0) icbg else color_def)
                    .into(this)
            }
        } ?: run {
            tv?.text = ""
            iv?.setImageResource(color_def)
        }
    }

}
