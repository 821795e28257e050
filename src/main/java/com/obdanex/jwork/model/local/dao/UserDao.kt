/*
 * Stores users keyed by fno: REPLACE insert overwrites an existing user, and there are deletes,
 * one lookup and a row count. All methods except getUserDetail, which returns a Single, run
 * synchronously and must be called off the main thread.
 */
package com.obdanex.jwork.model.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.obdanex.jwork.model.data.User
import io.reactivex.Single

@Dao
interface UserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUser(user: User)

    @Query("DELETE FROM users WHERE fno = :no")
    fun deleteByNo(no: String)

    @Query("SELECT * FROM users WHERE fno = :no")
    fun getUserDetail(no: String): Single<User?>

    @Query("DELETE FROM users")
    fun deleteAll()

    @Query("SELECT COUNT(*) FROM users")
    fun selectCount(): Long
}
