/*
 * Loads one URL through a Sonic session into a JstWebView, or loads it directly when no session
 * could be made. init must run first: it stores the headers, creates the engine if it doesn't
 * exist yet, builds a session config with the local server on and any custom headers, and binds a
 * SonicSessionClientImpl to the session. setUp then installs a client that forwards page-finish
 * and resource requests to that session, and either gives the WebView to the session client or
 * calls loadUrl itself. destroy ends the session, and afterwards the callbacks pass everything
 * through to normal loading.
 */
package com.obdanex.jwork.lib.web

import android.content.Context
import android.os.Build
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.WebView
import com.tencent.sonic.sdk.SonicConfig
import com.tencent.sonic.sdk.SonicEngine
import com.tencent.sonic.sdk.SonicSession
import com.tencent.sonic.sdk.SonicSessionConfig

class SonicSupport(private val cxt: Context, val url: String) {
    /**
     * Stays null until init makes a session, and is set back to null by destroy.
     */
    private var sonicSession: SonicSession? = null
    /**
     * Set only when a session exists; setUp uses it to choose between Sonic mode and direct
     * loading.
     */
    private var sonicSessionClient: SonicSessionClientImpl? = null
    /**
     * Kept from init so the direct-loading path in setUp sends the same headers.
     */
    private var headers: Map<String, String>? = null

    fun init(headers: Map<String, String>?) {
        this.headers = headers
        // The engine must exist before SonicEngine.getInstance() is called below.
        initSonic(cxt)
        // The same builder is built three times, so each session gets identical settings.
        var sessionConfigBuilder: SonicSessionConfig.Builder = SonicSessionConfig.Builder()
        sessionConfigBuilder.setSupportLocalServer(true)
        if (headers != null) {
            sessionConfigBuilder.setCustomRequestHeaders(headers)
        }

        // if it's sonic mode , startup sonic session at first time
        SonicEngine.getInstance().preCreateSession(url, sessionConfigBuilder.build())
        // If both attempts return null, both fields stay null and setUp falls back to plain
        // loadUrl.
        sonicSession =
            SonicEngine.getInstance().createSession(url, sessionConfigBuilder.build())
        if (sonicSession == null) {
            // create sonic session and run sonic flow
            sonicSession =
                SonicEngine.getInstance().createSession(url, sessionConfigBuilder.build())
        }
        // A client is bound only to a real session.
        if (sonicSession != null) {
            sonicSessionClient = SonicSessionClientImpl()
            sonicSession!!.bindClient(sonicSessionClient!!)
        }
    }

    fun setUp(webView: JstWebView) {
        val webViewClient = object : JstWebViewClient(webView) {
            @Override
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Passes the finished URL to the session client; without a session, only the base
                // behaviour runs.
                if (sonicSession != null) {
                    sonicSession!!.getSessionClient()
                        .pageFinish(url)
                }
            }

            override fun shouldInterceptRequest(
                view: WebView,
                url: String
            ): WebResourceResponse? {
                // Every resource request is offered to the session client first; returning null
                // lets the WebView load the resource itself.
                return if (sonicSession != null) {
                    sonicSession!!.getSessionClient()
                        .requestResource(url) as WebResourceResponse?
                } else null
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //支持第三方Cookie
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptThirdPartyCookies(webView, true)
        }

        // The client is installed before clientReady or loadUrl, so the first page's callbacks
        // already go through it.
        webView.setWebViewClient(webViewClient)

        // In Sonic mode the session client gets the WebView, and clientReady is called after
        // binding.
        if (sonicSessionClient != null) {
            sonicSessionClient!!.bindWebView(webView)
            sonicSessionClient!!.clientReady()
        } else { // default mode
            // A local copy lets the nullable property be smart-cast.
            val headers = this.headers
            if (headers != null) {
                webView.loadUrl(url, headers)
            } else {
                webView.loadUrl(url)
            }
        }

        // The timer is started in both modes, after loading has begun.
        webViewClient.startTimer(webView)
    }

    fun destroy() {
        // Clearing the field makes later destroy calls do nothing and sends the callbacks in setUp
        // to their null paths.
        if (sonicSession != null) {
            sonicSession!!.destroy()
            sonicSession = null
        }
    }

    companion object {
        /**
         * Creates the engine only when no instance can be got yet, so later calls do nothing. It
         * uses the application context, and its config reads cookies when a session is created.
         */
        fun initSonic(cxt: Context) {
            // check init sonic
            if (!SonicEngine.isGetInstanceAllowed()) {
                SonicEngine.createInstance(
                    SonicRuntimeImpl(cxt.applicationContext), SonicConfig.Builder()
                        .setGetCookieWhenSessionCreate(true).build()
                )
            }
        }
    }

}
