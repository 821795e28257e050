/*
 * Keeps a local mail store in step with a remote mail server that speaks an XML protocol, and
 * hands the results to callers as RxJava Singles. Each operation follows the same path: it builds
 * a request object, wraps it in Xml, sends it with request(), and parses the reply with that same
 * object, which then reports success. Results are written through the DB DAOs, usually inside one
 * transaction, and RxBus events tell listeners which folders or messages changed. Folder rows must
 * exist before their items are synced, because id, fid, changeKey and syncState come from them.
 * Credentials and the account name are read from MMKV on every call.
 */
package com.obdanex.jwork.model.repository

import android.content.Context
import android.text.TextUtils
import com.obdanex.jwork.extens.emailAccount
import com.obdanex.jwork.extens.emailPwd
import com.obdanex.jwork.extens.folderType
import com.obdanex.jwork.extens.isListEmpty
import com.obdanex.jwork.model.bus.EventEmailFolderListChange
import com.obdanex.jwork.model.bus.EventEmailListChange
import com.obdanex.jwork.model.bus.EventEmailMessage
import com.obdanex.jwork.model.bus.EventEmailMessageDelete
import com.obdanex.jwork.model.data.BaseResponse
import com.obdanex.jwork.model.data.Pageable
import com.obdanex.jwork.model.local.email.DB
import com.obdanex.jwork.model.local.email.entity.Attachment
import com.obdanex.jwork.model.local.email.entity.Folder
import com.obdanex.jwork.model.local.email.entity.FolderItems
import com.obdanex.jwork.model.local.email.entity.Mailbox
import com.obdanex.jwork.model.local.email.entity.Message
import com.obdanex.jwork.model.local.email.entity.UserPhoto
import com.obdanex.jwork.model.remote.exception.ApiException
import com.obdanex.jwork.model.remote.exception.XScopeException
import com.obdanex.jwork.model.remote.ntlm.ScopeClient
import com.obdanex.jwork.model.xml.EmailFile
import com.obdanex.jwork.model.xml.request.Body
import com.obdanex.jwork.model.xml.request.CreateItem
import com.obdanex.jwork.model.xml.request.FieldItem
import com.obdanex.jwork.model.xml.request.MessageItem
import com.obdanex.jwork.model.xml.request.ReadFlag
import com.obdanex.jwork.model.xml.request.XCreateItem
import com.obdanex.jwork.model.xml.request.XDeleteItem
import com.obdanex.jwork.model.xml.request.XFindItem
import com.obdanex.jwork.model.xml.request.XGetConversationItems
import com.obdanex.jwork.model.xml.request.XGetItem
import com.obdanex.jwork.model.xml.request.XGetUserPhoto
import com.obdanex.jwork.model.xml.request.XMoveItem
import com.obdanex.jwork.model.xml.request.XSyncFolder
import com.obdanex.jwork.model.xml.request.XSyncFolderItems
import com.obdanex.jwork.model.xml.request.XUpdateItem
import com.obdanex.jwork.model.xml.request.Xml
import com.luck.picture.lib.rxbus2.RxBus
import com.tencent.mmkv.MMKV
import io.reactivex.Single
import java.util.ArrayList
import java.util.Date

/**
 * Each public Single runs its blocking network and database work on whatever thread subscribes, so
 * callers must choose the scheduler. In RxJava 2, an exception thrown inside Single.create reaches
 * the subscriber as onError.
 */
class EmailRepo(val mmkv: MMKV, val db: DB) {

    /**
     * 同步文件夹列表
     *
     * @return 文件夹列表
     */
    fun syncFolder(): Single<List<Folder>> {
        // Uses the hierarchy sync method instead of the default FindFolder. Any error from the
        // request, the parse, or the XScopeException in getFolders falls back to the folders
        // already stored for the current account. Database errors inside getFolders are caught
        // there, so they never reach this fallback.
        return Single.create<List<Folder>> { it.onSuccess(getFolders("SyncFolderHierarchy")) }
                .onErrorResumeNext { throwable -> db.folder().selectAll(mmkv.emailAccount) }
    }

