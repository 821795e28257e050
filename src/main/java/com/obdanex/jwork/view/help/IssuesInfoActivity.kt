/*
 * Shows one help article in a WebView and lets the user rate it as helpful or not helpful. In
 * onCreate, the article URL and a Sonic session carrying an Authorization header from MMKV are set
 * up before super.onCreate. After that, the view model receives the article id and title flag, the
 * binding receives the model and this activity as presenter, and a chrome client tracks the title
 * and progress. The WebView is initialised last. The rating buttons reach onClick, which sends the
 * rating through the view model using the id stored here.
 */
package com.obdanex.jwork.view.help

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.widget.ContentLoadingProgressBar
import com.gyf.immersionbar.ImmersionBar
import com.obdanex.jwork.R
import com.obdanex.jwork.databinding.ActivityIssuesInfoBinding
import com.obdanex.jwork.extens.getUserAuthor
import com.obdanex.jwork.helper.extens.bindLifeCycle
import com.obdanex.jwork.helper.extens.dpToPx2
import com.obdanex.jwork.helper.extens.set
import com.obdanex.jwork.helper.extens.toast
import com.obdanex.jwork.lib.activity.BaseActivity
import com.obdanex.jwork.lib.web.SonicSupport
import com.obdanex.jwork.view.help.viewmodel.IssuesInfoViewModel
import com.obdanex.jwork.view.web.JstWebActivity
import com.tencent.mmkv.MMKV
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import kotlinx.android.synthetic.main.activity_issues_info.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModelByClass

open class IssuesInfoActivity : BaseActivity<ActivityIssuesInfoBinding>() {

    /**
     * This default is always replaced in onCreate before the WebView loads anything.
     */
    private var url: String? = "file:///android_asset/jst_error.html"
    val model: IssuesInfoViewModel by viewModelByClass(IssuesInfoViewModel::class)
    private val mmkv: MMKV by inject()
    override fun getLayoutId(): Int = R.layout.activity_issues_info

    override fun initView() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.colorPrimary)
            .navigationBarColor(R.color.colorPrimary)
            .init()
    }

    /**
     * The not-helpful button sends 0 and the helpful button sends 1. The request is tied to this
     * activity's lifecycle through bindLifeCycle, and success and failure each show their own
     * toast.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnNotHelpful, R.id.btnHelpful -> {
                model.commentArticle(if (v.id == R.id.btnNotHelpful) 0 else 1)
                    .bindLifeCycle(this)
                    .subscribe({
                        toast(3, getString(R.string.tips_comment_success))
                    }, {
                        toast(1, getString(R.string.tips_failed))
                    })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
        // A missing extra yields 0, so the URL ends in /articles/0. An id of 42 gives
        // /articles/42.
        val intExtra = intent.getIntExtra(INFO_ID, 0)
        url = "https://app-api.example:18001/mobile-server/articles/" + intExtra
        val sonic = SonicSupport(this, url ?: "")
        val headers = mutableMapOf<String, String>()
        // These headers go only to the Sonic session created just above.
        headers["Authorization"] = getUserAuthor(mmkv = mmkv)
        sonic.init(headers)
        super.onCreate(savedInstanceState)
        if (url == null) {
            finish()
            return
        }
        // commentArticle reads this id, so it must be set before any rating click can arrive.
        model.id.set(intExtra)
        model.hasTitle.set(
            intent.getBooleanExtra(
                "WEB_HAS_TITLE",
                true
            )
        )
        title = webTitle(null, null)
        mBinding.vm = model
        mBinding.presenter = this
        // Deferred with post so it runs after layout. The frame's minimum height is the screen
        // height minus 190 dp in pixels: if dpToPx2 returns 570 on a 1920-pixel screen, the
        // minimum height is 1350.
        vMax.post {
            val i: Int =
                resources.displayMetrics.heightPixels - dpToPx2(this, 190)
            vFrame.minimumHeight = i
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                if (title != null) {
                    this@IssuesInfoActivity.title = webTitle(view?.url, title)
                    // Below API 23, each check is independent, so a title such as "404 Error"
                    // calls jumpError twice with different codes.
                    if (Build.VERSION.SDK_INT < 23) {
                        if (title.contains("404")) {
                            JstWebActivity.jumpError(view, -4)
                        }
                        if (title.contains("500")) {
                            JstWebActivity.jumpError(view, -2)
                        }
                        if (title.contains("Error")) {
                            JstWebActivity.jumpError(view, -1)
                        }
                    }
                }
            }

            // The bar is shown below 80 and hidden from 98 up, and between those values it keeps
            // its current visibility. Reaching 98 also sets model.loaded.
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                val bar = findViewById<ContentLoadingProgressBar>(R.id.progress_bar)
                if (newProgress < 80) {
                    bar.visibility = View.VISIBLE
                }
                if (newProgress >= 98) {
                    bar.visibility = View.GONE
                    model.loaded.set(true)
                }
                bar.progress = newProgress
            }
        }
        webView.init(sonic)
        registerMethod()
    }

    /**
     * A WEB_TITLE extra always wins. Otherwise the fixed fallback text is used when the page title
     * is null, equals the URL, or appears inside the URL, or when the URL is null. The call with
     * two nulls in onCreate therefore yields the fallback unless the extra is present.
     */
    open fun webTitle(url: String?, webTitle: String?): String {
        return intent.getStringExtra("WEB_TITLE")
            ?: if (webTitle == null || webTitle == url
                || url == null || url.contains(webTitle)
            ) {
                "网页"
            } else {
                webTitle
            }
    }

    /**
     * Back walks the WebView history first and closes the activity only when there is no page left
     * to return to.
     */
    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The WebView is torn down before the activity's own destroy runs.
     */
    override fun onDestroy() {
        webView.onDestroy()
        super.onDestroy()
    }

    private fun registerMethod() {
    }

    companion object {
        const val INFO_ID = "INFO_ID"
    }
}
