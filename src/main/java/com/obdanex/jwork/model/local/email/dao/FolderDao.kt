/*
 * Room access to Folder rows, looked up by type, id or fid, mostly scoped to an account, plus
 * single inserts and updates.
 */
package com.obdanex.jwork.model.local.email.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.obdanex.jwork.model.local.email.entity.Folder

import io.reactivex.Single

@Dao
interface FolderDao {
    /**
     * Not filtered by account, so with several accounts it returns whichever matching row SQLite
     * yields first.
     */
    @Query("SELECT * FROM Folder WHERE type = :type LIMIT 1")
    fun selectByType(type: String): Folder

    @Query("SELECT * FROM Folder WHERE id = :id ")
    fun selectById(id: Long): Folder

    /**
     * Same query as selectById, but delivered through an RxJava Single instead of returned
     * directly.
     */
    @Query("SELECT * FROM Folder WHERE id = :id ")
    fun selectByIdSync(id: Long): Single<Folder>

    @Query("SELECT * FROM Folder WHERE fid = :fid AND account = :account LIMIT 1")
    fun selectFolderByFid(account: String,fid: String): Folder

    @Query("SELECT * FROM Folder WHERE type = :type AND account = :account LIMIT 1")
    fun selectFolderByType(account: String,type: String): Folder

    @Query("SELECT * FROM Folder WHERE account = :account")
    fun selectAll(account: String): Single<List<Folder>>

    @Insert
    fun insertFolder(folder: Folder): Long

    @Update
    fun updateOne(folder: Folder)
}
