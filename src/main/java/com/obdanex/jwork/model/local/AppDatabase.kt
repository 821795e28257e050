/*
 * Keeps users, contacts and asset codes in one Room database named "obdanex.db", created lazily as
 * a single instance per process. Callers get it through getInstance and reach each table through
 * its DAO accessor; clear wipes every table, and dbSize turns three row counts into one weighted
 * figure. The builder uses destructive fallback, so a version change Room cannot migrate recreates
 * the tables and loses stored rows.
 */
package com.obdanex.jwork.model.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.obdanex.jwork.model.data.AssetsCode
import com.obdanex.jwork.model.data.Contact
import com.obdanex.jwork.model.data.User
import com.obdanex.jwork.model.local.dao.AssetsCodeDao
import com.obdanex.jwork.model.local.dao.ContactDao
import com.obdanex.jwork.model.local.dao.UserDao

@Database(
    entities = [User::class, Contact::class, AssetsCode::class],
    version = 5
)
abstract class AppDatabase: RoomDatabase() {

    abstract fun userDao(): UserDao
    abstract fun contactDao(): ContactDao

    abstract fun assetsCodeDao(): AssetsCodeDao

    /**
     * Room's clearAllTables refuses to run on the main thread, so call this from a background
     * thread.
     */
    fun clear(){
        clearAllTables()
    }

    fun dbSize(): Long {
        // Sums fixed per-row weights over three counts; the asset count only covers type 0 rows.
        // Example: 2 users, 10 contacts and 100 codes give 1848 + 3000 + 6700 = 11548.
        return userDao().selectCount() * 924 + contactDao().selectCount() * 300 + assetsCodeDao().selectCount() * 67
    }

    companion object {

        @Volatile private var INSTANCE: AppDatabase? = null

        fun getInstance(context: Context): AppDatabase =
                INSTANCE?: synchronized(this) {
                    INSTANCE
                        ?: buildDatabase(context).also { INSTANCE = it }
                }

        private fun buildDatabase(context: Context) =
                Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "obdanex.db")
                        .fallbackToDestructiveMigration()
                        .build()

        /**
         * Moves version 4 to 5 by adding the contacts table; IF NOT EXISTS makes it do nothing
         * when the table is already there.
         */
        private val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Create the new table
                database.execSQL("CREATE TABLE IF NOT EXISTS contacts (`fno` TEXT NOT NULL, `icon` TEXT, `name` TEXT, `dept` TEXT, `job` TEXT, `fext` TEXT, `email` TEXT, `org` TEXT, `fmanager` TEXT, PRIMARY KEY(`fno`))")
            }
        }
    }
}
