/*
 * Backs the email-sending screen: account starts from the value read from MMKV, and open, signered
 * and signature start as false, false and "". syncAddresses reloads the observable address list
 * from the local database. sendEmail submits a message through the repository and, only on
 * success, removes the local message with the same id and broadcasts that deletion on RxBus.
 */
package com.obdanex.jwork.view.email.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.obdanex.jwork.extens.getEmailAccount
import com.obdanex.jwork.helper.extens.async
import com.obdanex.jwork.helper.extens.get
import com.obdanex.jwork.helper.extens.init
import com.obdanex.jwork.model.bus.EventEmailMessageDelete
import com.obdanex.jwork.model.local.email.entity.Mailbox
import com.obdanex.jwork.model.repository.EmailRepo
import com.obdanex.jwork.model.xml.request.MessageItem
import com.obdanex.jwork.viewmodel.PagerViewModel
import com.luck.picture.lib.rxbus2.RxBus
import com.tencent.mmkv.MMKV

import io.reactivex.Single

class EmailSendViewModel(val mmkv: MMKV, val repo: EmailRepo) : PagerViewModel() {
    val account: MediatorLiveData<String> = init(MutableLiveData(), mmkv.getEmailAccount())
    val open = init(MutableLiveData(), false)
    val signered = init(MutableLiveData(), false)
    val signature = init(MutableLiveData(), "")
    val addresses: ObservableArrayList<Mailbox> = ObservableArrayList()

    /**
     * Returns "" when account holds null.
     */
    fun account(): String {
        return get(account) ?: ""
    }

    /**
     * The list is cleared immediately, but it is refilled only once the returned Single is
     * subscribed and the query succeeds; on error or without a subscriber, addresses stays empty.
     */
    fun syncAddresses(): Single<List<Mailbox>> {
        addresses.clear()
        return repo.db.address().selectAll().async().doOnSuccess {
            addresses.addAll(it)
        }
    }

    fun sendEmail(
            msgId: Long,
            subject: String, body: String,
            toRecipients: List<String>,
            ccRecipients: List<String>? = null,
            bccRecipients: List<String>? = null
    ): Single<String> {
        // Deletion and the bus event happen only after createItem succeeds; on failure the local
        // message stays. The event carries an empty list together with msgId.
        return repo.createItem(MessageItem(msgId, subject, body, toRecipients, ccRecipients, bccRecipients)).doOnSuccess {
            repo.db.message().deleteById(msgId)
            RxBus.getDefault().post(EventEmailMessageDelete(ArrayList(), msgId))
        }.async()
    }
}
