package com.obdanex.jwork

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.obdanex.jwork.AppDriver.click
import com.obdanex.jwork.AppDriver.exchange
import com.obdanex.jwork.AppDriver.next
import com.obdanex.jwork.AppDriver.open
import com.obdanex.jwork.AppDriver.texts
import com.obdanex.jwork.AppDriver.waitUntil
import com.obdanex.jwork.extens.router
import com.obdanex.jwork.view.email.EmailActivity
import com.obdanex.jwork.view.email.EmailAuthActivity
import com.obdanex.jwork.view.email.EmailItemActivity
import com.obdanex.jwork.view.email.XEmailInfoActivity

/** Drives the mail module as its user does, against the Exchange stand-in. */
object MailDriver {
    const val me = "zhangwei@mail.example"

    /** The home module `j-work://app-email`, then the sign-in form filled and sent. */
    fun signIn(user: String = "zhangwei", password: String = "Zhang#2026"): EmailAuthActivity {
        exchange()
        router(open(Activity::class.java), "j-work://app-email")
        val auth = next(EmailAuthActivity::class.java)
        auth.findViewById<EditText>(R.id.username).setText(user)
        auth.findViewById<EditText>(R.id.password).setText(password)
        auth.findViewById<View>(R.id.tvLogin).performClick()
        return auth
    }

    /** Signs in and returns the folder list once the inbox shows. */
    fun folders(): EmailActivity = signIn().let { next(EmailActivity::class.java) }.also { h -> waitUntil { has(h, "收件箱") } }

    /** The list's rows, laid out as on a phone's long screen. */
    fun rows(a: Activity): List<View> = a.findViewById<RecyclerView>(R.id.lv_recycler_view).let { rv ->
        rv.measure(0, 0); rv.layout(0, 0, 1080, 20000)
        (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /** Each row as its texts. */
    fun rowTexts(a: Activity): List<String> = rows(a).map { texts(it).joinToString(" ") }

    fun has(a: Activity, text: String) = rowTexts(a).any { text in it }

    /** Taps what shows [text] once the list shows it, or the view [id] of its row when given. */
    fun tap(a: Activity, text: String, id: Int = 0) {
        waitUntil { has(a, text) }
        if (id == 0) click(a, text) else rows(a).first { r -> texts(r).any { text in it } }.findViewById<View>(id).performClick()
    }

    fun folder(home: Activity, name: String): EmailItemActivity {
        tap(home, name)
        return next(EmailItemActivity::class.java).also { l -> waitUntil { rows(l).isNotEmpty() } }
    }

    fun read(list: Activity, subject: String): XEmailInfoActivity {
        tap(list, subject)
        return next(XEmailInfoActivity::class.java).also { i -> waitUntil { has(i, subject) } }
    }

    /** The stand-in's copy of the message [subject]. */
    fun item(subject: String, folder: String = "inbox", box: String = me) =
        exchange().items(box, folder).firstOrNull { it.subject == subject }
}
