package com.obdanex.jwork.helper

/**
 * The app's log: messages and throwables under one tag.
 */
object Log {
    private const val TAG = "jwork"

    fun i(msg: String) = android.util.Log.i(TAG, msg)

    fun w(ex: Throwable) = android.util.Log.w(TAG, ex)

    fun e(ex: Throwable) = android.util.Log.e(TAG, ex.toString(), ex)
}
