/*
 * Filters address suggestions for a recipient input.
 */
package com.obdanex.jwork.view.email

import android.content.Context

import com.obdanex.jwork.email.widget.RecipientSelectView
import com.obdanex.jwork.model.local.email.entity.Mailbox
import com.obdanex.jwork.view.email.adapter.AddressFilterAdapter

internal class MailboxFilterAdapterThree(
        private val recipientSelectView: RecipientSelectView
        , context: Context
        , recipientsThreshold: Int
        , private val activity: EmailSendActivity
) : AddressFilterAdapter<Mailbox>(context, recipientsThreshold) {

    override fun filtering(filter: CharSequence): List<Mailbox> {
        val feiAddresses = activity.model.addresses
        val feiAddressesFiltered = mutableListOf<Mailbox>()
        for (address in feiAddresses) {
            // Every call walks all of activity.model.addresses and collects, in order, the
            // mailboxes that matchFilter accepts for the text; no match gives an empty list rather
            // than null.
            if (address.matchFilter(filter)) {
                feiAddressesFiltered.add(address)
            }
        }
        return feiAddressesFiltered
    }
}
