/*
 * Declares the Retrofit endpoints for the mobile and config servers, and Retrofit turns each
 * method's annotations into one HTTP request. Every method returns an RxJava Single that yields
 * the decoded BaseResponse wrapper or an error. Most payloads stay as loose maps or lists of maps
 * rather than typed classes. Paths have no leading slash, so they resolve relative to the base URL
 * of the Retrofit instance.
 */
package com.obdanex.jwork.model.remote.api

import com.obdanex.jwork.model.data.BaseResponse
import com.obdanex.jwork.model.data.CateGory
import com.obdanex.jwork.model.data.CommentForm
import com.obdanex.jwork.model.data.Pageable
import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {

    @GET("config-server/j_work-dev.json")
    fun getHomeConfig(): Single<BaseResponse<List<Map<String, Any>>>>

    /**
     * A null name is left out of the query string by Retrofit rather than sent empty.
     */
    @GET("mobile-server/block")
    fun getHomeBlock(@Query("name") name: String?): Single<BaseResponse<Map<String, Any>>>

    /**
     * The id fills the {id} segment, so 7 gives mobile-server/block/7/application.
     */
    @GET("mobile-server/block/{id}/application")
    fun getHomeBlockApplication(@Path("id") id: Int): Single<BaseResponse<List<Map<String, Any>>>>

    @GET("mobile-server/managerInfo")
    fun getManagerInfo(@Query("managerWorkId") managerWorkId: String): Single<BaseResponse<Map<String, Any>>>

    @GET("mobile-server/organization/top")
    fun orgTop(): Single<BaseResponse<List<Map<String, Any>>>>

    @GET("mobile-server/organization")
    fun orgQuery(@Query("type") type: String, @Query("id") id: String): Single<BaseResponse<Map<String, Any>>>

    /**
     * Values in these maps are declared nullable, as in postFunction, so callers must handle null
     * entries.
     */
    @GET("mobile-server/assets")
    fun getAssets(): Single<BaseResponse<List<Map<String, Any?>>>>

    /**
     * FormUrlEncoded sends condition as a form body field, not in the URL.
     */
    @FormUrlEncoded
    @POST("mobile-server/contracts")
    fun getContracts(@Field("condition") condition: String): Single<BaseResponse<List<Map<String, Any>>>>

    @FormUrlEncoded
    @POST("mobile-server/cater")
    fun getCatering(@Field("empNo") empNo: String, @Field("fromDate") fromDate: String, @Field("toDate") toDate: String): Single<BaseResponse<Map<String, Any>>>

    @GET("mobile-server/postFunction")
    fun postFunction(): Single<BaseResponse<List<Map<String, Any?>>>>

    @GET("mobile-server/channels/categories")
    fun getHelpChannelCategories(@Query("name") name: String): Single<BaseResponse<List<CateGory>>>

    @GET("mobile-server/categories/{id}/articles")
    fun getHelpCategoryArticles(@Path("id") id: Int): Single<BaseResponse<Pageable<Map<String, Any>>>>

    @GET("mobile-server/hotArticles")
    fun getHotArticles(@Query("count") count: Int, @Query("channelId") channelId: Int): Single<BaseResponse<List<Map<String, Any>>>>

    /**
     * The CommentForm is serialized as the request body by the converter configured on the
     * Retrofit instance.
     */
    @POST("mobile-server/articles/{id}/comment")
    fun commentArticle(@Path("id") id: Int, @Body body: CommentForm): Single<BaseResponse<Map<String, Any>>>

    /**
     * Each part must carry its own form name in its headers, since the Part annotations give none;
     * the files list adds one part per element.
     */
    @Multipart
    @POST("mobile-server/suggestion")
    fun feedBackSuggestion(
        @Part files: List<MultipartBody.Part>,
        @Part content: MultipartBody.Part,
        @Part evaluate: MultipartBody.Part,
        @Part suggester: MultipartBody.Part
    ): Single<BaseResponse<Map<String, Any>>>

    @GET("mobile-server/event")
    fun doEvent(
        @Query("userId") userId: String,
        @Query("eventId") eventId: String,
        @Query("timezone") timezone: String,
        @Query("ipAddress") ipAddress: String,
        @Query("deviceModel") deviceModel: String,
        @Query("deviceType") deviceType: String,
        @Query("phoneSystem") phoneSystem: String,
        @Query("systemVersion") systemVersion: String,
        @Query("systemLanguage") systemLanguage: String,
        @Query("appName") appName: String,
        @Query("appVersion") appVersion: String,
        @Query("appChannel") appChannel: String,
        @Query("deviceId") deviceId: String,
        @Query("internet") internet: String,
        @Query("ssid") ssid: String,
        @Query("phoneNum") phoneNum: String,
        @Query("name") name: String
    ): Single<BaseResponse<Any>>
}
