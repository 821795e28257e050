package com.obdanex.jwork

import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowWebView
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

/**
 * A WebView that loads its http pages as a browser does (Robolectric's records the url only): it
 * fetches the page with the headers given, so the server sees the request, and then reports start,
 * title, progress and finish to the view's clients on the main thread.
 */
@Implements(WebView::class)
class LoadingWebView : ShadowWebView() {
    @RealObject private lateinit var view: WebView
    private var title: String? = null

    @Implementation
    override fun loadUrl(url: String, headers: Map<String, String>?) {
        super.loadUrl(url, headers)
        if (!url.startsWith("http")) return
        thread {
            val c = URL(url).openConnection() as HttpURLConnection
            headers?.forEach(c::setRequestProperty)
            val page = runCatching { c.inputStream.use { String(it.readBytes()) } }.getOrDefault("")
            Handler(Looper.getMainLooper()).post {
                webViewClient?.onPageStarted(view, url, null)
                title = Regex("<title>(.*)</title>").find(page)?.groupValues?.get(1)
                title?.let { webChromeClient?.onReceivedTitle(view, it) }
                webChromeClient?.onProgressChanged(view, 100)
                webViewClient?.onPageFinished(view, url)
            }
        }
    }

    @Implementation
    override fun getTitle(): String? = title
}
