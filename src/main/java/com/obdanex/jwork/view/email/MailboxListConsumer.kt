/*
 * An RxJava consumer that takes a mailbox list and ignores it.
 */
package com.obdanex.jwork.view.email

import com.obdanex.jwork.model.local.email.entity.Mailbox

import io.reactivex.functions.Consumer

internal object MailboxListConsumer : Consumer<List<Mailbox>> {
    override fun accept(mailboxs: List<Mailbox>) {
    }
}
