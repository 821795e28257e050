package com.obdanex.jwork.email.widget

import android.content.AsyncTaskLoader
import android.content.Context
import com.obdanex.jwork.model.local.email.DB
import com.obdanex.jwork.model.local.email.entity.Mailbox

/**
 * Loads mailboxes in the background: each of [loadAddresses] as stored (or as given when
 * unknown), then the stored mailboxes matching [query].
 */
open class RecipientLoader(context: Context, private val query: String, private val loadAddresses: Array<Address>)
    : AsyncTaskLoader<List<Mailbox>>(context) {

    override fun onStartLoading() {
        forceLoad()
    }

    override fun loadInBackground(): List<Mailbox> {
        val dao = DB.getInstance(context).address()
        val list = loadAddresses.map { a ->
            (dao.selectByAddress(a.address) as Mailbox?) ?: Mailbox(a.personal, a.address)
        }.toMutableList()
        if (query.isNotEmpty()) list.addAll(dao.selectAll().blockingGet().filter { it.matchFilter(query) })
        return list
    }
}
