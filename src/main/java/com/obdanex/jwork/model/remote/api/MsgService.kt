/*
 * Declares Retrofit endpoints on the message server for an employee's to-do badge, paged message
 * details, message records and the motifyMsg call, all sent as GET query parameters.
 */
package com.obdanex.jwork.model.remote.api

import com.obdanex.jwork.model.data.BaseResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface MsgService {
    /**
     * The leading slash resolves this path from the host root, dropping any path part of the base
     * URL.
     */
    @GET("/message-server/todo")
    fun getApplicationBadge(@Query("empNo") empNo: String): Single<BaseResponse<Map<String, Any>>>

    @GET("message-server/msgDetail")
    fun msgDetail(
        @Query("empNo") empNo: String,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("type") type: String
    ): Single<BaseResponse<Map<String, Any>>>


    @GET("message-server/msgRecord")
    fun msgRecord(
        @Query("empNo") empNo: String
    ): Single<BaseResponse<List<Map<String, Any>>>>


    @GET("message-server/motifyMsg")
    fun msgMotify(
        @Query("empNo") empNo: String,
        @Query("type") type: String
    ): Single<BaseResponse<Map<String, Any>>>
}
