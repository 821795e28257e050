/*
 * A bridge client that adds a load timeout and sends failures to JstWebActivity.jumpError.
 * onPageStarted arms a TIME_OUT timer, and onPageFinished, matching errors or a 404 cancel it.
 * Host lookup, connect and timeout errors, a 404 on the current URL, a blank page and the timer
 * firing each pass a code to jumpError. It also stores the latest http URL and a plugin flag in
 * view tags, and sets the hosting XBaseActivity's title from a short page title.
 */
package com.obdanex.jwork.lib.web

import android.graphics.Bitmap
import com.framework.lib.mark.XBaseActivity
import com.framework.lib.util.CustomToast
import com.github.lzyzsd.jsbridge.BridgeWebViewClient
import com.obdanex.jwork.R
import com.obdanex.jwork.view.web.JstWebActivity
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebView
import java.util.Locale

open class JstWebViewClient(web: JstWebView) : BridgeWebViewClient(web) {

    /**
     * Only one timeout is pending at a time, shared across calls. startTimer replaces it and
     * stopTimer clears it.
     */
    private var runnable: Runnable? = null

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        // The timer is stopped for any HTTP error, including errors on sub-resources. The error
        // page is opened only when the failing request is the view's current URL and the status is
        // 404, and then with code -4.
        stopTimer(view)
        super.onReceivedHttpError(view, request, errorResponse)
        val errorCode = errorResponse?.statusCode

        var hasError = false
        if (view != null && view.url == request?.url?.toString()) {
            if (errorCode != null && 404 == errorCode) {
                hasError = true
            }
        }
        if (hasError) {
            JstWebActivity.jumpError(view, if (404 == errorCode) -4 else -2)
        }
    }

    /**
     * Any earlier timer is cancelled first, so only one jumpError timeout can be pending. When the
     * view is null, nothing is posted.
     */
    fun startTimer(view: WebView?) {
        stopTimer(view)
        runnable = object : Runnable {

            override fun run() {
                if (view != null) {
                    view.stopLoading()
                    JstWebActivity.jumpError(view, -8)
                    stopTimer(view)
                }
            }
        }
        view?.postDelayed(runnable, TIME_OUT)
    }

    private fun stopTimer(view: WebView?) {
        // Callbacks can only be removed through a view, but the reference is cleared in every
        // case.
        if (runnable != null && view != null) {
            view.removeCallbacks(runnable)
        }
        runnable = null
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        // For this URL the view returns to the first history entry. The step is minus the current
        // index; for example, index 3 gives goBackOrForward(-3). A toast is shown, and both super
        // and the timer are skipped.
        if (url?.contains("wxapi/erropage") == true && view != null) {
            val webBackForwadList = view.copyBackForwardList()
            val canGoOrBack = view.canGoBackOrForward(-webBackForwadList.currentIndex)
            if (canGoOrBack) {
                view.stopLoading()
                val forward_list = view.copyBackForwardList()
                val step = -forward_list.currentIndex
                view.goBackOrForward(step)
                CustomToast.info(view.context, "您当前页面停留时间过长，系统将自动返回OA主页")
                return
            }
        }
        super.onPageStarted(view, url, favicon)
        if (view != null) {
            // Only URLs beginning with http, compared case-insensitively so https also matches,
            // update the stored URL. about:blank is excluded.
            if ("about:blank" != url && url != null && url.lowercase(Locale.getDefault()).startsWith("http")) {
                //更新url
                view.setTag(R.id.tag_web_url, url)
            }
            // The flag is set only for pages on this plugin path and is cleared for every other
            // page.
            if (url != null && url.contains("mobile/plugin/1/RequestOperatio")) {
                //1内部插件，保存返回的list中
                view.setTag(R.id.tag_web_1, true)
            } else {
                view.setTag(R.id.tag_web_1, null)
            }
        }
        // The timer is armed after super, so every normal page start gets a fresh TIME_OUT window.
        startTimer(view)
    }


    override fun onPageFinished(view: WebView?, url: String?) {
        stopTimer(view)
        println("################## onPageFinished $url")
        super.onPageFinished(view, url)
        // A blank or empty URL sends the view to the error page with code 0. A null URL does not.
        if (url != null && ("about:blank" == url || "" == url)) {
            //空页面
            JstWebActivity.jumpError(view, 0)
        }
        setWebTitle(url, view)
    }

    private fun setWebTitle(url: String?, view: WebView?) {

        view?.let {
            var title: String? = it.title ?: return
            var force = url != title && url != null && !url.contains(title!!) && !title.contains("/") && title.length <= 12
            if(!force){
                title = null
            }
            if (title != null && it.context is XBaseActivity) {

                    (it.context as XBaseActivity?)!!.title = title
            }
        }
    }

    /**
     * This overload reacts to the listed codes for any request. It stops the timer and loading,
     * then passes the same code to jumpError.
     */
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        if (errorCode == -2 //ERROR_HOST_LOOKUP                  -2       // 服务器或代理主机名查找失败
            || errorCode == -6 //ERROR_CONNECT                    -6        // 服务器或代理连接失败
            || errorCode == -8 //ERROR_TIMEOUT                        -8         // 连接超时
        ) {
            stopTimer(view)
            view?.stopLoading()
            JstWebActivity.jumpError(view, errorCode)
        }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        val errorCode = error?.errorCode
        // Unlike the older overload, this one acts only when the failing request is the view's
        // current URL.
        if (view != null && view.url == request?.url?.toString()) {
            if (errorCode != null && errorCode == -2 //ERROR_HOST_LOOKUP                  -2       // 服务器或代理主机名查找失败
                || errorCode != null && errorCode == -6 //ERROR_CONNECT                    -6        // 服务器或代理连接失败
                || errorCode != null && errorCode == -8 //ERROR_TIMEOUT                        -8         // 连接超时
            ) {
                stopTimer(view)
                view?.stopLoading()
                JstWebActivity.jumpError(view, errorCode)
            }
        }
    }

    companion object {

        /**
         * 壳加载的页面耗时超过这个时间将跳转到错误页
         */
        const val TIME_OUT: Long = (60000/3).toLong()
    }
}
