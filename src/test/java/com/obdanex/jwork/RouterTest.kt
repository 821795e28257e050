/*
 * Both tests call router on a bare Robolectric activity and read back the intent it started. They
 * check that j-work paths reach their screens and that web links go to JstWebActivity with their
 * extras.
 */
package com.obdanex.jwork

import android.app.Activity
import com.obdanex.jwork.extens.router
import com.obdanex.jwork.view.erp.MailListActivity
import com.obdanex.jwork.view.help.HelpCenterActivity
import com.obdanex.jwork.view.hr.VacationActivity
import com.obdanex.jwork.view.message.MessageActivity
import com.obdanex.jwork.view.web.JstWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The router's rules: j-work paths open their screens, web links open the web container. */
@RunWith(AppTestRunner::class)
@Config(application = android.app.Application::class)
class RouterTest {
    private val act: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Returns the next intent the activity started, which Robolectric takes off its queue, so
     * later calls don't see the same start again; null means router started nothing.
     */
    private fun route(url: String) = router(act, url).let { shadowOf(act).nextStartedActivity }

    @Test
    fun pathsOpenTheirScreens() {
        assertEquals(MessageActivity::class.java.name, route("j-work://m-message").component!!.className)
        // An upper-case path with a query string still reaches VacationActivity.
        assertEquals(VacationActivity::class.java.name, route("j-work://APP-HOLIDAY?x=1").component!!.className)
        assertEquals(MailListActivity::class.java.name, route("j-work://app-addressbook").component!!.className)
        assertEquals(HelpCenterActivity::class.java.name, route("j-work://m-setting-help").component!!.className)
        assertNull(route("j-work://no-such-screen"))
        assertNull(route(""))
    }

    @Test
    fun webLinksOpenTheWebContainer() {
        val i = route("https://app-api.example:18001/page?a=1&need_title=false")
        assertEquals(JstWebActivity::class.java.name, i.component!!.className)
        // need_title=false is taken out of WEB_URL and becomes WEB_HAS_TITLE. Because the read
        // defaults to true, the next assert passes only if the extra was put as false.
        assertEquals("https://app-api.example:18001/page?a=1", i.getStringExtra("WEB_URL"))
        assertFalse(i.getBooleanExtra("WEB_HAS_TITLE", true))
    }
}
