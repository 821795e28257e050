package com.obdanex.jwork.helper.network

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * 请求处理接口
 */
interface RequestHandler {
    /*请求消息前处理*/
    @Throws(IOException::class)
    fun onBeforeRequest(request: Request, chain: Interceptor.Chain): Request

    /*请求消息后处理*/
    @Throws(IOException::class)
    fun onAfterRequest(response: Response, chain: Interceptor.Chain): Response?
}
