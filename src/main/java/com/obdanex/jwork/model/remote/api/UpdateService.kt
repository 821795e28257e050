/*
 * Fetches latest-version info for an OS, app id and channel as a plain map, without the
 * BaseResponse wrapper.
 */
package com.obdanex.jwork.model.remote.api

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface UpdateService {
    @GET("api/version/lastest")
    fun checkUpdate(
        @Query("os") os: String, @Query("appId") appId: Int,
        @Query("channelId") channelId: Int
    ): Single<Map<String, Any>>
}
