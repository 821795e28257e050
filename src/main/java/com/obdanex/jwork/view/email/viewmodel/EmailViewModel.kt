/*
 * Holds the email screen's state and sends its requests through EmailRepo: login, folder sync,
 * local message paging, attachment and body loading, and read, flag, delete, move and
 * meeting-reply updates. Messages read from the local database go into dataitems, the unfiltered
 * loaded set guarded by synchronizing on it. A copy filtered by the current type goes into items,
 * changed only inside LApp.handler posts. syncLocalEmail seeds dataitems and sets localed;
 * syncFolderItemPagination then uses dataitems.size as its offset, and notifyFolderItemsChange
 * reloads the loaded window. Server-confirmed changes are posted on RxBus as EventEmailMessage,
 * EventEmailMessageDelete or EventEmailMeetingRsvp.
 */
package com.obdanex.jwork.view.email.viewmodel

import android.content.Context

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.obdanex.jwork.LApp
import com.obdanex.jwork.extens.getEmailPwd
import com.obdanex.jwork.extens.getEmailUser
import com.obdanex.jwork.extens.setEmailAccount
import com.obdanex.jwork.extens.setEmailPwd
import com.obdanex.jwork.extens.setEmailUser
import com.obdanex.jwork.helper.Helper
import com.obdanex.jwork.helper.HtmlHelper
import com.obdanex.jwork.helper.JsoupEx
import com.obdanex.jwork.helper.extens.async
import com.obdanex.jwork.helper.extens.get
import com.obdanex.jwork.helper.extens.init
import com.obdanex.jwork.model.bus.EventEmailMeetingRsvp
import com.obdanex.jwork.model.bus.EventEmailMessage
import com.obdanex.jwork.model.bus.EventEmailMessageDelete
import com.obdanex.jwork.model.data.Pageable
import com.obdanex.jwork.model.local.email.entity.Attachment
import com.obdanex.jwork.model.local.email.entity.Folder
import com.obdanex.jwork.model.local.email.entity.Mailbox
import com.obdanex.jwork.model.local.email.entity.Message
import com.obdanex.jwork.model.repository.EmailRepo
import com.obdanex.jwork.model.xml.EmailFile
import com.obdanex.jwork.model.xml.request.CreateItem
import com.obdanex.jwork.model.xml.request.FieldFlag
import com.obdanex.jwork.model.xml.request.ReadFlag
import com.obdanex.jwork.model.xml.request.XGetAttachment
import com.obdanex.jwork.model.xml.request.XUserInfo
import com.obdanex.jwork.model.xml.request.Xml
import com.obdanex.jwork.viewmodel.PagerViewModel
import com.luck.picture.lib.rxbus2.RxBus
import com.tencent.mmkv.MMKV

import io.reactivex.Single

