/*
 * Keeps a process-wide, lazily created list of activities in the order they were added. Callers
 * can read the newest one, finish every activity of one class, or finish all of them. The list
 * changes only through these methods, so an activity that is never removed stays referenced.
 */
package com.framework.lib.util

import android.app.Activity
import java.util.LinkedList

class ExitUtil private constructor() {

    companion object {
        val instance: ExitUtil by lazy {
            ExitUtil()
        }

        @JvmName("instanceOf")
        fun getInstance() = instance
    }

    private val mList = LinkedList<Activity>()

    fun remove(activity: Activity) {
        mList.remove(activity)
    }

    fun addActivity(activity: Activity) {
        mList.add(activity)
    }

    /**
     * Returns the most recently added activity, or null when the list is empty.
     */
    fun curActivity(): Activity? {
        println("push size:" + mList.size)
        var activity: Activity? = null
        if (mList.size > 0) {
            activity = mList[mList.size - 1]
        }
        return activity
    }

    fun finishActivity(cls: Class<*>) {
        // Matches are collected first so the list is not changed while it is being iterated; the
        // comparison is on the exact class, so subclasses are not matched.
        val listDel: MutableList<Activity> = ArrayList()
        for (activity in mList) {
            if (activity::class.java == cls) {
                listDel.add(activity)
            }
        }
        for (activity in listDel) {
            activity.finish()
            mList.remove(activity)
        }
    }

    fun exit() {
        try {
            for (activity in mList) {
                activity.finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Cleared in finally so the list empties even if a finish call throws.
            mList.clear()
        }
    }
}
