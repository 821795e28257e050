/*
 * Combines UserService with a local UserDao. Most methods forward to the remote service.
 * getUserDetail builds a User from the remote map, stores it locally and falls back to the stored
 * copy when the remote chain fails.
 */
package com.obdanex.jwork.model.repository

import com.obdanex.jwork.common.JsonUtil
import com.obdanex.jwork.extens.toHttpUrl
import com.obdanex.jwork.helper.extens.async
import com.obdanex.jwork.helper.extens.check
import com.obdanex.jwork.helper.extens.getData
import com.obdanex.jwork.model.data.User
import com.obdanex.jwork.model.local.dao.UserDao
import com.obdanex.jwork.model.remote.api.UserService

class UserRepo(private val remote: UserService, private val local: UserDao) {

    /**
     * Credentials go out as a map with the keys "account" and "password".
     */
    fun login(account: String, password: String) = remote.login(mutableMapOf<String, String>().apply {
        put("account", account)
        put("password", password)
    })

    fun logout(empNo: String) = remote.logout(empNo)


    /**
     * number drives the remote lookup, while no is the key for the local read and write.
     */
    fun getUserDetail(number: String, no: String) = remote.buNumber(number)
        .check()
        .getData<Map<String, Any>>()
        .map {
            // The arguments are positional, so their order must match User's constructor; a
            // missing key becomes "".
            User(no,
                    number,
                    getString(it, "FBirthday"),
                    getString(it, "FDeptID"),
                    getString(it, "FDwellingAdrress"),
                    getString(it, "FEmail"),
                    getString(it, "FEmergencyMobile"),
                    getString(it, "FEmergencyName"),
                    getString(it, "FEmpName"),
                    getString(it, "FExt"),
                    getString(it, "FInDate"),
                    getString(it, "FManager"),
                    getString(it, "FOrgID"),
                    getString(it, "FJobId"),
                    getString(it, "FSex"),
                    getString(it, "FUserMobile"),
                    getString(it, "assistant"),
                    getString(it, "contract"),
                    getString(it, "correctionDate"),
                    getString(it, "imageUrl")
            )
        }.doOnSuccess {
            // doOnSuccess changes the same User object that is passed downstream, so the caller
            // gets the converted imageUrl too.
            local.deleteByNo(no)
            it.FNo = no
            it.FCode = number
            it.imageUrl = it.imageUrl.toHttpUrl()
            local.insertUser(it)
        }
        .onErrorResumeNext {
            //缓存
            it.printStackTrace()
            // This also catches errors thrown by map or by the DAO calls in doOnSuccess, not only
            // network failures.
            local.getUserDetail(no)
        }
        .async()


    fun sendSms(phone: String) = remote.sendSms(phone)

    fun loginBySmsCode(phone: String, code: String) = remote.loginBySmsCode(phone, code)

    /**
     * Turns a null from JsonUtil, such as for an absent key, into "".
     */
    fun getString(map: Map<String, Any?>, key: String): String {
        return JsonUtil.getString(map, key) ?: ""
    }

    fun grant(empNo: String, authCode: String, deviceType: String, type: String) = remote.grant(empNo, authCode, deviceType, type)

    fun unbind(empNo: String, type: String) = remote.unbind(empNo, type)

    fun checkBindStatus(empNo: String, type: String) = remote.checkBindStatus(empNo, type)

}
