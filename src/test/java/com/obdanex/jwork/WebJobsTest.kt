package com.obdanex.jwork

import android.webkit.WebView
import com.obdanex.jwork.AppDriver.click
import com.obdanex.jwork.AppDriver.backend
import com.obdanex.jwork.AppDriver.login
import com.obdanex.jwork.AppDriver.mmkv
import com.obdanex.jwork.AppDriver.next
import com.obdanex.jwork.AppDriver.texts
import com.obdanex.jwork.AppDriver.toast
import com.obdanex.jwork.AppDriver.waitUntil
import com.obdanex.jwork.extens.userAuthor
import com.obdanex.jwork.view.web.JstWebActivity
import com.obdanex.jwork.view.web.TbsViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** The web container and the file preview. */
@RunWith(AppTestRunner::class)
@Config(shadows = [LoadingWebView::class])
class WebJobsTest {
    private fun webView(v: android.view.View): WebView? = when (v) {
        is WebView -> v
        is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { webView(v.getChildAt(it)) }
        else -> null
    }

    @Test
    fun aWebModuleOpensItsPageWithoutTheTitleParameterAndTheBridgeClosesIt() {
        val home = login()
        waitUntil { "公司公告" in texts(home) }
        click(home, "公司公告")
        val web = next(JstWebActivity::class.java)
        waitUntil { webView(web.window.decorView)?.let { shadowOf(it).lastLoadedUrl } != null }
        val page = "https://app-api.example:18001/web/notice?&token=U10001"
        assertEquals(page, shadowOf(webView(web.window.decorView)).lastLoadedUrl)
        waitUntil { backend().store.requests.contains("GET app-api.example:18001${page.substringAfter("18001")} Authorization=${mmkv().userAuthor}") }
        // The page's JsBridge.callHandler('closeWeb') loads this url.
        val view = webView(web.window.decorView)!!
        waitUntil { view.title == "公司公告" }
        shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, "jsbridge://call/closeWeb?id=&data=")
        assertTrue(web.isFinishing)
    }

    @Test
    fun aFileTheReaderCannotOpenIsRefusedWithAToast() {
        val home = login()
        val file = File(home.cacheDir, "周报.docx").apply { writeText("周报") }
        TbsViewActivity.launch(home, file.name, file.path)
        val preview = next(TbsViewActivity::class.java)
        assertTrue(preview.isFinishing)
        assertEquals("不支持打开的文件格式", toast())
    }
}
