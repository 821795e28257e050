/*
 * Supplies OkHttpClient configuration: an optional RequestHandler, nullable interceptors, an
 * optional cookie jar, HTTPS setup applied to the builder, a logging flag and timeouts in seconds.
 */
package com.obdanex.jwork.helper.network

import okhttp3.CookieJar
import okhttp3.Interceptor
import okhttp3.OkHttpClient

interface NetProvider {
    fun configHandler(): RequestHandler?

    fun configInterceptors(): Array<out Interceptor?>

    fun configCookie(): CookieJar?

    fun configHttps(builder: OkHttpClient.Builder)

    fun configLogEnable(): Boolean

    fun configConnectTimeoutSecs(): Long

    fun configReadTimeoutSecs(): Long

    fun configWriteTimeoutSecs(): Long
}
