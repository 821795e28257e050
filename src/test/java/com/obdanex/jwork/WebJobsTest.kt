package com.obdanex.jwork

import android.webkit.WebView
import com.obdanex.jwork.AppDriver.click
import com.obdanex.jwork.AppDriver.login
import com.obdanex.jwork.AppDriver.next
import com.obdanex.jwork.AppDriver.open
import com.obdanex.jwork.AppDriver.texts
import com.obdanex.jwork.AppDriver.waitUntil
import com.obdanex.jwork.view.web.JstWebActivity
import com.obdanex.jwork.view.web.TbsViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The web container. */
@RunWith(AppTestRunner::class)
class WebJobsTest {
    private fun webView(v: android.view.View): WebView? = when (v) {
        is WebView -> v
        is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { webView(v.getChildAt(it)) }
        else -> null
    }

    @Test
    fun aWebModuleOpensItsPageWithoutTheTitleParameter() {
        val home = login()
        waitUntil { "公司公告" in texts(home) }
        click(home, "公司公告")
        val web = next(JstWebActivity::class.java)
        waitUntil { webView(web.window.decorView)?.let { shadowOf(it).lastLoadedUrl } != null }
        assertEquals("https://app-api.example:18001/web/notice?&token=U10001", shadowOf(webView(web.window.decorView)).lastLoadedUrl)
    }
}
