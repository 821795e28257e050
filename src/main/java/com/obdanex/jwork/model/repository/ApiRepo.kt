/*
 * Gives callers one entry point to ApiService, and most methods pass their arguments straight
 * through and return the service's result unchanged. Two methods reshape their input first.
 * commentArticle wraps its values in a CommentForm. feedBackSuggestion turns file paths and text
 * fields into multipart parts. The class keeps no state, so calls can come in any order.
 */
package com.obdanex.jwork.model.repository

import com.obdanex.jwork.model.data.BaseResponse
import com.obdanex.jwork.model.data.CommentForm
import com.obdanex.jwork.model.remote.api.ApiService
import io.reactivex.Single
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class ApiRepo(private val remote: ApiService) {

    // The platform is always reported as "android"
    fun doEvent(userId: String, eventId: String, timezone: String, ipAddress: String, deviceModel: String, phoneSystem: String, systemVersion: String, systemLanguage: String, appName: String, appVersion: String, appChannel: String, deviceId: String, internet: String, ssid: String, phoneNum: String, name: String) = remote.doEvent(userId, eventId, timezone, ipAddress, deviceModel, "android", phoneSystem, systemVersion, systemLanguage, appName, appVersion, appChannel, deviceId, internet, ssid, phoneNum, name)

    fun getHomeBlock(name: String?) = remote.getHomeBlock(name)

    fun getHomeBlockApplication(id: Int) = remote.getHomeBlockApplication(id)

    fun getHotArticles(count: Int, channelId: Int) = remote.getHotArticles(count, channelId)

    fun getHelpChannelCategories(name: String) = remote.getHelpChannelCategories(name)

    fun getHelpCategoryArticles(id: Int) = remote.getHelpCategoryArticles(id)

    /**
     * The article id goes out twice: once as the service's own argument and once inside the form,
     * placed after result in the CommentForm constructor.
     */
    fun commentArticle(id: Int, result: Int, creater: String) = remote.commentArticle(id, CommentForm(result, id, creater))

    /**
     * An empty image_paths list sends no file parts, but the three text fields are still sent.
     */
    fun feedBackSuggestion(image_paths: List<String>, content: String, evaluate: Int, suggester: String): Single<BaseResponse<Map<String, Any>>> {
        val parts = mutableListOf<MultipartBody.Part>()
        image_paths.forEach {
            val file = File(it)
            // OkHttp reads the file only when the request body is written, so a path that cannot
            // be read fails at send time rather than here.
            val requestFie: RequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
            // Every image uses the same field name "file", so the server gets repeated fields;
            // only the last path segment goes as the filename, so "/sdcard/a.jpg" is sent as
            // "a.jpg".
            parts.add(MultipartBody.Part.createFormData("file", file.name, requestFie))

        }
        val contentF = MultipartBody.Part.createFormData("content", content)
        // The integer rating is sent as text, so 4 becomes "4".
        val evaluateF = MultipartBody.Part.createFormData("evaluate", "$evaluate")
        val suggesterF = MultipartBody.Part.createFormData("suggester", suggester)

        return remote.feedBackSuggestion(parts, contentF, evaluateF, suggesterF)
    }

    fun getCatering(empNo: String, fromDate: String, toDate: String) = remote.getCatering(empNo, fromDate, toDate)

    fun getContracts(condition: String) = remote.getContracts(condition)

    fun getManagerInfo(managerWorkId: String) = remote.getManagerInfo(managerWorkId)

    fun getAssets() = remote.getAssets()

    fun postFunction() = remote.postFunction()

    fun orgTop() = remote.orgTop()

    fun orgQuery(type: String, id: String) = remote.orgQuery(type, id)


}
