package com.obdanex.jwork.common

/**
 * Typed reads from JSON maps (Gson's Map<String, Any>): numbers may arrive as Int, Long or Double,
 * and any value reads as text.
 */
object JsonUtil {
    /** The value as text (whole numbers without ".0"), or null when absent. */
    fun getString(map: Map<String, *>?, key: String): String? = when (val v = map?.get(key)) {
        null -> null
        is Double -> if (v == Math.floor(v) && !v.isInfinite()) v.toLong().toString() else v.toString()
        is Float -> if (v == Math.floor(v.toDouble()).toFloat()) v.toLong().toString() else v.toString()
        else -> v.toString()
    }

    fun getString(map: Map<String, *>?, key: String, def: String): String = getString(map, key) ?: def

    /** The value as a number, from a number or numeric text; null when absent or not a number. */
    fun getLong(map: Map<String, *>?, key: String): Long? = when (val v = map?.get(key)) {
        is Number -> v.toLong()
        is String -> v.trim().toLongOrNull() ?: v.trim().toDoubleOrNull()?.toLong()
        else -> null
    }

    fun getInt(map: Map<String, *>?, key: String): Int? = getLong(map, key)?.toInt()

    fun getInt(map: Map<String, *>?, key: String, def: Int): Int = getInt(map, key) ?: def

    /** The value as a boolean, from a boolean or the text "true"/"false"; else null. */
    fun getBool(map: Map<String, *>?, key: String): Boolean? = when (val v = map?.get(key)) {
        is Boolean -> v
        is String -> v.toBooleanStrictOrNull()
        else -> null
    }

    @JvmName("stringOf")
    fun Map<String, *>.getString(key: String, def: String): String = getString(this, key) ?: def

    @JvmName("boolOf")
    fun Map<String, *>.getBool(key: String, def: Boolean): Boolean = getBool(this, key) ?: def

    @JvmName("intOf")
    fun Map<String, *>.getInt(key: String, def: Int): Int = getInt(this, key) ?: def

    @JvmName("longOf")
    fun Map<String, *>.getLong(key: String): Long? = getLong(this, key)

    @JvmName("longOf")
    fun Map<String, *>.getLong(key: String, def: Long): Long = getLong(this, key) ?: def
}
