/*
 * Streams a file from a full URL that overrides the base URL, without holding the whole body in
 * memory.
 */
package com.obdanex.jwork.model.remote.download

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * description：Api接口
 */
interface DownloadService {
    @Streaming
    @GET
    fun download(@Url url: String): Observable<ResponseBody>

}
