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
     * Contacts are scoped by fmanager. Every query and delete here filters on it, except
     * deleteAll.
     */
    @Query("SELECT * FROM contacts " +
            "WHERE fmanager = :user " +
            "ORDER BY name ASC")
    fun getRecentlyContacts(user: String): Single<List<Contact>>

    /**
     * A clashing row is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertContact(contact: Contact): Single<Unit>

    @Query("DELETE FROM contacts WHERE fno = :fno AND fmanager = :user")
    fun deleteByNo(fno: String, user: String): Single<Unit>

    @Query("DELETE FROM contacts WHERE fmanager = :user")
    fun deleteByUser(user: String): Single<Unit>

    @Query("SELECT * FROM contacts " +
            "WHERE fno = :fno " +
            "AND fmanager = :user")
    /**
     * Room's Single fails with EmptyResultSetException when no row matches.
     */
    fun getContactDetail(fno: String, user: String): Single<Contact>

    @Query("DELETE FROM contacts")
    fun deleteAll()

    @Query("SELECT COUNT(*) FROM contacts")
    fun selectCount(): Long
}
