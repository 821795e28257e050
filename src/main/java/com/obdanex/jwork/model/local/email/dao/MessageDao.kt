/*
 * Room access to the Message table: single-row fetches, paged folder listings, inserts, updates,
 * read-flag changes and deletes, plus lookups joined through the reply table for drafts and
 * replies. Most queries are scoped by folder id; a few use account, fid or conversationId instead.
 */
package com.obdanex.jwork.model.local.email.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.obdanex.jwork.model.local.email.entity.Message

@Dao
interface MessageDao {
    @Query("SELECT * FROM Message WHERE id = :id LIMIT 1")
    fun getMessage(id: Long): Message

    @Insert
    fun insertMessage(message: Message): Long

    @Update
    fun updateMessage(message: Message)

    /**
     * Pages newest-first by created; for example limit 20 with offset 40 returns the third page of
     * 20.
     */
    @Query("SELECT * FROM Message WHERE folder = :folder ORDER BY created DESC LIMIT :limit OFFSET :offset")
    fun byFolderId(folder: Long, limit: Int, offset: Int): List<Message>

    /**
     * Same paging as byFolderId but ordered by sentAt.
     */
    @Query("SELECT * FROM Message WHERE folder = :folder ORDER BY sentAt DESC LIMIT :limit OFFSET :offset")
    fun byFolderId2(folder: Long, limit: Int, offset: Int): List<Message>

    @Query("select * from Message where folder = :folder and msgId = :msgId LIMIT 1")
    fun byFidMsgId(folder: Long, msgId: String): Message

    @Query("select * from Message where fid = :fid and msgId = :msgId LIMIT 1")
    fun byFidMid(fid: String, msgId: String): Message

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMessages(message: List<@JvmWildcard Message>)

    /**
     * Returns null when no row matches the pair.
     */
    @Query("SELECT id from Message WHERE folder = :folder and msgId = :msgId")
    fun selectIdByFidMsgId(folder: Long ,msgId: String):Long?

    @Query("select count(*) from Message")
    fun selectCount():Long

    @Query("select count(*) from Message WHERE folder = :folder")
    fun selectFloderCount(folder: Long):Long

    @Query("select * from Message where account = :account and type = :fType")
    fun byFolder(fType: String, account: String): List<Message>

    @Query("update Message set hasReadLocal = :read where id = :id")
    fun updateRead(id: Long, read: Boolean):Int

    /**
     * No folder filter, so every row with this msgId is changed; the result is the number of rows
     * updated.
     */
    @Query("update Message set hasReadLocal = :read where msgId = :msgId")
    fun updateRead(msgId: String, read: Boolean):Int

    @Query("delete from Message where msgId = :msgId and folder = :folder")
    fun deleteByMsgId(folder: Long, msgId: String): Int

    @Query("delete from Message where id = :id")
    fun deleteById(id: Long): Int

    @Query("select * from Message where conversationId = :conversationId ORDER BY createTime DESC")
    fun byConversation(conversationId: String): List<Message>

    /**
     * The subquery reads draftMsg from the reply row whose uuid equals draftId and uses it as the
     * message id.
     */
    @Query("SELECT * FROM message WHERE id = (select draftMsg from reply where uuid = :draftId) LIMIT 1")
    fun getDraftMessage(draftId: Long): Message

    @Query("SELECT * FROM Message WHERE id = :msgId LIMIT 1")
    fun selectReplyMessageById(msgId: Long): Message

    /**
     * The ${'$'} template puts a literal dollar sign into the SQL, so Room sees the names
     * reply$msg and reply$type.
     */
    @Query("SELECT * FROM Message WHERE id = (select reply${'$'}msg from reply where reply${'$'}msg.uuid = :replyId AND reply${'$'}type=:replyType LIMIT 1) AND folder = :folder LIMIT 1")
    fun getReplyMessage(replyId: Long, replyType: String, folder: Long): Message
}
