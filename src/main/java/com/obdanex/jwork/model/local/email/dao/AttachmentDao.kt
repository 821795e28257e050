/*
 * Room data access for the attachment table: rows are found by their own id or grouped by the
 * message row they belong to. A download moves a row through three states. setProgress marks it
 * unavailable while bytes arrive. setDownloaded stores the final size, clears the progress and
 * marks it available. setAvailable clears both size and progress. The list queries return a
 * message's attachments ordered by sequence.
 */
package com.obdanex.jwork.model.local.email.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.obdanex.jwork.model.local.email.entity.Attachment

@Dao
interface AttachmentDao {
    /**
     * An id of 0 gets a new row id, which is returned.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAttachment(bean: Attachment): Long

    @Update
    fun updateOne(bean: Attachment)

    @Query("UPDATE attachment SET message = :newId WHERE id = :id")
    fun setMessage(id: Long, newId: Long)

    @Query("UPDATE attachment SET progress = :progress, available = 0 WHERE id = :id")
    fun setProgress(id: Long, progress: Int)

    @Query("UPDATE attachment SET size = :size, progress = NULL, available = 1 WHERE id = :id")
    fun setDownloaded(id: Long, size: Long)

    /**
     * Unlike setDownloaded, this also clears the size, so the row no longer records a byte count.
     */
    @Query("UPDATE attachment SET size = NULL, progress = NULL, available = :available WHERE id = :id")
    fun setAvailable(id: Long, available: Boolean)

    @Query("UPDATE attachment SET contentId = :cid WHERE id = :id")
    fun setCid(id: Long, cid: String)

    @Query("DELETE FROM attachment WHERE id = :id")
    fun deleteAttachment(id: Long): Int

    @Query("DELETE FROM attachment WHERE message = :msgId")
    fun deleteByMsgId(msgId: Long): Int

    @Query("SELECT * FROM attachment WHERE message = :msgId ORDER BY sequence")
    fun liveAttachments(msgId: Long): LiveData<List<Attachment>>

    /**
     * ifnull turns "no rows" into 0, so a caller adding one to this numbers the first attachment
     * 1. With sequences 1 and 2 present it returns 2, and the next gets 3.
     */
    @Query("SELECT ifnull(MAX(sequence), 0) FROM attachment WHERE message = :msgId")
    fun getAttachmentSequence(msgId: Long): Int

    @Query("SELECT * FROM attachment WHERE message = :msgId ORDER BY sequence")
    fun getAttachments(msgId: Long): List<Attachment>

    @Query("SELECT * FROM attachment WHERE id = :id")
    fun getAttachment(id: Long): Attachment

    @Query("SELECT * FROM attachment WHERE message = :msgId AND sequence = :sequence")
    fun getAttachment(msgId: Long, sequence: Int): Attachment

    @Query("SELECT * FROM attachment WHERE message = :msgId AND contentId = :cid LIMIT 1")
    fun getAttachment(msgId: Long, cid: String): Attachment

    /**
     * Booleans are stored as 0 or 1, so this picks the rows whose available flag is 1.
     */
    @Query("SELECT id FROM attachment WHERE available")
    fun getAttachmentAvailable(): List<Long>
}
