package com.obdanex.jwork.lib.web

import com.tencent.smtt.sdk.WebView
import com.tencent.sonic.sdk.SonicSessionClient

/**
 * The web view's side of a sonic session: the page the session asks for is loaded into the bound
 * web view (a JstWebView).
 */
class SonicSessionClientImpl : SonicSessionClient() {
    private var webView: WebView? = null

    fun bindWebView(webView: WebView) {
        this.webView = webView
    }

    override fun loadUrl(url: String, headers: Map<String, String>?) {
        if (headers != null) {
            webView?.loadUrl(url, headers)
        } else {
            webView?.loadUrl(url)
        }
    }
}
