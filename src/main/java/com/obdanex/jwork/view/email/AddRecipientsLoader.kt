/*
 * Delivers the recipient-loader result by adding every loaded mailbox to the recipient view at
 * once. The loader then stops and is abandoned after this one delivery, whether data arrived, was
 * empty or was null.
 */
package com.obdanex.jwork.view.email

import android.content.Context

import com.obdanex.jwork.email.widget.Address
import com.obdanex.jwork.email.widget.RecipientLoader
import com.obdanex.jwork.email.widget.RecipientSelectView
import com.obdanex.jwork.model.local.email.entity.Mailbox

internal class AddRecipientsLoader(private val activity: EmailSendActivity
                                   , private val rsv: RecipientSelectView
                                   , private val addresses: Array<Address>
                                   , context: Context, query: String, loadAddresses: Array<Address>) : RecipientLoader(context, query, loadAddresses) {

    override fun deliverResult(data: List<Mailbox>?) {
        if (data != null) {
            var array: Array<Mailbox>? = data.toTypedArray()

            // An empty array becomes null, so addRecipients is called only with at least one
            // mailbox.
            array = if (array!!.isNotEmpty()) array else null
            if (array != null) {
                rsv.addRecipients(*array)
            }
        }

        stopLoading()
        abandon()
    }
}
