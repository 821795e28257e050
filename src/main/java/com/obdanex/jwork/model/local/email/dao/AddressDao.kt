/*
 * Room queries and inserts for the Mailbox table, keyed for lookup by address.
 */
package com.obdanex.jwork.model.local.email.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.obdanex.jwork.model.local.email.entity.Mailbox

import io.reactivex.Single

@Dao
interface AddressDao{
    @Query("SELECT * FROM Mailbox WHERE address = :address")
    fun selectByAddress(address: String): Mailbox

    @Query("SELECT * FROM Mailbox")
    fun selectAll(): Single<List<Mailbox>>

    @Insert
    fun insertOne(mailbox: Mailbox): Long

    /**
     * Rows with conflicting keys are replaced; insertOne keeps Room's default abort strategy.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(mailbox: List<Mailbox>)
}
