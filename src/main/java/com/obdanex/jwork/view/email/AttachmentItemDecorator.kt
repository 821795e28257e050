/*
 * Gives each attachment row a remove action. When the row's ivX view is clicked, the adapter item
 * at the bound position is fetched and passed with that position to activity.removeAttachment. A
 * null holder, or a row layout without ivX, returns early and gets no listener.
 */
package com.obdanex.jwork.view.email

import android.view.View

import androidx.databinding.ViewDataBinding

import com.obdanex.jwork.R
import com.obdanex.jwork.lib.adapter.recyclerview.BindingViewHolder
import com.obdanex.jwork.lib.adapter.recyclerview.ItemDecorator
import com.obdanex.jwork.lib.adapter.recyclerview.SingleTypeAdapter
import com.obdanex.jwork.model.local.email.entity.Attachment

internal class AttachmentItemDecorator(private val adapter: SingleTypeAdapter<*>
                                       , private val activity: EmailSendActivity) : ItemDecorator{

    override fun decorator(holder: BindingViewHolder<out ViewDataBinding>?, position: Int, viewType: Int) {

        holder?.itemView ?: return

        val ivX = holder.itemView.findViewById<View>(R.id.ivX) ?: return

        ivX.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val attachment = adapter.getItem(position)
                activity.removeAttachment(position, attachment as Attachment?)

            }
        })
    }

}
