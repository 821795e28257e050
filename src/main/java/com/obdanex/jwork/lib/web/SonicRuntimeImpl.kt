/*
 * Supplies the Sonic SDK with the services it asks the host for: log output, cookie reads and
 * writes through the smtt CookieManager, delayed background tasks, response objects for
 * intercepted requests, and a cache folder. Most other answers are fixed values. The SDK calls
 * these methods itself once the runtime has been passed to SonicEngine.createInstance, as
 * SonicSupport.initSonic does.
 */
package com.obdanex.jwork.lib.web

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.Log
import com.obdanex.jwork.extens.GlideDiskCacheFactory
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.CookieManager
import com.tencent.sonic.sdk.SonicRuntime
import com.tencent.sonic.sdk.SonicSessionClient
import java.io.File
import java.io.InputStream

class SonicRuntimeImpl(context: Context) : SonicRuntime(context) {
    override fun getUserAgent(): String? {
        return "Mozilla/5.0 (Linux; Android 5.1.1; Nexus 6 Build/LYZ28E) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/61.0.3163.100 Mobile Safari/537.36"
    }

    override fun getCurrentUserAccount(): String? {
        return "sonic-demo-master"
    }

    /**
     * Every URL is reported as a Sonic URL.
     */
    override fun isSonicUrl(url: String): Boolean {
        return true
    }

    /**
     * No direct host address is supplied for any URL.
     */
    override fun getHostDirectAddress(url: String?): String? {
        return null
    }

    /**
     * Toast text is only printed to standard output, and nothing is shown on screen.
     */
    override fun showToast(text: CharSequence, duration: Int) {
        println("SonicRuntimeImpl showToast url:$text")
    }

    override fun notifyError(client: SonicSessionClient?, url: String?, errorCode: Int) {
        println("SonicRuntimeImpl notifyError url:$url,errorCode:$errorCode")
    }

    /**
     * APP 实现 sonicSdk log，针对不同的 level 设置不同的日志级别
     */
    override fun log(tag: String, level: Int, message: String) {
        // ERROR goes to Log.e and INFO goes to Log.i; every other level, such as WARN or VERBOSE,
        // goes to Log.d.
        when(level) {
            Log.ERROR -> {
                Log.e(tag, message)
            }
            Log.INFO -> {
                Log.i(tag, message)
            }
            else -> {
                Log.d(tag, message)
            }
        }
    }

    /**
     * APP 实现 sonicSdk 获取 Cookie的具体逻辑实现
     *
     * @param url 这个参数可做为Cookie的存取 key值
     * @return Cookie
     */
    override fun getCookie(url: String): String? {
        // A null from the CookieManager becomes an empty string, so callers never get null here.
        return CookieManager.getInstance().getCookie(url) ?: ""
    }

    /**
     * APP 实现 sonicSdk 存储 Cookie 的具体逻辑实现
     * 参照实现，若服务器返回了 Cookie 信息，那么就调用 setCookie 进行自身 Cookie 管理的更新
     * @param url     这个参数可做为Cookie的存取 key值
     * @param cookies 这个参数为 Cookie 内容，即本次需要存储的 Cookie 值
     * @return true 即本次 Cookie 保存成功
     */
    override fun setCookie(url: String, cookies: List<String>?): Boolean {
        // A non-empty url and at least one cookie are required; otherwise nothing is stored and
        // false is returned.
        if (!TextUtils.isEmpty(url) && cookies != null && cookies.size > 0) {
            val cookieManager = CookieManager.getInstance()

            for (cookie in cookies) {
                // Each string in the list is set on its own under the same url, in list order.
                cookieManager.setCookie(url, cookie)
            }

            // True is returned once every cookie has been passed on; no result is checked for each
            // cookie.
            return true

        }

        return false
    }

    override fun postTaskToThread(task: Runnable, delayMillis: Long) {
        // Each call starts its own new thread named SonicThread, which runs the task after the
        // requested delay.
        val thread = Thread(Runnable {
            // A delay of zero or less runs the task at once, and the sleep happens on the new
            // thread, so the caller is never blocked.
            if (delayMillis > 0) {
                Thread.sleep(delayMillis)
            }
            task.run()
        }, "SonicThread")
        thread.start()
    }

    override fun createWebResourceResponse(
        mimeType: String,
        encoding: String,
        data: InputStream,
        headers: MutableMap<String, String>
    ): Any {
        // From Lollipop on, the response headers are attached; on older versions the headers are
        // dropped and only the mime type, encoding and data are kept.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val webResourceResponse = WebResourceResponse(mimeType, encoding, data)
            webResourceResponse.responseHeaders = headers
            // The smtt WebResourceResponse built here is the type SonicSupport casts
            // requestResource results to.
            webResourceResponse
        } else {
            WebResourceResponse(mimeType, encoding, data)
        }
    }

    override fun getSonicCacheDir(): File? {
        val internalCacheDir: File? = GlideDiskCacheFactory.getWebCacheDir(context)
        // The path is the web cache folder plus a separator plus "sonic/", with leading and
        // trailing characters up to space trimmed.
        val cacheDir: File = File(
            StringBuilder().append(internalCacheDir?.absolutePath).append(File.separator).append("sonic/")
                .toString().trim { it <= ' ' }
        )
        if (!cacheDir.exists()) {
            // mkdir creates only the last folder, so the parent must already exist; its result is
            // ignored and the File is returned either way.
            cacheDir.mkdir()
        }
        return cacheDir
    }

    override fun isNetworkValid(): Boolean {
        // The network is always reported as valid.
        return true
    }

}
