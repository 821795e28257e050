/*
 * Small stateless utilities: a factory for a background thread pool, text file reads and writes,
 * theme colour lookup, pixel to dp conversion, and launching a view intent without crashing when
 * no app handles it.
 */
package com.obdanex.jwork.helper

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.TypedValue
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

object Helper {

    /** A pool of [threads] background threads named after [name]. */
    fun getBackgroundExecutor(threads: Int, name: String): ExecutorService {
        // The counter belongs to each pool, so its threads are named name-1, name-2 and so on.
        val n = AtomicInteger()
        return Executors.newFixedThreadPool(threads) { r ->
            Thread(r, "$name-${n.incrementAndGet()}").apply {
                priority = Thread.MIN_PRIORITY
                // Daemon threads do not keep the process alive on their own.
                isDaemon = true
            }
        }
    }

    /**
     * A null content writes an empty file.
     */
    fun writeText(file: File, content: String?) = file.writeText(content ?: "")

    fun readText(file: File): String = file.readText()

    /** The colour value of a theme attribute of [context]. */
    fun resolveColor(context: Context, attr: Int): Int {
        val tv = TypedValue()
        context.theme.resolveAttribute(attr, tv, true)
        return tv.data
    }

    /**
     * Example: 30 px at density 2.0 gives 15 dp.
     */
    fun pixels2dp(context: Context, px: Float): Float = px / context.resources.displayMetrics.density

    /** Opens [uri] in another app; [browse] asks for a browser. */
    fun view(context: Context, uri: Uri, browse: Boolean) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        if (browse) intent.addCategory(Intent.CATEGORY_BROWSABLE)
        // Starting an activity from a context that is not an Activity needs a new task.
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // When no app can handle the intent, the error is logged as a warning and not thrown.
            Log.w(e)
        }
    }
}
