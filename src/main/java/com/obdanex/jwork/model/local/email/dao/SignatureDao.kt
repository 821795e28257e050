/*
 * Room access to Signature rows per account: lookup by id or by name, and single inserts, updates
 * and deletes.
 */
package com.obdanex.jwork.model.local.email.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.obdanex.jwork.model.local.email.entity.Signature

import io.reactivex.Single

@Dao
interface SignatureDao{
    @Query("SELECT * FROM Signature WHERE account = :account")
    fun selectByAccount(account: String): List<Signature>

    @Query("SELECT * FROM Signature WHERE id = :id")
    fun select(id: Long): Signature

    /**
     * LIMIT 1 keeps one row if an account has duplicate names.
     */
    @Query("SELECT * FROM Signature WHERE account = :account AND name = :name LIMIT 1")
    fun selectByName(account: String, name: String): Signature

    @Delete
    fun deleteOne(signature: Signature): Single<Unit>

    /**
     * Returns the new row id.
     */
    @Insert
    fun insertOne(signature: Signature): Long

    @Update
    fun updateOne(signature: Signature)
}
