/*
 * Stores saved contacts per user in the contacts table and reads them back sorted by name. Most
 * methods return Single and run when subscribed; deleteAll and selectCount run synchronously and
 * must stay off the main thread.
 */
package com.obdanex.jwork.model.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.obdanex.jwork.model.data.Contact
import io.reactivex.Single

@Dao
interface ContactDao {

    /**
     * Contacts are scoped by user, the employee who saved them. Every query and delete here
     * filters on it, except deleteAll.
     */
    @Query("SELECT * FROM contacts " +
            "WHERE user = :user " +
            "ORDER BY name ASC")
    fun getRecentlyContacts(user: String): Single<List<Contact>>

    /**
     * REPLACE overwrites any row whose primary key matches, so saving the same contact twice keeps
     * one row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertContact(contact: Contact): Single<Unit>

    @Query("DELETE FROM contacts WHERE fno = :fno AND user = :user")
    fun deleteByNo(fno: String, user: String): Single<Unit>

    @Query("DELETE FROM contacts WHERE user = :user")
    fun deleteByUser(user: String): Single<Unit>

    @Query("SELECT * FROM contacts " +
            "WHERE fno = :fno " +
            "AND user = :user")
    /**
     * A Single with a non-null type fails with Room's empty-result error when no row matches,
     * rather than emitting null.
     */
    fun getContactDetail(fno: String, user: String): Single<Contact>

    @Query("DELETE FROM contacts")
    fun deleteAll()

    /**
     * Counts contacts of all users, not of one.
     */
    @Query("SELECT COUNT(*) FROM contacts")
    fun selectCount(): Long
}
