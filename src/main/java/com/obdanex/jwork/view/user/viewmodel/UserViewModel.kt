/*
 * Wraps UserRepo calls for the user screens, reading the employee number from MMKV on each call;
 * the detail call also reads the user code. getUserDetail stores its result in the user LiveData.
 * logout, bind, unbind and checkBindStatus pass their request through async() and check() before
 * handing the Single to the caller.
 */
package com.obdanex.jwork.view.user.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.obdanex.jwork.extens.getEmpNo
import com.obdanex.jwork.extens.getUserCode
import com.obdanex.jwork.helper.extens.async
import com.obdanex.jwork.helper.extens.check
import com.obdanex.jwork.helper.extens.getData
import com.obdanex.jwork.helper.extens.init
import com.obdanex.jwork.helper.extens.set
import com.obdanex.jwork.model.data.BaseResponse
import com.obdanex.jwork.model.data.User
import com.obdanex.jwork.model.repository.UserRepo
import com.obdanex.jwork.viewmodel.BaseViewModel
import com.tencent.mmkv.MMKV
import io.reactivex.Single

class UserViewModel(val mmkv: MMKV, private val repo: UserRepo) : BaseViewModel() {
    /**
     * This is seeded with an empty User before the first load.
     */
    val user: MediatorLiveData<User> = init(MutableLiveData<User>(), User())
    val binded: MediatorLiveData<Boolean> = init(MutableLiveData<Boolean>(), false)

    fun getUserDetail(): Single<User> = repo.getUserDetail(mmkv.getUserCode(), mmkv.getEmpNo()).doOnSuccess { user.set(it) }

    fun logout(): Single<BaseResponse<Map<String, Any>>> {
        return repo.logout(mmkv.getEmpNo()).async().check()
    }

    fun bind(code: String, type: String): Single<BaseResponse<Map<String, Any>>> {
        // The platform argument passed to grant is the literal "android".
        return repo.grant(mmkv.getEmpNo(), code, "android", type).async().check()
    }

    fun unbind(type: String): Single<BaseResponse<Map<String, Any>>> {
        return repo.unbind(mmkv.getEmpNo(), type).async().check()
    }

    fun checkBindStatus(type: String): Single<Boolean> {
        return repo.checkBindStatus(mmkv.getEmpNo(), type).async().check().getData()
    }
}
