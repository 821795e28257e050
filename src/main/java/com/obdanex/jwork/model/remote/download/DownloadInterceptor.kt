/*
 * An OkHttp interceptor that lets the request proceed, then swaps the response body for a
 * DownloadResponseBody that reports read progress to the given listener.
 */
package com.obdanex.jwork.model.remote.download

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class DownloadInterceptor(private val downloadListener: DownloadListener) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        return originalResponse.newBuilder()
            .body(DownloadResponseBody(originalResponse.body(), downloadListener))
            .build()
    }

}