    /**
     * 获取文件夹列表
     *
     * @return 文件夹列表
     */
    fun getFolders(method: String = "FindFolder"): ArrayList<Folder> {
        val xFolders = XSyncFolder(method)
        // parseXString must run before success is read, since success reflects the reply just
        // parsed.
        val remoteItems = xFolders.parseXString(request(Xml(xFolders)))
        // A failed request throws and leaves the database untouched.
        if (!xFolders.success) {
            throw XScopeException(message = "请求异常")
        }
        if (remoteItems.size > 1) {
            // Sorting by descending sortKey and then renumbering gives the folders fixed keys in
            // that order. For example, three folders become 99, 98 and 97, so they keep the
            // server's order when sorted by sortKey later.
            remoteItems.sortByDescending { it.sortKey }
        }
        db.beginTransaction()
        try {
            val account = mmkv.emailAccount
            for (i in remoteItems.indices) {
                val localItem: Folder?
                val remoteItem = remoteItems[i].apply { sortKey = 99 - i }
                // A type not listed in folderType is treated as null, so only those types are
                // matched by type. All other folders are matched by fid alone.
                val type = remoteItem.type?.takeIf { it in folderType }
                if (type != null) {
                    // A well-known folder is found by its type first. This keeps the same local
                    // row even if its fid has changed, and fid is used only when no row of that
                    // type exists.
                    localItem = db.folder().selectFolderByType(account, type)
                            ?: db.folder().selectFolderByFid(account, remoteItem.fid)
                } else {
                    localItem = db.folder().selectFolderByFid(account, remoteItem.fid)
                }
                // The remote item takes over the local row's id and sync position, so the next
                // item sync carries on from the stored syncState. A new folder gets the id that
                // insertFolder returns.
                remoteItem.id = if (localItem != null) {
                    remoteItem.syncState = localItem.syncState
                    remoteItem.syncTime = localItem.syncTime
                    // changed is true when either the total or the unread count differs from the
                    // stored row. Only this flag is written to the local row here; its counts and
                    // other fields stay as stored.
                    if (remoteItem.totalCount != localItem.totalCount || remoteItem.unreadCount != localItem.unreadCount) {
                        localItem.changed = true
                    } else {
                        localItem.changed = false
                    }
                    db.folder().updateOne(localItem)
                    remoteItem.changed = localItem.changed
                    localItem.id
                } else {
                    db.folder().insertFolder(remoteItem)
                }
            }
            // Creates the local "Attachment" folder once if no folder of that type exists. The
            // lookup is not filtered by account.
            if (db.folder().selectByType("Attachment") == null) {
                val folder = Folder(type = "Attachment")
                db.folder().insertFolder(folder)
            }
            // Only when this line is reached does endTransaction commit the changes. An exception
            // before it is logged, and the work is rolled back, yet remoteItems is still returned.
            db.setTransactionSuccessful()
            // Posted before endTransaction, so a listener that reads the database right away may
            // run before the commit.
            RxBus.getDefault().post(EventEmailFolderListChange(account, remoteItems))
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                db.endTransaction()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return remoteItems
    }

    /**
     * 同步文件夹下的邮件
     *
     * @param folder Folder
     * @return 邮件数据列表
     */
    fun syncFolderItems(folder: Folder): Single<BaseResponse<Pageable<Message>>> {
        return Single.create<BaseResponse<Pageable<Message>>> { emitter ->
            emitter.onSuccess(getFolderItems(folder))
        }
    }

    /**
     * 获取文件夹下的邮件
     *
     * @param folder       Folder 文件夹实体对象
     * @param maxItemCount 获取数目
     * @return 邮件分页数据
     */
    fun getFolderItems(folder: Folder, maxItemCount: Int = 512): BaseResponse<Pageable<Message>> {
        val response = BaseResponse<Pageable<Message>>()
        // Drafts are never synced from the server. The caller gets an empty page marked complete,
        // and syncLast is set only on the in-memory folder.
        if (folder.type == "Drafts") {
            folder.syncLast = true
            val list = ArrayList<Message>()
            response.data = Pageable(true, true, list.size, list)
        } else {
            // Passing the folder's stored syncState asks for changes since the last sync, up to
            // maxItemCount items, 512 by default. When the request fails, response.data stays
            // unset.
            val xFolderItems = XSyncFolderItems(folder.id, folder.fid, folder.changeKey, folder.syncState, maxItemCount)
            val items = xFolderItems.parseXString(request(Xml(xFolderItems)))
            if (xFolderItems.success) {
                asyncItemsToList(folder, items)
                // Only the changed items are returned, not the whole folder.
                // includesLastItemInRange tells the caller whether more changes are still waiting.
                response.data = Pageable(true, items.includesLastItemInRange, items.changes.size, items.changes)
            }
        }
        return response
    }

    /**
     * 同步文件夹下的邮件列表
     *
     * @param folder Folder 文件夹实体对象
     * @param result FolderItems 实体
     */
    private fun asyncItemsToList(folder: Folder, result: FolderItems) {
        // The previous sync position is saved so it can be restored if writing fails. This keeps
        // the in-memory folder from claiming a syncState whose messages were never committed.
        val oldSyncState = folder.syncState
        val oldSyncTime = folder.syncTime
        val oldSyncLast = folder.syncLast
        try {
            db.beginTransaction()
            // If the parsed result reports failure, nothing is written, but the empty transaction
            // is still marked successful.
            if (result.success) {
                folder.syncState = result.syncState
                folder.syncTime = Date()
                folder.syncLast = result.includesLastItemInRange
                // Deletions are applied first, then read flags, then new or changed items. Each
                // group posts its own RxBus events.
                if (result.deletes.isNotEmpty()) {
                    for (msgId in result.deletes) {
                        db.message().deleteByMsgId(folder.id, msgId)
                    }
                    RxBus.getDefault().post(EventEmailMessageDelete(result.deletes))
                }
                if (result.read.isNotEmpty()) {
                    for (msgId in result.read) {
                        // Ids in read are marked as read and ids in isread as unread. Each id
                        // posts its own event.
                        db.message().updateRead(msgId, true)
                        RxBus.getDefault().post(EventEmailMessage(msgId, isRead = true))
                    }
                }
                if (result.isread.isNotEmpty()) {
                    for (msgId in result.isread) {
                        db.message().updateRead(msgId, false)
                        RxBus.getDefault().post(EventEmailMessage(msgId, isRead = false))
                    }
                }
                if (result.changes.isNotEmpty()) {
                    result.changes.apply {
                        if (size > 1) {
                            // Sorting oldest first means new rows are inserted in order of
                            // receipt.
                            sortBy { it.dateTimeReceived }
                        }
                    }.forEach { item ->
                        val localItem = db.message().byFidMsgId(item.folder, item.msgId)
                        // Upsert keyed on folder and msgId. An existing row gets the remote fields
                        // through replace and keeps its local id, and a new item takes the id
                        // returned by insertMessage.
                        if (localItem != null && localItem.id > 0) {
                            item.id = localItem.id
                            localItem.replace(item)
                            db.message().updateMessage(localItem)
                        } else {
                            item.id = db.message().insertMessage(item)
                        }
                        // Stores the sender in the address book only when its address contains "@"
                        // and is not stored yet. This supplies the Mailbox rows that getUserPhoto
                        // needs later.
                        item.sender?.run { if (!address.isNullOrBlank() && address.contains("@") && db.address().selectByAddress(address) == null) db.address().insertOne(this) }
                    }
                    RxBus.getDefault().post(EventEmailListChange(folder.id))
                }
                // Saving the folder in the same transaction means the new syncState is committed
                // together with the messages it describes.
                db.folder().updateOne(folder)
            }
            db.setTransactionSuccessful()

        } catch (e: Exception) {
            e.printStackTrace()
            folder.syncState = oldSyncState
            folder.syncTime = oldSyncTime
            folder.syncLast = oldSyncLast
            // The exception is rethrown after the old sync fields are restored. syncFolderItems
            // therefore reports it as onError.
            throw e
        } finally {
            try {
                db.endTransaction()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * 分页获取文件夹下的邮件
     *
     * @param folder Folder 文件夹实体对象
     * @param offset 起始位置
     * @param size   获取数目
     * @return 邮件分页数据
     */
    fun syncFolderItemPagination(folder: Folder, offset: Int, size: Int): Single<BaseResponse<Pageable<Message>>> {
        return Single.create<BaseResponse<Pageable<Message>>> { emitter ->
            val response = BaseResponse<Pageable<Message>>()
            if (folder.type == "Drafts") {
                val list = ArrayList<Message>()
                response.data = Pageable(true, true, list.size, list)
                emitter.onSuccess(response)
            } else {
                val xFindItem = XFindItem(folder.id, folder.fid, folder.changeKey, size, offset)
                val items = xFindItem.parseXString(request(Xml(xFindItem)))
                if (xFindItem.success) {
                    // Pagination uses offset and size. A short page marks the end: with size 20, a
                    // reply of 13 items is treated as the last page. A full 20 is not, so one more
                    // request may come back empty. Nothing here is written to the database.
                    response.data = Pageable(true, items.size < size, items.size, items)
                    emitter.onSuccess(response)
                } else {
                    // Thrown inside Single.create, so the subscriber receives it as onError.
                    throw XScopeException(false, "请求错误")
                }
            }
        }
    }

    /**
     * 更新同步邮件实体
     *
     * @param id Message Id
     * @return 邮件
     */
    fun syncEmailItem(id: Long): Single<Message> {
        return Single.create<Message> { emitter ->
            val message: Message = db.message().getMessage(id)
                    ?: throw ApiException("错误ID")
            try {
                db.beginTransaction()
                // A message that is not available has only summary data stored. Its full content
                // is fetched by msgId and changeKey, and an empty msgId in the reply means nothing
                // came back.
                if (!message.available) {
                    val remoteItem = XGetItem(message.msgId, message.changeKey).let { it.parseXString(request(Xml(it))) }
                    if (remoteItem.msgId == "") {
                        throw ApiException("请求异常")
                    }
                    message.copy(remoteItem)
                    message.available = true
                    db.message().updateMessage(message)
                    // Attachments are replaced, not merged. Old rows are deleted, then each new
                    // attachment is linked to message.id and given a 1-based sequence: the first
                    // gets 1, the second 2.
                    db.attachment().deleteByMsgId(message.id)
                    if (message.attachments != null) {
                        for (i in message.attachments!!.indices) {
                            message.attachments!![i].message = message.id
                            message.attachments!![i].sequence = i + 1
                            message.attachments!![i].id = db.attachment().insertAttachment(message.attachments!![i])
                        }
                    }
                } else {
                    message.attachments = db.attachment().getAttachments(message.id)
                }
                // Opening an unread message marks it as read on the server first, then locally.
                // The reply is parsed but not checked.
                if (!message.isRead) {
                    XUpdateItem(arrayListOf(ReadFlag(message.msgId, message.changeKey))).let { it.parseXString(request(Xml(it))) }
                    message.isRead = true
                    db.message().updateRead(message.id, true)
                }
                db.setTransactionSuccessful()

            } catch (e: Exception) {
                // Errors here are only logged. The message is still emitted with whatever fields
                // it reached, and its database writes are not committed.
                e.printStackTrace()
            } finally {
                try {
                    db.endTransaction()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            emitter.onSuccess(message)
        }
    }

    /**
     * 更新同步邮件信息（会话）
     *
     * @param id  Long
     * @param fid Long? 文件夹 Id
     * @return List<Message>
     */
    fun syncEmailInfo(id: Long, fid: Long?): Single<List<Message>> {
        return Single.create<List<Message>> { emitter ->
            val listItem = ArrayList<Message>()
            try {
                val message = db.message().getMessage(id)
                // This throw is inside the try, so the catch below absorbs it and an empty list is
                // emitted.
                if (message == null || TextUtils.isEmpty(message.conversationId)) {
                    throw XScopeException(false, "错误ID")
                }
                db.beginTransaction()
                // A positive fid selects the folder the user is viewing. Otherwise the message's
                // own folder is used.
                val folder = fid?.takeIf { it > 0 }?.let { db.folder().selectById(it) }
                        ?: db.folder().selectById(message.folder)
                if (!message.available) {
                    val body: Body<*>
                    val result: List<Message>
                    // If folder.isSingleType() returns true, only this one item is fetched.
                    // Otherwise the whole conversation is fetched by conversationId.
                    if (folder.isSingleType()) {
                        val xGetItem = XGetItem(message.msgId, message.changeKey)
                        body = xGetItem
                        result = xGetItem.parseList(request(Xml(xGetItem)))
                    } else {
                        val xConversationItems = XGetConversationItems(message.conversationId ?: "")
                        body = xConversationItems
                        result = xConversationItems.parseXString(request(Xml(xConversationItems)))
                    }
                    if (!body.success) {
                        throw XScopeException(message = "请求异常")
                    }
                    if (result.isNotEmpty()) {
                        for (item in result) {
                            // Items whose parent fid matches no stored folder of the account are
                            // dropped, both from the database and from the returned list.
                            db.folder().selectFolderByFid(folder.account, item.parent)?.apply {
                                val localItem: Message? = db.message().byFidMid(item.parent, item.msgId)
                                if (localItem == null) {
                                    // An item counts as available only when its body is non-empty.
                                    // Items without a body will be fetched again next time.
                                    if (item.body != "") {
                                        item.available = true
                                    }
                                    item.folder = this.id
                                    item.id = db.message().insertMessage(item)
                                    listItem.add(item)
                                    if (item.attachments != null) {
                                        for (i in item.attachments!!.indices) {
                                            item.attachments!![i].message = item.id
                                            item.attachments!![i].sequence = i + 1
                                            item.attachments!![i].id = db.attachment().insertAttachment(item.attachments!![i])
                                        }
                                    }
                                } else {
                                    localItem.copy(item)
                                    listItem.add(localItem)
                                    if (localItem.body != "") {
                                        localItem.available = true
                                    }
                                    db.message().updateMessage(localItem)
                                    // As in syncEmailItem, the stored attachments are deleted and
                                    // reinserted with 1-based sequences.
                                    db.attachment().deleteByMsgId(localItem.id)
                                    if (localItem.attachments != null) {
                                        for (i in localItem.attachments!!.indices) {
                                            localItem.attachments!![i].message = localItem.id
                                            localItem.attachments!![i].sequence = i + 1
                                            localItem.attachments!![i].id = db.attachment().insertAttachment(localItem.attachments!![i])
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    if (folder.isSingleType()) {
                        message.attachments = db.attachment().getAttachments(message.id)
                        listItem.add(message)
                    } else {
                        // When cached, the conversation is read locally with each message's
                        // attachments.
                        db.message().byConversation(message.conversationId
                                ?: "").forEach { it ->
                            // skip unavailable items without recipients
                            if (it.available || !it.to.isListEmpty() || !it.cc.isListEmpty()) {
                                it.attachments = db.attachment().getAttachments(it.id)
                                listItem.add(it)
                            }
                        }
                    }
                }
                if (listItem.isNotEmpty()) {
                    val unreadList = ArrayList<Message>()
                    for (item in listItem) {
                        if (!item.isRead) {
                            unreadList.add(item)
                        }
                    }
                    if (unreadList.isNotEmpty()) {
                        // All unread messages in the list are marked as read on the server in one
                        // batch request, then updated locally one by one.
                        val readFlags = ArrayList<ReadFlag>()
                        for (unreadItem in unreadList) {
                            readFlags.add(ReadFlag(unreadItem.msgId, unreadItem.changeKey))
                        }
                        XUpdateItem(readFlags).let { it.parseXString(request(Xml(it))) }
                        for (it in unreadList) {
                            it.isRead = true
                            db.message().updateRead(it.id, true)
                        }
                    }
                    // drop own messages from other folders that are addressed to the account itself
                    listItem.filterNot {
                        it.sender?.address?.let { from ->
                            if (it.folder != folder.id && !TextUtils.isEmpty(from) && from == mmkv.emailAccount) {
                                when {
                                    // In the Inbox view, only items of type "Message" that the
                                    // account sent to itself are hidden. In the Sent view, such
                                    // items of any type are hidden. Other views hide nothing.
                                    folder.type == "Inbox" -> {
                                        if (it.type == "Message" && (it.to.containsAddress(from) || it.cc.containsAddress(from) || it.bcc.containsAddress(from))) {
                                            true
                                        } else false
                                    }
                                    folder.type == "Sent" -> {
                                        if (it.to.containsAddress(from) || it.cc.containsAddress(from) || it.bcc.containsAddress(from)) {
                                            true
                                        } else false
                                    }
                                    else -> false
                                }
                            } else false
                        } ?: false
                    }.let { filtered ->
                        listItem.clear()
                        // When the opened message is of type "Message", the thread is shown newest
                        // first. For any other type it is shown oldest first. A single item is
                        // left as it is.
                        if (filtered.size > 1) {
                            if (message.type == "Message") {
                                filtered.sortedByDescending { it.dateTimeReceived }
                            } else {
                                filtered.sortedBy { it.dateTimeReceived }
                            }
                        } else filtered
                    }.let {
                        listItem.addAll(it)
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

            }
            emitter.onSuccess(listItem)
        }
    }

    /**
     * Returns false for a null list. Addresses are compared as exact strings, so letter case
     * matters.
     */
    private fun List<Mailbox>?.containsAddress(address: String?): Boolean {
        if (this?.any { it.address == address } == true) return true
        return false
    }


    fun updateItem(list: List<FieldItem>): Single<List<Message>> {
        // Sends field updates only. The messages parsed from the reply are returned without being
        // written locally.
        return Single.create { it.onSuccess(XUpdateItem(list).let { it.parseXString(request(Xml(it))) }) }
    }


    fun deleteItem(folder: Long, list: List<String>): Single<List<String>> {
        return Single.create { emitter ->
            val localFolder = db.folder().selectById(folder)
            // The flag is true only when the source folder's type is Trash or Junk. Only the ids
            // returned in the reply are deleted locally, so ids the server did not confirm stay
            // stored.
            val result = XDeleteItem(list, localFolder.type == "Trash" || localFolder.type == "Junk").let { it.parseXString(request(Xml(it))) }
            for (msgId in result) {
                db.message().deleteByMsgId(folder, msgId)
            }
            emitter.onSuccess(result)
        }
    }


    fun createItem(list: List<CreateItem>): Single<String> {
        // Sends every item in one create request and returns the string parsed from the reply.
        return Single.create { it.onSuccess(XCreateItem(list).let { it.parseXString(request(Xml(it))) }) }
    }


    fun createItem(item: CreateItem): Single<String> {
        return Single.create { emitter ->
            var tmpItem: CreateItem = item
            // A msgId of -1 marks an item with no stored source message. Any other value is a
            // local message id, used to look up reply data and saved attachments.
            if (item is MessageItem && item.msgId != -1L) {
                val replyMessage = db.message().selectReplyMessageById(item.msgId)
                // The item is rebuilt so that its attachments come only from rows stored under
                // that id. The reply target's msgId, changeKey and replyType are filled in, or
                // left as empty strings when no reply message is found.
                tmpItem = MessageItem(
                        item.msgId, item.subject,
                        item.body, item.toRecipients,
                        item.ccRecipients, item.bccRecipients,
                        ArrayList<Attachment>().apply {
                            val fileAttachment = db.attachment().getAttachments(item.msgId)
                            if (fileAttachment.isNotEmpty()) {
                                addAll(fileAttachment)
                            }
                        }, replyMessage?.msgId ?: "", replyMessage?.changeKey ?: "",
                        replyMessage?.replyType ?: "")
            }
            emitter.onSuccess(XCreateItem(tmpItem).let { it.parseXString(request(Xml(it))) })
        }
    }

    /**
     * 移动邮件
     *
     * @param folderId   Long
     * @param toFolderId String
     * @param itemIds    List<String>
     * @return Single<List<Message>>
     */
    fun moveItem(folderId: Long, toFolderId: String, itemIds: List<String>): Single<List<Message>> {
        return Single.create { emitter ->
            val messages = XMoveItem(toFolderId, itemIds).let { it.parseXString(request(Xml(it))) }
            for (item in messages) {
                // After the server move, local rows in the source folder with each returned msgId
                // are deleted. The moved copies appear in the target folder at its next item sync.
                db.message().deleteByMsgId(folderId, item.msgId)
            }
            emitter.onSuccess(messages)
        }
    }

    fun getUserPhoto(context: Context, email: String): Single<UserPhoto> {
        return Single.create { emitter ->
            val mailbox = db.address().selectByAddress(email)
            // A photo is requested only for an address already stored as a Mailbox, and only when
            // its file is not on disk yet. Otherwise the Single fails.
            if (mailbox == null || mailbox.getFile(context).exists()) {
                throw XScopeException(message = "请求失败")
            }
            val xUserPhoto = XGetUserPhoto(email)
            val userPhoto = xUserPhoto.parseXString(request(Xml(xUserPhoto)))
            if (!xUserPhoto.success || userPhoto == null || TextUtils.isEmpty(userPhoto.photo)) {
                throw XScopeException(message = "请求失败")
            }
            // The photo data is written to the same file path checked above, so the next call for
            // this address fails at that check.
            EmailFile.saveAttachmentToFile(mailbox.getFile(context), userPhoto.photo!!)
            emitter.onSuccess(userPhoto)
        }
    }


    fun request(xml: Xml): String {
        // A synchronous call that blocks until the reply string arrives. Account and password are
        // read from MMKV on each call, so a change of login takes effect on the next request.
        return ScopeClient.instance().sendScopeRequest(mmkv.emailAccount, mmkv.emailPwd, xml.toString())
    }
}
