/*
 * The tests open the web container in two ways: from the home screen's 公司公告 module and from a
 * tapped push message. They check what its WebView loaded, what the backend received and the
 * bridge script put into the page, and that a closeWeb bridge call finishes the activity.
 * LoadingWebView is registered as the WebView shadow for this class.
 */
package com.obdanex.jwork

import android.webkit.WebView
import com.obdanex.jwork.AppDriver.click
import com.obdanex.jwork.AppDriver.backend
import com.obdanex.jwork.AppDriver.login
import com.obdanex.jwork.AppDriver.mmkv
import com.obdanex.jwork.AppDriver.next
import com.obdanex.jwork.AppDriver.texts
import com.obdanex.jwork.AppDriver.waitUntil
import com.obdanex.jwork.extens.userAuthor
import com.obdanex.jwork.view.web.JstWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.umeng.message.PushAgent
import com.umeng.message.entity.UMessage
import org.json.JSONObject
import org.robolectric.annotation.Config

/** The web container. */
@RunWith(AppTestRunner::class)
@Config(shadows = [LoadingWebView::class])
class WebJobsTest {
    /**
     * Returns the first WebView found depth-first under v, or null.
     */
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
        // The module's address gains the token as a query parameter, after a bare ? and &, exactly
        // as asserted here.
        val page = "https://app-api.example:18001/web/notice?&token=U10001"
        assertEquals(page, shadowOf(webView(web.window.decorView)).lastLoadedUrl)
        // The backend logs requests as method, host with port, path and Authorization header, so
        // this checks that the page load carried the user's token.
        waitUntil { backend().store.requests.contains("GET app-api.example:18001${page.substringAfter("18001")} Authorization=${mmkv().userAuthor}") }
        // The page's WebViewJavascriptBridge.callHandler('closeWeb') loads this url.
        val view = webView(web.window.decorView)!!
        waitUntil { view.title == "公司公告" }
        // The bridge the page gets defines the object that the error page's 重新加载 calls refreshWeb on.
        val errorPage = web.assets.open("jst_error.html").bufferedReader().readText()
        // Takes the name of the object that the error page calls callHandler on, so the test
        // follows the asset instead of a fixed name.
        val bridge = Regex("""(\w+)\.callHandler\('refreshWeb'""").find(errorPage)!!.groupValues[1]
        assertTrue("window.$bridge=" in shadowOf(view).lastEvaluatedJavascript)
        shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, "jsbridge://call/closeWeb?id=&data=")
        assertTrue(web.isFinishing)
    }

    @Test
    fun aPushedWebLinkTappedOverAScreenOpensItsPageOnTop() {
        login()
        val app = RuntimeEnvironment.getApplication()
        val link = "https://app-api.example:18001/web/notice"
        // Calls the push click handler the way a tapped notification would, with the web link in
        // the message's extra.
        PushAgent.getInstance(app).notificationClickHandler.handleMessage(app,
            UMessage(JSONObject("""{"body":{"title":"公告","text":"年会"},"extra":{"url":"$link"}}""")))
        val top = next(JstWebActivity::class.java) // the last start: once more as a new task, on top
        waitUntil { webView(top.window.decorView)?.let { shadowOf(it).lastLoadedUrl }?.startsWith(link) == true }
    }
}
