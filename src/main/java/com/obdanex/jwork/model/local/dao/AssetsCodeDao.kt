/*
 * Reads and writes the assets_codes table: insert and update, lookup by a fragment of the raw
 * code, type changes, and counts and groupings over type 0 rows. Methods returning Single run when
 * subscribed; the others run synchronously and must be called off the main thread.
 */
package com.obdanex.jwork.model.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.obdanex.jwork.model.data.AssetsCode
import io.reactivex.Single

@Dao
interface AssetsCodeDao {

    /**
     * With IGNORE, inserting a conflicting row leaves the table unchanged and returns -1 instead
     * of a row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertOne(assets: AssetsCode): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateOne(assets: AssetsCode): Single<Int>

    @Query("SELECT * FROM assets_codes " +
            "WHERE raw_code LIKE '%'||:code||'%'")
    /**
     * Substring match, so "12" finds "A123"; when several rows match only the first is returned,
     * and null when none do.
     */
    fun selectByCode(code: String): AssetsCode?

    @Query("UPDATE assets_codes " +
            "SET type=:type " +
            "WHERE id IN (:id)")
    /**
     * IN with a single id acts as plain equality, so exactly one row at most changes.
     */
    fun changeType(id: Long, type: Int): Single<Int>

    @Query("SELECT * FROM assets_codes " +
            "WHERE type=2 " +
            "ORDER BY create_at DESC")
    fun selectByUser(): Single<List<AssetsCode>>

    @Query("SELECT COUNT(*) FROM assets_codes " +
            "WHERE type=0")
    fun selectCount(): Long

    @Query("SELECT COUNT(*) FROM assets_codes " +
            "WHERE type=0 AND area=:area")
    fun selectCount(area: String): Long

    @Query("SELECT * FROM assets_codes " +
            "WHERE type=0 GROUP BY area")
    /**
     * SELECT * with GROUP BY yields one row per area, and SQLite picks which row of each group is
     * returned.
     */
    fun selectGroup(): Single<List<AssetsCode>>
}
