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
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowDialog
import com.obdanex.jwork.view.auth.AuthActivity
import com.obdanex.jwork.view.home.MainActivity
import com.tencent.mmkv.MMKV
import android.widget.EditText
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
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(40))
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting (last toast: ${toast()})" }
            Thread.sleep(40)
        }
    }

    private val opened = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()
    private var app: android.app.Application? = null

    /** Opens a screen; the screens of an earlier test (another app instance) are destroyed and its mail database closed first. */
    fun <A : Activity> open(cls: Class<A>, intent: Intent? = null): A {
        if (app !== RuntimeEnvironment.getApplication()) {
            opened.forEach { runCatching { it.pause().stop().destroy() } }
            if (services.isNotEmpty()) app?.let { services(it) }; services.values.forEach { runCatching { it.destroy() } }
            opened.clear(); services.clear(); app = RuntimeEnvironment.getApplication()
            // A fresh install: the mail database singleton (a static) of the earlier app is closed.
            com.obdanex.jwork.model.local.email.DB::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
                .let { (it.get(null) as androidx.room.RoomDatabase?)?.close(); it.set(null, null) }
        }
        return Robolectric.buildActivity(cls, intent ?: Intent(RuntimeEnvironment.getApplication(), cls))
            .also { opened += it }.setup().get()
    }

    /** Leaves [a] by Back: the app finishes it, Android pauses, stops and destroys it. */
    fun back(a: Activity) {
        a.onBackPressed()
        opened.first { it.get() === a }.pause().stop().destroy()
    }

    /** Opens the screen that was started next, as Android would, after checking its class. */
    fun <A : Activity> next(cls: Class<A>, seconds: Int = 20): A {
        var i: Intent? = null
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitUntil(seconds) { i = app.nextStartedActivity; i != null }
        assertEquals(cls.name, i!!.component?.className)
        return open(cls, i)
    }

    private val services = HashMap<String, org.robolectric.android.controller.ServiceController<*>>()

    /** Hands each service start the app asked for to its service, as Android does: one instance per class. */
    @Suppress("UNCHECKED_CAST")
    fun services(of: android.app.Application = RuntimeEnvironment.getApplication()) {
        while (true) {
            val i = shadowOf(of).nextStartedService ?: return
            services.getOrPut(i.component!!.className) {
                Robolectric.buildService(Class.forName(i.component!!.className) as Class<android.app.Service>, i).create()
            }.withIntent(i).startCommand(0, 1)
        }
    }

    /** The app's key-value store, as LApp's Koin module opens it. */
    fun mmkv(): MMKV = MMKV.mmkvWithID(RuntimeEnvironment.getApplication().packageName, MMKV.MULTI_PROCESS_MODE)

    /** Logs in by SMS as a user does, with the code the stand-in sent; returns the home screen. */
    fun login(phone: String = "13800000001"): MainActivity {
        backend()
        val auth = open(AuthActivity::class.java)
        auth.findViewById<EditText>(R.id.phone).setText(phone)
        backend().store.smsCodes.remove(phone)
        auth.findViewById<View>(R.id.tvSms).performClick()
        waitUntil { backend().store.lastSmsCode(phone) != null }
        auth.findViewById<EditText>(R.id.smscode).setText(backend().store.lastSmsCode(phone))
        auth.findViewById<View>(R.id.tvLogin).performClick()
        return next(MainActivity::class.java)
    }

    /** The text of the last toast (CustomToast's view). */
    /** Logs in and opens a home module by its j-work path, through the app's router. */
    fun <A : Activity> module(path: String, cls: Class<A>): A {
        com.obdanex.jwork.extens.router(login(), "j-work://$path")
        return next(cls)
    }

    fun toast(): String = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_tv)?.text?.toString() ?: ""

    fun texts(v: View?): List<String> = if (v == null) emptyList() else when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }.filter { it.isNotBlank() && v.isShown }

    fun texts(a: Activity): List<String> = texts(a.window.decorView)

    /** Confirms the dialog on top (a platform or an AppCompat one). */
    fun confirm() {
        waitUntil { ShadowDialog.getLatestDialog().let { it?.isShowing == true && (it is android.app.AlertDialog || it is androidx.appcompat.app.AlertDialog) } }
        val d = ShadowDialog.getLatestDialog()
        ((d as? android.app.AlertDialog)?.getButton(-1) ?: (d as androidx.appcompat.app.AlertDialog).getButton(-1)).performClick()
    }

    /** Taps what shows [text]: the tap reaches the nearest view that handles clicks. */
    fun click(a: Activity, text: String) {
        var v: View? = find(a.window.decorView, text) ?: error("no \"$text\" on ${a.javaClass.simpleName}")
        while (v != null && !v.hasOnClickListeners() && v.parent !is androidx.recyclerview.widget.RecyclerView) v = v.parent as? View
        (if (v!!.hasOnClickListeners()) v else listening(v) ?: v).performClick()
    }

    private fun listening(v: View): View? = if (v.hasOnClickListeners()) v else
        (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { listening(g.getChildAt(it)) } }

    /** The view showing [text] on [a]'s screen. */
    fun find(a: Activity, text: String): View? = find(a.window.decorView, text)

    private fun find(v: View, text: String): View? = when {
        v is TextView && v.isShown && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    /** True when [v] shows and some of it lies inside the window. */
    fun onScreen(v: View?): Boolean = v != null && v.isShown && v.getGlobalVisibleRect(android.graphics.Rect())

    /** The screen's title bar: the layout's own toolbar, or the one the base puts above the content. */
    fun bar(a: Activity): androidx.appcompat.widget.Toolbar = views(a.window.decorView).filterIsInstance<androidx.appcompat.widget.Toolbar>().first()

    fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** What a user sees: the screen's class and its texts. */
    fun show(a: Activity) = println("[${a.javaClass.simpleName}] " + texts(a).joinToString(" | "))
}
