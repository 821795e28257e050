/*
 * Adds common headers and parameters to every OkHttp request before it is sent. The Authorization
 * header comes from getUserAuthor(mmkv), and the extra headers come from headerParamsMap. Entries
 * in paramsMap go into the request body for a POST with a form or multipart body, and into the URL
 * query for any other method. A POST with any other body, or with no body, keeps its body
 * unchanged. Instances can only be made through the nested Builder, which fills both maps before
 * build hands out the interceptor.
 */
package com.obdanex.jwork.model.remote.interceptor

import android.text.TextUtils
import com.obdanex.jwork.extens.getUserAuthor
import com.tencent.mmkv.MMKV
import java.io.IOException
import java.util.LinkedHashMap
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer

@Suppress("EnumEntryName", "unused")
class BasicParamsInterceptor
/**
 * The constructor is private, so the maps can only be filled through Builder.
 */
private constructor(val mmkv: MMKV) : Interceptor {
    // LinkedHashMap keeps insertion order, so injected parameters appear in the order they were
    // added.
    internal var paramsMap: MutableMap<String, String> = LinkedHashMap() // 公共参数map
    internal var headerParamsMap: MutableMap<String, String> = LinkedHashMap() // 公共参数头map

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        val builder = request.newBuilder()

        val requestHeaders = request.headers()
        // add appends rather than replaces, so an Authorization header already on the request
        // stays next to this one.
        val headerBuild = requestHeaders.newBuilder()
            .add("Authorization", getUserAuthor(mmkv))

        if (headerParamsMap.isNotEmpty()) {
            for ((key, value) in headerParamsMap) {
                headerBuild.add(key, value)
            }
        }

        // The Authorization header was just added, so this count is at least one and the request
        // is rebuilt with the merged headers.
        if (headerBuild.build().size() > 0) {
            builder.headers(headerBuild.build())
            request = builder.build()
        }

        //process post body inject
        if (paramsMap.isNotEmpty()) {
            // The POST branch only swaps the body for form or multipart bodies; any other POST
            // body falls through with the headers-only request.
            request = if (request.method() == "POST") {
                if (request.body() is FormBody) {
                    // Common parameters go in before the original fields. A duplicate name is sent
                    // twice: paramsMap {a=1} with body a=2 becomes "a=1&a=2".
                    val newFormBody = FormBody.Builder()
                    if (paramsMap.isNotEmpty()) {
                        for ((key, value) in paramsMap) {
                            newFormBody.add(key, value)
                        }
                    }

                    val oldFormBody = request.body() as FormBody
                    val paramSize = oldFormBody.size()

                    if (paramSize > 0) {
                        for (i in 0 until paramSize) {
                            newFormBody.add(oldFormBody.name(i), oldFormBody.value(i))
                        }
                    }

                    // builder still carries the headers set earlier, so the rebuilt POST keeps
                    // them.
                    builder.post(newFormBody.build())
                    request = builder.build()
                } else if (request.body() is MultipartBody) {
                    // The new body is always multipart/form-data with a fresh boundary, whatever
                    // subtype the old body had.
                    val multipartBody = MultipartBody.Builder().setType(MultipartBody.FORM)

                    for ((key, value) in paramsMap) {
                        multipartBody.addFormDataPart(key, value)
                    }

                    val oldMultipartBody = request.body() as MultipartBody
                    val parts = oldMultipartBody.parts()
                    if (parts.isNotEmpty()) {
                        for (part in parts) {
                            // The original parts are reused as they are, after the common form
                            // fields.
                            multipartBody.addPart(part)
                        }
                    }
                    builder.post(multipartBody.build())
                    request = builder.build()
                }
                request
            } else {
                // Query parameters are appended after any existing ones, so a key already in the
                // URL is duplicated, not replaced.
                injectParamsIntoUrl(request.url().newBuilder(), builder, paramsMap) ?: request
            }
        }

        return chain.proceed(request)
    }

    @Suppress("unused")
    private fun canInjectIntoBody(request: Request?): Boolean {
        if (request == null) {
            return false
        }
        if (request.method() == "POST") {
            return false
        }
        val body = request.body()
        if (body != null) {
            val type = body.contentType()
            if (type != null) {
                return TextUtils.equals(type.subtype(), "x-www-form-urlencoded")
            }
        }
        return false
    }

    private fun injectParamsIntoUrl(
        httpUrlBuilder: HttpUrl.Builder,
        requestBuilder: Request.Builder,
        paramsMap: Map<String, String>
    ): Request? {

        if (paramsMap.isNotEmpty()) {
            for ((key, value) in paramsMap) {
                httpUrlBuilder.addQueryParameter(key, value)
            }
            requestBuilder.url(httpUrlBuilder.build())
            return requestBuilder.build()
        }
        return null
    }

    // Writes the body into an okio Buffer and reads it back as UTF-8. A null body yields an empty
    // string, and an IOException yields the fixed text.
    private fun bodyToString(request: RequestBody?): String {
        return try {
            val buffer = Buffer()
            request?.writeTo(buffer)
            buffer.readUtf8()
        } catch (e: IOException) {
            "did not work"
        }

    }

    // Wraps one interceptor created up front. build returns that same object each time, so adding
    // entries after build still changes the returned interceptor.
    class Builder(val mmkv: MMKV) {

        private val interceptor = BasicParamsInterceptor(mmkv)

        fun addParam(key: String, value: String): Builder {
            // Setting an existing key overwrites it, so the last value wins.
            interceptor.paramsMap[key] = value
            return this
        }

        fun addParamsMap(paramsMap: Map<String, String>): Builder {
            interceptor.paramsMap.putAll(paramsMap)
            return this
        }

        fun addHeaderParam(key: String, value: String): Builder {
            interceptor.headerParamsMap[key] = value
            return this
        }

        fun addHeaderParamsMap(headerParamsMap: Map<String, String>): Builder {
            interceptor.headerParamsMap.putAll(headerParamsMap)
            return this
        }

        fun build(): BasicParamsInterceptor {
            return interceptor
        }
    }

}
