/*
 * Holds mail data (folders, messages, addresses, attachments, signatures) in a Room database named
 * "email.db", opened lazily as one shared instance. Queries and transactions both run on the same
 * background executor, and write-ahead logging lets reads proceed while a write is in progress.
 * The nested Converters store arrays, dates, Signer and Mailbox values as text: space-joined
 * strings, dates formatted by TimeUtil, and JSON objects or arrays. A version change without a
 * migration drops and recreates the tables.
 */
package com.obdanex.jwork.model.local.email

import android.content.Context
import android.text.TextUtils
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverter
import androidx.room.TypeConverters
import com.obdanex.jwork.common.TimeUtil
import com.obdanex.jwork.helper.Helper
import com.obdanex.jwork.helper.Log
import com.obdanex.jwork.model.local.email.dao.AddressDao
import com.obdanex.jwork.model.local.email.dao.AttachmentDao
import com.obdanex.jwork.model.local.email.dao.FolderDao
import com.obdanex.jwork.model.local.email.dao.MessageDao
import com.obdanex.jwork.model.local.email.dao.SignatureDao
import com.obdanex.jwork.model.local.email.entity.Address
import com.obdanex.jwork.model.local.email.entity.Attachment
import com.obdanex.jwork.model.local.email.entity.Folder
import com.obdanex.jwork.model.local.email.entity.Mailbox
import com.obdanex.jwork.model.local.email.entity.Message
import com.obdanex.jwork.model.local.email.entity.Signature
import com.obdanex.jwork.model.local.email.entity.Signer
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.ExecutorService

/**
 * 邮件数据库
 */
@Database(
    entities = [
        Folder::class,
        Message::class,
        Address::class,
        Attachment::class,
        Signature::class
    ],

    version = 1
)
@TypeConverters(value = [DB.Converters::class])
abstract class DB : RoomDatabase() {
    abstract fun folder(): FolderDao
    abstract fun message(): MessageDao
    abstract fun address(): AddressDao
    abstract fun attachment(): AttachmentDao
    abstract fun signature(): SignatureDao

    /**
     * Delegates unchanged to RoomDatabase; callers must still pair begin with end, calling
     * setTransactionSuccessful before endTransaction to commit.
     */
    override fun beginTransaction() {
        super.beginTransaction()
    }

    override fun setTransactionSuccessful() {
        super.setTransactionSuccessful()
    }

    override fun endTransaction() {
        super.endTransaction()
    }

    class Converters {
        // array
        @TypeConverter
        fun toStringArray(value: String?): Array<String> {
            // Null becomes an empty array; otherwise the text splits on single spaces, so "a b"
            // gives ["a", "b"]. Elements that contain a space come back as several elements.
            return if (value == null)
                emptyArray()
            else
                TextUtils.split(value, " ")
        }

        @TypeConverter
        fun fromStringArray(value: Array<String>?): String? {
            // An empty array is stored as null, and reads back as an empty array through
            // toStringArray.
            return if (value == null || value.isEmpty())
                null
            else
                TextUtils.join(" ", value)
        }

        // date
        @TypeConverter
        fun toDate(value: String?): Date? {
            // Any parse failure is printed and turns into null, so a malformed stored date reads
            // as a missing one.
            return try {
                if (value == null)
                    null
                else
                    TimeUtil.get_dt().parse(value)
            } catch (ex: Throwable) {
                ex.printStackTrace()
                null
            }
        }

        @TypeConverter
        fun fromDate(value: Date?): String? {
            return try {
                if (value == null)
                    null
                else
                    TimeUtil.get_dt().format(value)
            } catch (ex: Throwable) {
                ex.printStackTrace()
                null
            }
        }

        // signer
        @TypeConverter
        fun toSigner(json: String): Signer? {
            // optString returns "" for absent keys, so missing fields become empty strings; only
            // unparseable JSON yields null.
            return try {
                val jroot = JSONObject(json)
                val org: String = jroot.optString("org")
                val dept: String = jroot.optString("dept")
                val name: String = jroot.optString("name")
                val cornet: String = jroot.optString("cornet")
                val phone: String = jroot.optString("phone")
                val email: String = jroot.optString("email")
                Signer(org, dept, name, cornet, phone, email)
            } catch (ex: Throwable) {
                Log.w(ex)
                return null
            }
        }

