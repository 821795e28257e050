/*
 * Sends the user's rating of one article, identified by id, together with the employee number read
 * from MMKV.
 */
package com.obdanex.jwork.view.help.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obdanex.jwork.extens.getEmpNo
import com.obdanex.jwork.helper.extens.async
import com.obdanex.jwork.helper.extens.get
import com.obdanex.jwork.model.data.BaseResponse
import com.obdanex.jwork.model.repository.ApiRepo
import com.obdanex.jwork.view.web.viewmodel.JstWebViewModel
import com.tencent.mmkv.MMKV
import io.reactivex.Single

class IssuesInfoViewModel(
    private val repo: ApiRepo,
    private val mmkv: MMKV
) : JstWebViewModel() {

    val id = MutableLiveData<Int>()

    /**
     * An unset id sends 0. The caller subscribes to the returned Single, to which async has
     * already been applied.
     */
    fun commentArticle(result: Int): Single<BaseResponse<Map<String, Any>>> {
        return repo
            .commentArticle(id.get() ?: 0, result, getEmpNo(mmkv))
            .async()
    }
}
