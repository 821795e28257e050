/*
 * A WebView that works out and keeps its own height from the rendered content, and reports size,
 * scale, scroll and link events to a WebViewEx.IWebView callback. The constructor sets fixed
 * defaults and installs a WebViewClient and a scroll listener; init then sets the starting height,
 * zoom, scroll position, font sizes and image or network policy, and stores the callback. mHeight
 * is state shared by init, onMeasure and onPageFinished: 0 means the height isn't known yet, and
 * any larger value forces the measured height. Any long press is consumed.
 */
package com.obdanex.jwork.lib.web

import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.framework.lib.refresh.layout.SmartRefreshLayout
import com.obdanex.jwork.helper.Helper
import java.util.Locale

class WebViewEi(context: Context) :
    WebView(context), View.OnLongClickListener {
    /**
     * Written by init, onMeasure and onPageFinished, and read by onMeasure to force the height; 0
     * means unknown.
     */
    @Volatile
    internal  var mHeight = 0
    /**
     * Null until init runs; every use goes through ?., so events before init are dropped.
     */
    private var intf: WebViewEx.IWebView? = null

    override fun onLongClick(view: View): Boolean {
        val r: HitTestResult = (view as WebView).hitTestResult
        if (r.type == HitTestResult.IMAGE_TYPE || r.type == HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            val uri: Uri = Uri.parse(r.extra)
            if ("cid" == uri.scheme
                || "data" == uri.scheme
            ) {

            } else if ("mailto" == uri.scheme) {

            }

        }
        // No handler - but we DO need to consume the event.
        return true
    }

    override fun onSizeChanged(w: Int, h: Int, ow: Int, oh: Int) {
        super.onSizeChanged(w, h, ow, oh)
        println("WebViewEi Size changed height=$h")
        // Only a positive new height is passed on, so a shrink to 0 isn't reported.
        if (h > 0) intf?.onSizeChanged(w, h, ow, oh)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A plain int with no mode bits reads as an UNSPECIFIED spec of that size, and
        // setMeasuredDimension then forces the height; for example, with mHeight 800 and
        // minimumHeight 0, the measured height is 800 whatever the parent asks.
        if (mHeight > minimumHeight) {
            super.onMeasure(widthMeasureSpec, mHeight)
            setMeasuredDimension(measuredWidth, mHeight)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            // If normal measuring gives 0, mHeight is used instead, which can itself be 0.
            if (measuredHeight == 0) setMeasuredDimension(measuredWidth, mHeight)
        }

        val h: Int = measuredHeight
        println("WebViewEi Measured height=$h mHeight=$mHeight,minimumHeight=$minimumHeight")
        // The first positive measured height becomes mHeight only when the callback reports a
        // scale of exactly 0f; a null callback or any other scale leaves mHeight at 0.
        if (mHeight == 0 && h > 0) {
            val scale = intf?.getScale()
            if (scale != null && scale == 0f) mHeight = h
        }
    }

    internal fun init(
        height: Int, size: Float, position: Pair<Int, Int>?, textSize: Float,
        monospaced: Boolean, show_images: Boolean, inline: Boolean, intf: WebViewEx.IWebView
    ) {
        println("WebViewEi Init height=$height,size=$size,position=$position")

        // A height of 0 falls back to the minimum height; if that is also 0, mHeight stays
        // unknown.
        mHeight = if (height == 0) getMinimumHeight() else height
        this.intf = intf
        // The size factor becomes a percent, so 1.5f gives 150, and 0f gives 1.
        setInitialScale(if (size == 0f) 1 else Math.round(size * 100))
        if (position != null) {
            scrollX = position.first
            scrollY = position.second
        }

        val settings: WebSettings = settings
        if (textSize != 0f) {
            // The size is converted by Helper.pixels2dp and rounded, so a result of 15.6 becomes
            // 16; it is used for both the default and the fixed font size.
            val t: Float = Helper.pixels2dp(context, textSize)
            settings.setDefaultFontSize(Math.round(t))
            settings.setDefaultFixedFontSize(Math.round(t))
        }
        if (monospaced) settings.setStandardFontFamily("monospace")
        // With show_images false and inline true, images load automatically but network loads are
        // blocked, so only images that need no network fetch can appear; with both false, images
        // don't load automatically.
        settings.loadsImagesAutomatically = show_images || inline
        settings.blockNetworkLoads = !show_images
        settings.blockNetworkImage = !show_images
    }

    /**
     * Runs during construction, before init, so these are defaults that init may change.
     */
    init {
        this.setVerticalScrollBarEnabled(false)
        this.setHorizontalScrollBarEnabled(false)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.setNestedScrollingEnabled(true)
        }
        this.setOnLongClickListener(this)

        val settings: WebSettings = this.getSettings()
        // The page is laid out at its own width and zoomed out to fit; pinch zoom works, but the
        // on-screen zoom buttons are hidden.
        settings.setUseWideViewPort(true)
        settings.setLoadWithOverviewMode(true)
        settings.setBuiltInZoomControls(true)
        settings.setDisplayZoomControls(false)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) settings.setLayoutAlgorithm(
            WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        )
        settings.setAllowFileAccess(false)

        // From Lollipop on, mixed http and https content is always loaded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) settings.setMixedContentMode(
            WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        )

        this.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Any URL starting with "http" in any case, https included, is opened through
                // Helper.view instead of here. Other schemes go to the callback, and with no
                // callback, true stops the WebView from loading them.
                if (url.lowercase(Locale.ROOT).startsWith("http")) {
                    Helper.view(context, Uri.parse(url), true)
                    return true
                }
                return intf?.onOpenLink(url) ?: true
            }

            override fun onScaleChanged(view: WebView, oldScale: Float, newScale: Float) {
                println("WebViewEi Changed scale=" + newScale + ", hegiht=" + view.getHeight())
                // Scale changes are reported only once mHeight is known.
                if (mHeight != 0) intf?.onScaleChanged(newScale)
            }

            @Override
            override fun onPageFinished(v: WebView?, u: String?) {
                super.onPageFinished(v, u)

                println("WebViewEi onPageFinished height=" + height + ", scale=" + intf?.getScale() + " ")
                // Remeasures only when the callback's scale is 0f or mHeight is unknown; a null
                // callback gives a null scale, so then only mHeight 0 triggers it.
                val view: View? = if (intf?.getScale() == 0f || mHeight == 0) v else null
                if (view != null) {
                    // Both specs are UNSPECIFIED with size 0, so measure reports the content's
                    // natural size.
                    val w: Int = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    val h: Int = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    if (view.getHeight() > 0) {
                        var parent: ViewParent? = view.getParent()
                        // Walks every ancestor, and the work below runs for each
                        // SmartRefreshLayout found; with none, this branch changes nothing.
                        while ((parent) != null && parent is ViewGroup) {
                            if (parent is SmartRefreshLayout) {
                                val sh: Int = view.getHeight()
                                // mHeight is cleared first so onMeasure takes its normal branch
                                // instead of forcing the old height.
                                mHeight = 0
                                view.measure(w, h)
                                mHeight = view.getMeasuredHeight()
                                println("WebViewEi onPageFinished3 parent sh=$sh,height=$mHeight,$parent")

                                // The old width and height are passed as 0, 0 because no earlier
                                // measured size is tracked here.
                                intf?.onSizeChanged(view.getMeasuredWidth(), mHeight, 0, 0)
                                // Relayout is requested only when the on-screen height differs,
                                // for example 600 on screen against 1400 measured.
                                if (sh != view.getMeasuredHeight()) {
                                    view.requestLayout()
                                }
                                parent.requestLayout()
                            }
                            parent = parent.getParent()
                        }
                    } else {
                        // Before the first layout, the view is measured once, and only while
                        // mHeight is still unknown.
                        if (mHeight == 0) {
                            view.measure(w, h)
                            mHeight = view.getMeasuredHeight()

                            intf?.onSizeChanged(view.measuredWidth, mHeight, 0, 0)
                        }
                        println("WebViewEi onPageFinished2 height=$mHeight ")
                    }
                }
            }
        })

        // The listener exists only from API 23 on; every scroll position is forwarded to the
        // callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.setOnScrollChangeListener(object : View.OnScrollChangeListener {
                override fun onScrollChange(
                    v: View?, scrollX: Int, scrollY: Int,
                    oldScrollX: Int, oldScrollY: Int
                ) {
                    println("WebViewEi Scroll scrollX=" + scrollX + ", scrollY="
                            + scrollY)
                    intf?.onScrollChange(scrollX, scrollY)
                }
            })
        }
    }
}
