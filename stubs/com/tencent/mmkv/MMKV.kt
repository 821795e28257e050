// Stands in for Tencent MMKV (com.tencent:mmkv), whose native store cannot load on the JVM: a
// key-value store with the members the app calls, persisted in SharedPreferences.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences

class MMKV private constructor(private val prefs: SharedPreferences) {

    companion object {
        const val SINGLE_PROCESS_MODE = 1
        const val MULTI_PROCESS_MODE = 2
        private var context: Context? = null

        @JvmStatic
        fun initialize(context: Context): String {
            this.context = context.applicationContext ?: context
            return this.context!!.filesDir.absolutePath + "/mmkv"
        }

        @JvmStatic
        fun mmkvWithID(mmapID: String, mode: Int): MMKV {
            val ctx = context ?: throw IllegalStateException("You should Call MMKV.initialize() first.")
            // The mode argument is ignored: each ID becomes a private SharedPreferences file named
            // mmkv_ plus the ID, so MULTI_PROCESS_MODE shares nothing across processes here,
            // unlike MMKV.
            return MMKV(ctx.getSharedPreferences("mmkv_$mmapID", Context.MODE_PRIVATE))
        }
    }

    fun getString(key: String, defValue: String?): String? = prefs.getString(key, defValue)
    fun getInt(key: String, defValue: Int): Int = prefs.getInt(key, defValue)
    fun getLong(key: String, defValue: Long): Long = prefs.getLong(key, defValue)
    fun getBoolean(key: String, defValue: Boolean): Boolean = prefs.getBoolean(key, defValue)

    fun putString(key: String, value: String?) = edit { putString(key, value) }
    fun putInt(key: String, value: Int) = edit { putInt(key, value) }
    fun putLong(key: String, value: Long) = edit { putLong(key, value) }
    fun putBoolean(key: String, value: Boolean) = edit { putBoolean(key, value) }

    fun remove(key: String) = edit { remove(key) }
    fun removeValueForKey(key: String) = remove(key)
    fun removeValuesForKeys(keys: Array<String>) { edit { keys.forEach { remove(it) } } }

    private fun edit(block: SharedPreferences.Editor.() -> Unit) {
        prefs.edit().apply(block).commit()
    }
}
