/*
 * Backs an SMS-code login screen: observers started by observeLifecycle reformat the phone entry,
 * cap the code length and recompute the two button flags whenever phone, code or time changes.
 * sendSms and loginBySmsCode read the same LiveData fields, strip spaces from the phone before
 * calling UserRepo, and return Singles that the caller subscribes to. A successful login splits
 * the returned token, passes parts of it to RSAEncrypt, and writes the user code, employee number,
 * author and phone into MMKV.
 */
package com.obdanex.jwork.view.auth.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.google.gson.Gson
import com.obdanex.jwork.LApp
import com.obdanex.jwork.common.JsonUtil
import com.obdanex.jwork.extens.getEmpNo
import com.obdanex.jwork.extens.setEmpNo
import com.obdanex.jwork.extens.setUserAuthor
import com.obdanex.jwork.extens.setUserCode
import com.obdanex.jwork.extens.setUserPhone
import com.obdanex.jwork.helper.extens.async
import com.obdanex.jwork.helper.extens.check
import com.obdanex.jwork.helper.extens.get
import com.obdanex.jwork.helper.extens.getData
import com.obdanex.jwork.helper.extens.init
import com.obdanex.jwork.helper.extens.set
import com.obdanex.jwork.helper.uitls.RSAEncrypt
import com.obdanex.jwork.lib.web.CookiesUtil
import com.obdanex.jwork.model.data.BaseResponse
import com.obdanex.jwork.model.data.TokenExpir
import com.obdanex.jwork.model.repository.UserRepo
import com.obdanex.jwork.viewmodel.BaseViewModel
import com.tencent.mmkv.MMKV

import io.reactivex.Single

import java.util.regex.Pattern

class AuthViewModel(private val repo: UserRepo, private val mmkv: MMKV) : BaseViewModel() {

    /**
     * Compiled once from PHONE_PATTERN and reused by phoneMatch on every change.
     */
    private val phonePattern = Pattern.compile(PHONE_PATTERN)

    val tel = MutableLiveData<String>()
    val phone = MutableLiveData<String>()
    val smscode = MutableLiveData<String>().init("")
    /**
     * Countdown value; only 0 or null lets smsEnable turn true.
     */
    val time = MutableLiveData<Int>().init(0)
    val smsEnable = MutableLiveData<Boolean>().init(true)
    val enable = MutableLiveData<Boolean>().init(false)
    val sms_txt = MutableLiveData<String>()

    override fun observeLifecycle(owner: LifecycleOwner) {
        phone.observe(owner, Observer {
            // Strips spaces, then puts one back after the third and seventh digits when more
            // digits follow, so 13812345678 becomes 138 1234 5678 and 1381 becomes 138 1.
            val ph = it.replace(" ", "")
            var new_ph = ""
            ph.toCharArray().forEachIndexed { index, c ->
                new_ph += c
                if (index + 1 == 3 || index + 1 == 7) if (index + 1 < ph.length) {
                    new_ph += " "
                }
            }
            // Writing only a changed value ends the loop: the set fires this observer again, and
            // the second pass sees an already formatted string.
            if (it != new_ph) {
                phone.set(new_ph)
            }
            checkSmsEnable()
        })
        smscode.observe(owner, Observer {
            // A code longer than six characters clears the field rather than being cut; the clear
            // fires this observer again, and that pass runs checkSmsEnable.
            if (it.length > 6) {
                smscode.set("")
            } else {
                checkSmsEnable()
            }
        })
        time.observe(owner, Observer {
            checkSmsEnable()
        })
    }


    fun checkSmsEnable() {
        smsEnable.set(time.get()?.let { it == 0 } ?: true)
        // The main button needs a valid phone and at least four code characters.
        enable.set(phoneMatch() && (smscode.get()
                ?: "").length >= 4)
    }


    fun phoneMatch(): Boolean {
        return phone.get()?.run {
            phonePattern.matcher(replace(" ", "")).matches()
        } ?: false
    }


    fun sendSms(): Single<BaseResponse<Map<String, Any>>> {
        // Sends the number without spaces, but on success stores the formatted value with its
        // spaces.
        return repo.sendSms((phone.get()?.replace(" ", "") ?: "")).async().check()
                .doOnSuccess {
                    phone.get()?.run {
                        mmkv.setUserPhone(this)
                    }
                }
    }


    fun loginBySmsCode(): Single<Map<String, Any>> {
        return repo.loginBySmsCode(phone.get()?.replace(" ", "") ?: "", smscode.get()
                ?: "").async().check().getData().doOnSuccess {
            val tokenString = JsonUtil.getString(it,"token")
            tokenString?.run {
                // The token splits into '|'-separated parts: the third and first go to
                // RSAEncrypt.decrypt, and the result is parsed as TokenExpir; the second part is
                // stored as the user code.
                val token = split(*charArrayOf('|'))
                val authInfo = RSAEncrypt.decrypt(token[2], token[0])
                val tokenInfo = Gson().fromJson(authInfo, TokenExpir::class.java)
                mmkv.setUserCode(token[1])

                // Read before setEmpNo overwrites it, so logging in as a different employee clears
                // cookies.
                if (mmkv.getEmpNo() != tokenInfo?.empNo) {
                    CookiesUtil.clearCookies(false)
                }

                mmkv.setEmpNo(tokenInfo?.empNo ?: "")
                mmkv.setUserAuthor(token[2])
                mmkv.setUserPhone(tokenInfo?.phone ?: "")

                val usercode = token[1]
                //友盟注册消息推送
                LApp.instance().registerUMeng()
            }
        }
    }
}
