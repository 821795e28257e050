/*
 * Lets an optional RequestHandler rewrite each request before chain.proceed and swap the response
 * after; with no handler, or a null onAfterRequest result, the originals pass through.
 */
package com.obdanex.jwork.helper.network

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class NetInterceptor(private val handler: RequestHandler?) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.request().run { handler?.onBeforeRequest(this, chain) ?: this }.run(chain::proceed).run { handler?.onAfterRequest(this, chain) ?: this }
}
