/*
 * Declares Retrofit endpoints under hr/ for an employee's holiday and monthly attendance data,
 * each posted as form fields and returned as an RxJava Single of the BaseResponse wrapper.
 */
package com.obdanex.jwork.model.remote.api

import com.obdanex.jwork.model.data.BaseResponse
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface HrService {
    @FormUrlEncoded
    @POST("hr/holiday")
    fun getHoliday(@Field("empNo") empNo: String, @Field("annual") annual: String): Single<BaseResponse<Map<String, Any>>>

    @FormUrlEncoded
    @POST("hr/attMonthly")
    fun getAttendance(
        @Field("empNo") empNo: String,
        @Field("month") month: String,
        @Field("annual") annual: String
    ): Single<BaseResponse<Map<String, Any>>>


    /**
     * Takes the same fields as getHoliday but decodes a list of maps.
     */
    @FormUrlEncoded
    @POST("hr/holidayDetail")
    fun holidayDetail(@Field("empNo") empNo: String, @Field("annual") annual: String): Single<BaseResponse<List<Map<String, Any>>>>

}