class EmailViewModel(
    val mmkv: MMKV,
    val repo: EmailRepo
) : PagerViewModel() {

    /**
     * The credentials start from the values stored in mmkv, and doLogin writes them back.
     */
    val username: MediatorLiveData<String?> = init(MutableLiveData(), mmkv.getEmailUser())
    val password: MediatorLiveData<String?> = init(MutableLiveData(), mmkv.getEmailPwd())
    val enable: MediatorLiveData<Boolean> = init(MutableLiveData(), true)
    val draft: MediatorLiveData<Boolean> = init(MutableLiveData(), false)

    val folder: MediatorLiveData<Folder> = init(MutableLiveData())
    /**
     * Cleared and refilled by syncFolder.
     */
    val folders = ObservableArrayList<Folder>()

    /**
     * Filter code read by the type observer and by addItemsToList: 1 unread, 2 flagged, 3 with
     * attachments, anything else (0 at start) shows all.
     */
    val type: MediatorLiveData<Int> = init(MutableLiveData(), 0)
    /**
     * The filtered list that the type observer and addItemsToList rebuild.
     */
    val items = ObservableArrayList<Message>()
    /**
     * Every loaded message regardless of filter; writers and the type observer synchronize on this
     * list.
     */
    val dataitems = ObservableArrayList<Message>()
    /**
     * Cleared whenever editable turns false.
     */
    val selectItems = ObservableArrayList<Message>()
    /**
     * True when no further page is expected; set from page size (fewer than 20 rows) or from the
     * database count versus dataitems.size.
     */
    var last = true

    /**
     * When false, syncLocalEmail clears both lists and loads the first local page; this class only
     * ever sets it to true.
     */
    var localed = false

    fun parseEmail(): String = "${username.get() ?: ""}@mail.example"

    override fun observeLifecycle(owner: LifecycleOwner) {
        editable.observe(owner) {
            if (it == false) selectItems.clear()
        }
        // Registers the inherited listChangedCallback so changes to items reach it.
        items.addOnListChangedCallback(listChangedCallback)
        // 1: unread, 2: flagged, 3: with attachments, otherwise all
        type.observe(owner) { t ->
            items.clear()
            // Filters a snapshot taken under the dataitems lock, so other threads can change
            // dataitems while the filter runs; for example type 2 keeps only messages whose flag
            // is true.
            items.addAll(synchronized(dataitems) { dataitems.toList() }.filter {
                when (t) {
                    1 -> !it.isRead
                    2 -> it.flag
                    3 -> it.hasAttachments
                    else -> true
                }
            })
        }
    }

    /**
     * The account address comes from parseEmail, which reads the username LiveData, not the email
     * argument. Credentials are saved before the request and again on success, so a failed login
     * still leaves them stored.
     */
    fun doLogin(email: String, password: String): Single<Mailbox> {
        mmkv.setEmailUser(email)
        mmkv.setEmailAccount(parseEmail())
        mmkv.setEmailPwd(password)
        val s = Single.create<Mailbox> {
            val item = XUserInfo(parseEmail())
            // Runs on subscription; an exception from request or parseXString inside Single.create
            // reaches the subscriber as an error.
            it.onSuccess(item.parseXString(repo.request(Xml(item))))
        }.async().doOnSuccess {
            mmkv.setEmailUser(email)
            mmkv.setEmailAccount(parseEmail())
            mmkv.setEmailPwd(password)
        }
        return s
    }

    fun syncFolder(): Single<List<Folder>> {
        // The clear happens at call time, not on subscription, so folders stay empty until success
        // and remain empty on error or on an empty result.
        folders.clear()

        return repo.syncFolder()
            .async()
            .doOnSuccess { if (it.isNotEmpty()) folders.addAll(it) }
    }

    fun syncLocalEmail(folderId: Long): Single<Pageable<Message>> {
        // A first call for a folder (localed false) drops messages left from before.
        if (!localed) {
            dataitems.clear()
            items.clear()
        }
        if (items.isEmpty())
            // load(true) only when nothing is shown; doFinally calls load(false) on success, error
            // or dispose.
            load(true)

        return Single.create<Pageable<Message>> {
            val f = repo.db.folder().selectById(folderId)
            if (!localed) {
                val size = 20
                val offset = 0

                when {
                    // Folders whose isSingleType() is true are read with byFolderId2, all others
                    // with byFolderId.
                    f.isSingleType() -> repo.db.message().byFolderId2(folderId, size, offset)
                    else -> repo.db.message().byFolderId(folderId, size, offset)
                }.apply {
                    localed = true
                    addItemsToList(this, true)
                    // First page of 20 from offset 0 replaces both lists; if 12 rows come back, 12
                    // < 20 makes last true.
                    last = this.size < size
                }
            }

            // With nothing loaded, syncState is reset to an empty string and the repo call below
            // gets 40 instead of 0.
            if (dataitems.isEmpty()) {
                f.syncState = ""
                last = true
            }

            try {
                // A failed server fetch is only logged, so the Single still succeeds with whatever
                // the database holds.
                repo.getFolderItems(f, if (dataitems.isEmpty()) 40 else 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Messages fetched here are not added to dataitems; only the count is compared, e.g.
            // 35 stored and 20 loaded gives last false.
            last = repo.db.message().selectFloderCount(folderId) <= dataitems.size

            // Emits true, last, dataitems.size and an empty list.
            it.onSuccess(Pageable(true, last, dataitems.size, listOf()))
        }
            .async()
            .doFinally { load(false) }
    }

    fun notifyFolderItemsChange(folderId: Long): Single<Boolean> {
        return Single.create<Boolean> {
            val size = 20
            val offset = 0

            // The reload window covers at least 20 rows and as many as are already loaded, e.g. 45
            // loaded reloads 45 from offset 0.
            val max = maxOf(size, dataitems.size)
            val f = repo.db.folder().selectById(folderId)
            // Reloads only when f.syncLast is set or nothing is loaded; true is emitted either
            // way.
            if (f.syncLast || dataitems.isEmpty()) {
                when {
                    f.isSingleType() -> repo.db.message().byFolderId2(folderId, max, offset)
                    else -> repo.db.message().byFolderId(folderId, max, offset)
                }.apply {
                    addItemsToList(this, true)
                }
            }

            it.onSuccess(true)
        }.async()
    }

    /**
     * Merges or replaces dataitems with list, then reflects the filtered part in items on
     * LApp.handler. An empty list returns at once, so even with isClear the existing rows stay.
     */
    private fun addItemsToList(list: List<Message>, isClear: Boolean = false) {
        if (list.isNotEmpty()) {
            var update = isClear
            // 1: unread, 2: flagged, 3: with attachments, otherwise all
            val fitems = when (type.get()) {
                1 -> list.filter { !it.isRead }
                2 -> list.filter { it.flag }
                3 -> list.filter { it.hasAttachments }
                else -> list
            }
            synchronized(dataitems) {
                // Merge path: each incoming message replaces the loaded one with the same id, or
                // is appended; update stays false here, and it is true only on the replace path.
                if (!isClear && dataitems.isNotEmpty()) {
                    try {
                        list.forEach { item ->
                            var found = false
                            var index = 0
                            for (f in dataitems) {
                                if (item.id == f.id) {
                                    dataitems[index] = item
                                    found = true
                                    break
                                }
                                index++
                            }

                            if (!found) {
                                dataitems.add(item)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    dataitems.clear()
                    dataitems.addAll(list)

                    update = true
                }
            }

            // items is changed only inside this post, not on the thread that ran the query.
            LApp.handler.post {
                if (update) {
                    // Overwrites items by position; e.g. 5 shown and 3 new sets positions 0 to 2,
                    // then removes 4 and 3 from the end.
                    fitems.forEachIndexed { i, it ->
                        if (i < items.size) items[i] = it else items.add(it)
                    }
                    try {
                        if (fitems.size < items.size)
                            for (i in items.size - 1 downTo fitems.size)
                                items.removeAt(i)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    try {
                        // Only the filtered new messages are merged into items, by id, replacing a
                        // match or appending.
                        fitems.forEach { item ->
                            var found = false
                            var index = 0
                            for (f in items) {
                                if (item.id == f.id) {
                                    items[index] = item
                                    found = true
                                    break
                                }
                                index++
                            }
                            if (!found) {
                                items.add(item)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    fun syncFolderItemPagination(folderId: Long): Single<Pageable<Message>> {
        return Single.create<Pageable<Message>> { emitter ->
            val size = 20
            // Read when subscribed; merges that replace messages by id do not grow dataitems, so
            // the offset only advances by new ids.
            val offset = dataitems.size

            val list = when {
                repo.db.folder().selectById(folderId).isSingleType() ->
                    repo.db.message().byFolderId2(folderId, size, offset)
                else ->
                    repo.db.message().byFolderId(folderId, size, offset)
            }.apply {
                addItemsToList(this, false)
                last = this.size < size
            }

            // Unlike syncLocalEmail this emits false, last, the page size and the raw unfiltered
            // page.
            emitter.onSuccess(Pageable(false, last, list.size, list))
        }.async()
    }

    fun syncEmailItem(id: Long) = repo.syncEmailItem(id)
        .async()
        .doOnSuccess {
            // Broadcasts the synced message's msgId, changeKey, flag, isRead and id.
            RxBus.getDefault().post(EventEmailMessage(it.msgId, it.changeKey, it.flag, it.isRead, it.id))
        }

    fun syncEmailInfo(id: Long, folder: Long?) = repo.syncEmailInfo(id, folder)
        .async()
        .doOnSuccess {
            // One event per message returned by the repo.
            it.forEach {
                RxBus.getDefault().post(EventEmailMessage(it.msgId, it.changeKey, it.flag, it.isRead, it.id))
            }
        }

    /**
     * Fetches inline attachments that are unavailable or whose file is missing, in a single
     * XGetAttachment request. It emits the ids it asked for, or an empty list when there are no
     * attachments or none need fetching; errors are logged and the same ids are still emitted.
     */
    fun syncEmailAttachments(context: Context, item: Message): Single<List<String>> {
        return Single.create<List<String>> {
            item.attachments?.apply state_null_list@{
                val ids = arrayListOf<String>()
                val nulls = arrayListOf<Attachment>()
                this.forEach { a ->
                    if (!a.available || !a.getFile(context).exists()) {
                        // Non-inline attachments are never fetched here.
                        if (a.isInline) {
                            nulls.add(a)
                            ids.add(a.aid)
                        }
                    }
                }
                if (ids.isEmpty()) {
                    // apply returns its non-null receiver, so the Elvis fallback below runs only
                    // when attachments is null.
                    return@state_null_list it.onSuccess(ids)
                } else {
                    val db = repo.db
                    try {
                        val item = XGetAttachment(ids)
                        val result = item.parseXString(repo.request(Xml(item)))
                        // All row updates for this batch share one transaction, ended in finally
                        // even after an exception.
                        db.beginTransaction()

                        result?.forEachIndexed { index, attachment ->
                            var a: Attachment? = this@state_null_list.firstOrNull { it.aid == attachment.aid }
                            // A result whose aid matches no attachment falls back to the missing
                            // attachment at the same index.
                            if (a == null && index < nulls.size)
                                a = nulls[index]
                            a?.apply {
                                copy(attachment)
                                // Inside apply, id is the local attachment's id, copied onto the
                                // fetched object.
                                attachment.id = id
                                val fd = attachment.content
                                if (fd != null) {
                                    EmailFile.saveAttachmentToFile(getFile(context), fd)
                                }
                                available = true
                                db.attachment().updateOne(this)
                            }
                        }

                        db.setTransactionSuccessful()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        try {
                            db.endTransaction()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        it.onSuccess(ids)
                    }
                }
            } ?: it.onSuccess(listOf())
        }.async()
    }

    /**
     * Emits true if the attachment is already available and checkAvailable passes, true after a
     * stored download, and false when the request reports no success. Thrown errors go through
     * tryOnError.
     */
    fun syncDownloadAttachment(context: Context, item: Attachment): Single<Boolean> {
        return Single.create<Boolean> {
            val ids = arrayListOf<String>()
            if (!item.available || !item.checkAvailable(context)) {
                ids.add(item.aid)
            }
            if (ids.isEmpty()) {
                it.onSuccess(true)
                return@create
            }

            val db = repo.db
            try {
                val xml = XGetAttachment(ids)
                val r = xml.parseXString(repo.request(Xml(xml)))
                if (xml.success) {
                    db.beginTransaction()

                    // Only the first result whose aid matches is handled; return@state_null_list
                    // ends the loop after it.
                    r?.apply state_null_list@{
                        forEach { a ->
                            if (item.aid != a.aid)
                                return@forEach
                            item.copy(a)
                            a.id = item.id

                            when {
                                a.isEmail -> run {
                                    // An attached email is stored as a message in the folder of
                                    // type "Attachment", and item.email points at its new id. With
                                    // no such folder or no item, nothing is inserted but the
                                    // attachment is still marked available.
                                    var folder = db.folder().selectByType("Attachment")
                                    if (a.item != null && folder != null) {
                                        a.item!!.apply {
                                            available = true
                                            this.folder = folder.id
                                            conversationId = null

                                            val nid = db.message().insertMessage(this)
                                            item.email = nid
                                            id = nid
                                            // Rows for that message id are deleted first, then
                                            // re-inserted with 1-based sequence numbers.
                                            db.attachment().deleteByMsgId(nid)
                                            this.attachments?.forEachIndexed { index, e ->
                                                e.message = nid
                                                e.sequence = index + 1
                                                e.id = db.attachment().insertAttachment(e)
                                            }
                                        }
                                    }
                                }
                                else -> {
                                    val fd = a.content
                                    if (fd != null) {
                                        EmailFile.saveAttachmentToFile(item.getFile(context), fd)
                                    }
                                }
                            }

                            item.available = true
                            item.progress = 100
                            db.attachment().updateOne(item)
                            return@state_null_list
                        }
                    }
                    db.setTransactionSuccessful()
                    it.onSuccess(true)
                }
                else {
                    it.onSuccess(false)
                    // Progress goes back to 0 so the download can show as not done.
                    item.progress = 0
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                it.tryOnError(e)
            } finally {
                try {
                    // Runs on every path; a failure while ending the transaction is only logged.
                    db.endTransaction()
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
            .async()
    }

    /**
     * Caches the rendered HTML in the message's file. The body is rebuilt when the message is not
     * available or the file is missing; otherwise the cached file is read.
     */
    fun loadBody(context: Context, item: Message): Single<String> {
        return Single.create<String> {
            if (!item.available || !item.getFile(context).exists()) {
                val d = JsoupEx.parse(item.body)
                // Sets the viewport, embeds inline images and removes tracking pixels, in that
                // order, before the HTML is written and emitted.
                HtmlHelper.setViewport(d)
                HtmlHelper.embedInlineImages(context, item.id, d)
                HtmlHelper.removeTrackingPixels(context, d)
                val html = d.html()
                Helper.writeText(item.getFile(context), html)
                it.onSuccess(html)
            }
            else
                it.onSuccess(Helper.readText(item.getFile(context)))
        }
            .async()
    }

    fun markRead(info: Message): Single<Message> {
        // toggle() makes the request ask for the opposite of the current isRead.
        return repo.updateItem(arrayListOf(ReadFlag(info.msgId, info.changeKey, info.isRead).apply { toggle() }))
            .async()
            .map {
                it.forEach { m ->
                    if (m.msgId == info.msgId && m.changeKey != "") {
                        info.isRead = !info.isRead
                        RxBus.getDefault().post(EventEmailMessage(info.msgId, info.changeKey, info.flag, info.isRead))
                    }
                }
                return@map info
            }
    }

    fun markReads(list: List<ReadFlag>): Single<List<ReadFlag>> {
        return repo.updateItem(list)
            .async()
            .map {
                it.forEach { m ->
                    list.forEach { i ->
                        if (m.msgId == i.id && m.changeKey != "") {
                            RxBus.getDefault().post(
                                EventEmailMessage(i.id, i.changeKey, null, i.value)
                            )
                        }
                    }
                }
                return@map list
            }
    }

    fun markFlag(email: Message): Single<Message> {
        return repo.updateItem(arrayListOf(FieldFlag(email.msgId, email.changeKey, email.flag).apply { toggle() }))
            .async()
            .map {
                it.forEach { m ->
                    if (m.msgId == email.msgId && m.changeKey != "") {
                        // Takes the new changeKey from the reply before flipping flag and posting.
                        email.changeKey = m.changeKey
                        email.flag = !email.flag
                        RxBus.getDefault().post(EventEmailMessage(email.msgId, email.changeKey, email.flag, email.isRead))
                    }
                }
                return@map email
            }
    }

    fun markFlags(list: List<FieldFlag>): Single<List<FieldFlag>> {
        return repo.updateItem(list)
            .async()
            .map {
                it.forEach { m ->
                    list.forEach { i ->
                        if (m.msgId == i.id && m.changeKey != "") {
                            // Posts the reply's changeKey with i.flag as given and null for read.
                            RxBus.getDefault().post(EventEmailMessage(i.id, m.changeKey, i.flag, null))
                        }
                    }
                }
                return@map list
            }
    }

    fun deleteItem(folder: Long, list: List<String>): Single<List<String>> {
        return repo.deleteItem(folder, list)
            .async()
            .doOnSuccess {
                // Nothing is posted when no ids come back.
                if (it.isNotEmpty()) {
                    RxBus.getDefault().post(EventEmailMessageDelete(it))
                }
            }
    }

    fun meetingRsvp(message: Long, item: CreateItem)
        = repo.createItem(arrayListOf(item))
        .async()
        .doOnSuccess {
            // The event carries the message id passed in, posted after the create request
            // succeeds.
            RxBus.getDefault().post(EventEmailMeetingRsvp(message))
        }

    fun moveItems(folderId: Long, toFolderId: String, itemIds: List<String>): Single<List<Message>> {
        return repo.moveItem(folderId, toFolderId, itemIds)
            .async()
    }

    val item = MutableLiveData<Message>()
    val messages = ObservableArrayList<Message>()

    /**
     * Declared after observeLifecycle, but Kotlin initializes properties at construction, so it
     * exists before that method runs.
     */
    val editable = MutableLiveData<Boolean>()
}
