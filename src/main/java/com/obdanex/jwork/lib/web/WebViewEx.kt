package com.obdanex.jwork.lib.web

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet
import android.webkit.WebView
import android.webkit.WebViewClient
import com.obdanex.jwork.helper.Helper
import com.obdanex.jwork.lib.activity.BaseActivity
import com.obdanex.jwork.model.local.email.entity.Attachment
import com.obdanex.jwork.view.web.JstWebActivity
import com.obdanex.jwork.view.web.TbsViewActivity
import java.util.Locale

/**
 * The mail body view: http links open outside the app, other links (cid, data, mailto, tel) go to
 * the screen's IWebView.
 */
class WebViewEx(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {

    /**
     * What a mail view hears from its web view; each method has a default, so a screen overrides
     * only what it handles.
     */
    interface IWebView {
        fun onOpenLink(url: String?): Boolean = false

        /**
         * The default opens an html attachment in the web container and a document in the file
         * preview; others (images, attached mails) are left to the caller: false.
         */
        fun onOpenAttachment(context: Context, item: Attachment): Boolean = when {
            item.type == "text/html" -> {
                BaseActivity.launch(context, JstWebActivity::class.java, Bundle().apply {
                    putString(JstWebActivity.WEB_URL, "file://${item.getFile(context).absolutePath}")
                    putString(JstWebActivity.WEB_TITLE, item.name)
                })
                true
            }
            item.type?.startsWith("application/") == true -> {
                TbsViewActivity.launch(context, item.name, item.getFile(context).absolutePath)
                true
            }
            else -> false
        }

        fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {}

        fun getScale(): Float = 0f

        fun onScaleChanged(scale: Float) {}

        fun onScrollChange(x: Int, y: Int) {}
    }

    /**
     * show_images false blocks images from the network; inline still shows the embedded ones.
     */
    fun init(show_images: Boolean, inline: Boolean, intf: IWebView) {
        settings.loadsImagesAutomatically = show_images || inline
        settings.blockNetworkImage = !show_images
        webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.lowercase(Locale.ROOT).startsWith("http")) {
                    Helper.view(context, Uri.parse(url), true)
                    return true
                }
                return intf.onOpenLink(url)
            }

            override fun onScaleChanged(view: WebView, oldScale: Float, newScale: Float) = intf.onScaleChanged(newScale)
        }
        setOnScrollChangeListener { _, x, y, _, _ -> intf.onScrollChange(x, y) }
    }
}
