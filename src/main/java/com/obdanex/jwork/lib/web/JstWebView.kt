/*
 * A JS-bridge WebView that installs JstWebViewClient. Settings are configured at the moment the
 * base class asks for its client. An optional SonicSupport can be attached with init. onDestroy
 * clears history and releases that SonicSupport.
 */
package com.obdanex.jwork.lib.web

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.BridgeWebViewClient
import com.github.lzyzsd.jsbridge.DefaultHandler
import com.obdanex.jwork.extens.GlideDiskCacheFactory
import com.tencent.smtt.sdk.WebSettings

/**
 *
 * webview组件
 *
 */
class JstWebView : BridgeWebView {

    private var sonicSupport: SonicSupport? = null

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context, attrs, defStyle
    )

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context) : super(context)

    /**
     * All settings are applied only when a web cache directory can be resolved. The default bridge
     * handler is installed either way.
     */
    private fun initSettings() {
        val cachePathStr = GlideDiskCacheFactory.getWebCacheDir(context)?.absolutePath
        if (cachePathStr != null) {
            val settings = settings
            if (settings != null) {
                //缓存设置
                settings.cacheMode = WebSettings.LOAD_NO_CACHE
                settings.domStorageEnabled = true // 开启DOM storage API功能
                settings.databaseEnabled = true //开启database storage API功能
                settings.setAppCacheEnabled(true) //开启Application Cache功能
                settings.allowContentAccess = true // 是否可访问Content Provider的资源
                settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN //支持内容重新布局

                //fullscreen,分辩率适应移动设备
                settings.loadWithOverviewMode = true
                settings.useWideViewPort = true
                settings.setSupportZoom(true)

                settings.databasePath = cachePathStr
                settings.setAppCachePath(cachePathStr)
                // mixedContentMode is set only on API 21 and above.
                if (Build.VERSION.SDK_INT >= 21) {
                    settings.mixedContentMode = 2 // 混合内容兼容模式，仅允许图片、媒体等被动内容
                }
            }
        }
        setDefaultHandler(DefaultHandler())
    }
    /**
     * The new SonicSupport is stored and then set up on this view.
     */
    fun init( sonic: SonicSupport) {

            sonicSupport = sonic
            sonicSupport?.setUp(this)

    }
    /**
     * initSettings runs here, so settings are applied whenever the base class builds its client.
     */
    override fun generateBridgeWebViewClient(): BridgeWebViewClient {
        initSettings()
        return JstWebViewClient(this)
    }

    /**
     * After the first call sonicSupport is null, so calling this again only clears history.
     */
    fun onDestroy() {
        clearHistory()
        sonicSupport?.let {

                it?.destroy()
            sonicSupport =null

        }

    }
}