        @TypeConverter
        fun encodeSigner(bean: Signer): String {
            val jobj = JSONObject()
            jobj.put("org", bean.org)
            jobj.put("dept", bean.dept)
            jobj.put("name", bean.name)
            jobj.put("cornet", bean.cornet)
            jobj.put("phone", bean.phone)
            jobj.put("email", bean.email)
            return jobj.toString()
        }

        //address
        @TypeConverter
        fun encodeAddress(address: Mailbox?): String? {
            // The personal part is stored under "name" and decodeAddress passes it back as the
            // first Mailbox argument, so both methods must change together.
            if (address == null)
                return null
            val jobj = JSONObject()
            jobj.put("address", address.address)
            jobj.put("name", address.personal)
            return jobj.toString()
        }

        @TypeConverter
        fun decodeAddress(json: String?): Mailbox? {
            if (json == null)
                return null
            return try {
                val jroot = JSONObject(json)
                val address: String = jroot.optString("address") ?: ""
                val name: String = jroot.optString("name") ?: ""
                Mailbox(name, address)
            } catch (ex: Throwable) {
                Log.w(ex)
                return null
            }
        }

        //addresses
        @TypeConverter
        fun encodeAddresses(addresses: List<Mailbox>?): String? {
            // Entries that throw JSONException are logged and left out, so the array can be
            // shorter than the list; an empty list gives "[]".
            if (addresses == null) return null
            val array = JSONArray()
            for (mailbnox in addresses)
                try {
                    val jobx = JSONObject()
                    jobx.put("address", mailbnox.address)
                    jobx.put("name", mailbnox.personal)
                    array.put(jobx)
                } catch (ex: JSONException) {
                    Log.e(ex)
                }
            return array.toString()
        }

        @TypeConverter
        fun decodeAddresses(json: String?): List<Mailbox>? {
            // Flattens one level of nesting before decoding: [[x, y], z] becomes [x, y, z], while
            // deeper arrays stay nested and fail the JSONObject cast. A failure keeps the
            // mailboxes added so far, so an invalid entry ends decoding but does not return null.
            if (json == null)
                return null
            val result: MutableList<Mailbox> = ArrayList<Mailbox>()
            try {
                //防止出现一层数组嵌套
                val jsonRoot = JSONArray(json);
                val jsonFlat = JSONArray()

                for (i in 0 until jsonRoot.length()) {
                    val o = jsonRoot.get(i)
                    // Elements that are not arrays are copied as they are; the second loop casts
                    // each one to JSONObject, so a bare string stops decoding there.
                    if (jsonRoot.get(i) is JSONArray) {
                        val inner: JSONArray = o as JSONArray
                        for (k in 0 until inner.length()) {
                            jsonFlat.put(inner.get(k))
                        }
                    } else {
                        jsonFlat.put(o)
                    }
                }

                for (index in 0 until jsonFlat.length()) {
                    val jobx = jsonFlat.get(index) as JSONObject
                    val address: String = jobx.optString("address") ?: ""
                    val name: String = jobx.optString("name") ?: ""
                    result.add(Mailbox(name, address))
                }

            } catch (ex: Throwable) {
                Log.w(ex);
            }

            return result
        }
    }

    companion object {
        /** The only instance  */
        @Volatile
        private var INSTANCE: DB? = null

        /**
         * One executor serves both queries and transactions; it is created once per process
         * together with the companion object.
         */
        private val executor: ExecutorService = Helper.getBackgroundExecutor(1, "query")

        fun getInstance(context: Context): DB {
            if (INSTANCE == null) {
                synchronized(this) {
                    if (INSTANCE == null) {
                        INSTANCE = buildDatabase(context)
                    }
                }
            }
            return INSTANCE!!
        }

        private fun buildDatabase(context: Context): DB {
            return Room.databaseBuilder(context.applicationContext, DB::class.java, "email.db")
                .setJournalMode(RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING)
                .setQueryExecutor(executor)
                .setTransactionExecutor(executor)
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
