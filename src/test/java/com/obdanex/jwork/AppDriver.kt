package com.obdanex.jwork

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStub
import stubs.exchange.ExchangeStub

/** Drives the app as its user does: the stand-in servers, the main looper, the screens it starts. */
object AppDriver {
    fun backend(): BackendStub = BackendStub.start()
    fun exchange(): ExchangeStub = ExchangeStub.start()

    /** Runs the main looper until [done] holds: the app's calls answer on other threads. */
    fun waitUntil(seconds: Int = 20, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(40)
        }
    }

    fun <A : Activity> open(cls: Class<A>, intent: Intent? = null): A = Robolectric.buildActivity(
        cls, intent ?: Intent(RuntimeEnvironment.getApplication(), cls)).setup().get()

    /** Opens the screen that was started next, as Android would, after checking its class. */
    fun <A : Activity> next(cls: Class<A>, seconds: Int = 20): A {
        var i: Intent? = null
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitUntil(seconds) { i = app.nextStartedActivity; i != null }
        assertEquals(cls.name, i!!.component?.className)
        return open(cls, i)
    }

    fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }.filter { it.isNotBlank() && v.isShown }

    fun texts(a: Activity): List<String> = texts(a.window.decorView)

    /** What a user sees: the screen's class and its texts. */
    fun show(a: Activity) = println("[${a.javaClass.simpleName}] " + texts(a).joinToString(" | "))
}
