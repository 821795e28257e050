/*
 * Backs a username and password login: observeLifecycle attaches one shared observer to both
 * fields, and it recomputes enable after every edit. attentionLogin sends the current credentials
 * through UserRepo. On success it splits the token, decodes it with RSAEncrypt and saves the user
 * code, employee number, author, username and password in MMKV.
 */
package com.obdanex.jwork.view.auth.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.google.gson.Gson
import com.obdanex.jwork.LApp
import com.obdanex.jwork.common.JsonUtil
import com.obdanex.jwork.extens.getEmpNo
import com.obdanex.jwork.extens.getUserName
import com.obdanex.jwork.extens.setEmpNo
import com.obdanex.jwork.extens.setUserAuthor
import com.obdanex.jwork.extens.setUserCode
import com.obdanex.jwork.extens.setUserName
import com.obdanex.jwork.extens.setUserPwd
import com.obdanex.jwork.helper.extens.async
import com.obdanex.jwork.helper.extens.check
import com.obdanex.jwork.helper.extens.get
import com.obdanex.jwork.helper.extens.getData
import com.obdanex.jwork.helper.extens.init
import com.obdanex.jwork.helper.extens.set
import com.obdanex.jwork.helper.uitls.RSAEncrypt
import com.obdanex.jwork.lib.web.CookiesUtil
import com.obdanex.jwork.model.data.TokenExpir
import com.obdanex.jwork.model.repository.UserRepo
import com.obdanex.jwork.viewmodel.BaseViewModel
import com.tencent.mmkv.MMKV

import io.reactivex.Single

class LoginViewModel(private val repo: UserRepo, private val mmkv: MMKV) : BaseViewModel() {

    /**
     * Prefilled from the name in MMKV, which attentionLogin writes after a successful login.
     */
    var username = MutableLiveData<String>().apply {
        value = mmkv.getUserName()
    }

    var password = MutableLiveData<String>().init("")

    var enable = MutableLiveData<Boolean>().init(false)

    override fun observeLifecycle(owner: LifecycleOwner) {
        run {
            username.observe(owner, observer)
            password.observe(owner, observer)
        }
    }

    /**
     * Null counts as false. For example, name "ab" with a five-character password gives false;
     * with six characters it gives true.
     */
    fun enable(): Boolean {
        return username.get()?.run {
            length >= 2
        } == true && password.get()?.run {
            length >= 6
        } == true
    }

    /**
     * Lazy, so one instance serves both fields; it ignores the value it receives and rereads both
     * fields through enable().
     */
    private val observer: Observer<String> by lazy {
        Observer<String> {
            enable.set(enable())
        }
    }

    fun attentionLogin(): Single<Map<String, Any>> {
        return repo.login(username.get()!!, password.get()!!).async().check().getData()
            .doOnSuccess {
                val tokenString = JsonUtil.getString(it, "token")
                tokenString?.run {
                    val token = split(*charArrayOf('|'))
                    val authInfo = RSAEncrypt.decrypt(token[2], token[0])
                    val tokenInfo = Gson().fromJson(authInfo, TokenExpir::class.java)

                    mmkv.setUserCode(token[1])
                    // Read before setEmpNo so that a change of employee clears cookies.
                    if (mmkv.getEmpNo() != tokenInfo?.empNo) {
                        CookiesUtil.clearCookies(false)
                    }
                    mmkv.setEmpNo(tokenInfo?.empNo ?: "")
                    mmkv.setUserAuthor(token[2])
                    // The credentials stored here are the field values at success time, so the
                    // next launch prefills username from them.
                    mmkv.setUserName(username.get() ?: "")
                    mmkv.setUserPwd(password.get() ?: "")

                    val usercode = token[1]
                    //友盟注册消息推送
                    LApp.instance().registerUMeng()
                }
            }.doFinally {
                // Runs after success, error or disposal, so the button is enabled again in every
                // case.
                enable.set(true)
            }
    }
}
