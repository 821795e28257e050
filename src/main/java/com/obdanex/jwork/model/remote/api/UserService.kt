/*
 * Declares Retrofit endpoints for account actions: lookup by number, login by body or by SMS code,
 * sending an SMS, logout, and granting, unbinding and checking a binding by employee number and
 * type. Each returns an RxJava Single of the BaseResponse wrapper.
 */
package com.obdanex.jwork.model.remote.api

import com.obdanex.jwork.model.data.BaseResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface UserService {

    @GET("mobile-server/user")
    fun buNumber(@Query("number") number: String)
            : Single<BaseResponse<Map<String, Any>>>


    /**
     * Shares the mobile-server/user path with buNumber, but as a POST whose map becomes the
     * request body through the configured converter.
     */
    @POST("mobile-server/user")
    fun login(@Body body: Map<String, String>)
            : Single<BaseResponse<Map<String, Any>>>


    @FormUrlEncoded
    @POST("mobile-server/loginBySmsCode")
    fun loginBySmsCode(
        @Field("phone") phone: String,
        @Field("code") code: String
    ): Single<BaseResponse<Map<String, Any>>>

    @GET("mobile-server/sendSms")
    fun sendSms(
        @Query("phone") phone: String
    ): Single<BaseResponse<Map<String, Any>>>

    @GET("mobile-server/logout")
    fun logout(
        @Query("empNo") empNo: String
    ): Single<BaseResponse<Map<String, Any>>>

    @GET("mobile-server/grant")
    fun grant(
        @Query("empNo") empNo: String, @Query("authCode") authCode: String,
        @Query("deviceType") deviceType: String, @Query("type") type: String
    ): Single<BaseResponse<Map<String, Any>>>


    @GET("mobile-server/unbind")
    fun unbind(
        @Query("empNo") empNo: String,
        @Query("type") type: String
    ): Single<BaseResponse<Map<String, Any>>>

    /**
     * Only this call decodes its payload as a Boolean rather than a map.
     */
    @GET("mobile-server/checkBindStatus")
    fun checkBindStatus(
        @Query("empNo") empNo: String,
        @Query("type") type: String
    ): Single<BaseResponse<Boolean>>


}
