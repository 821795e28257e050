/*
 * Typed accessors over MMKV that bind each Kotlin property to a fixed storage key, return a
 * default when the key is absent, and let logout helpers delete groups of those keys. Property
 * names and keys do not always match, so search by key string when tracing a value.
 */
package com.obdanex.jwork.extens

import com.tencent.mmkv.MMKV

/**
 * Clears login data and the badge count but leaves user_phone, user_name and every email key in
 * place.
 */
fun MMKV.logout() {
    removeValuesForKeys(
        arrayOf(
            "user_expir",
            "user_code",
            "user_author",
            "user_no",
            "user_pwd",
            "badge"
        )
    )
}

/**
 * Clears only the email login keys; email_signer_id and email_sync_time are kept.
 */
fun MMKV.logoutEmail() =
    removeValuesForKeys(
        arrayOf(
            "email_user",
            "email_account",
            "email_pwd"
        )
    )

/**
 * The empty default plus orEmpty gives a non-null String even when the key is missing.
 */
inline var MMKV.userPhone: String
    get() = getString("user_phone", "").orEmpty()
    set(value) = putString("user_phone", value)

inline var MMKV.userName: String
    get() = getString("user_name", "").orEmpty()
    set(value) = putString("user_name", value)

inline var MMKV.emailUser: String
    get() = getString("email_user", "").orEmpty()
    set(value) = putString("email_user", value)

inline var MMKV.emailSigner: Long
    get() = getLong("email_signer_id", 0L)
    set(value) = putLong("email_signer_id", value)

/**
 * Defaults to 30,000 when unset; the setter raises anything under 5,000, so writing 1,200 stores
 * 5,000.
 */
inline var MMKV.emailSyncTime: Long
    get() = getLong("email_sync_time", 30_000L)
    set(value) = putLong("email_sync_time", if (value < 5_000) 5_000L else value)

inline var MMKV.emailAccount: String
    get() = getString("email_account", "").orEmpty()
    set(value) = putString("email_account", value)

inline var MMKV.emailPwd: String
    get() = getString("email_pwd", "").orEmpty()
    set(value) = putString("email_pwd", value)

inline var MMKV.userPwd: String
    get() = getString("user_pwd", "").orEmpty()
    set(value) = putString("user_pwd", value)

inline var MMKV.empNo: String
    get() = getString("user_no", "").orEmpty()
    set(value) = putString("user_no", value)

inline var MMKV.badge: Int
    get() = getInt("badge", 0)
    set(value) = putInt("badge", value)

inline var MMKV.userCode: String
    get() = getString("user_code", "").orEmpty()
    set(value) = putString("user_code", value)

inline var MMKV.userAuthor: String
    get() = getString("user_author", "").orEmpty()
    set(value) = putString("user_author", value)

inline var MMKV.app_version_tip: Boolean
    get() = getBoolean("app_version_tip", false)
    set(value) = putBoolean("app_version_tip", value)

/**
 * Stored under app_notify_on and reads true until first written.
 */
inline var MMKV.notifyOn: Boolean
    get() = getBoolean("app_notify_on", true)
    set(value) = putBoolean("app_notify_on", value)

inline var MMKV.app_version: String
    get() = getString("app_version", "").orEmpty()
    set(value) = putString("app_version", value)

inline var MMKV.check_permission_first: Boolean
    get() = getBoolean("app_check_first", true)
    set(value) = putBoolean("app_check_first", value)
