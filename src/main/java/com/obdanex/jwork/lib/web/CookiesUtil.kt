/*
 * Clears cookies from the com.tencent.smtt CookieManager, either session cookies only or all of
 * them, choosing the API by SDK level. It then makes the removal persistent and clears the web
 * cache through GlideDiskCacheFactory.
 */
package com.obdanex.jwork.lib.web

import android.annotation.SuppressLint
import android.os.Build
import com.obdanex.jwork.extens.GlideDiskCacheFactory
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.CookieSyncManager

object CookiesUtil {
    fun clearCookies(sessionOnly: Boolean) {
        val cookieManager = CookieManager.getInstance()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (sessionOnly) {
                // Passing null as the callback means the result of the removal is not reported
                // back.
                cookieManager.removeSessionCookies(null)
            } else {
                cookieManager.removeAllCookies(null)
            }
        } else {
            if (sessionOnly) {
                cookieManager.removeSessionCookie()
            } else {
                cookieManager.removeAllCookie()
            }
        }
        // Flushing comes after removal so that the cleared state is written out. Below Lollipop
        // this is done with CookieSyncManager.sync instead.
        flush()
        GlideDiskCacheFactory.clearWebCache()
    }

    /**
     * The lint suppression depends on the SDK check inside, which keeps flush() off API levels
     * that lack it.
     */
    @SuppressLint("NewApi")
    private fun flush() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val cookieManager = CookieManager.getInstance()
            cookieManager.flush()
        } else {
            val cookieSyncManager = CookieSyncManager.getInstance()
            cookieSyncManager.sync()
        }
    }
}
