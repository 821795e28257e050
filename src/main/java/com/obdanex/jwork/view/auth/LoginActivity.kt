/*
 * Login screen backed by LoginViewModel through data binding, with this activity as the binding's
 * presenter. A login starts from the tvLogin click or the keyboard's Done action on the password
 * field. Both paths go through doLogin, which is gated by the view model's enable flag. doLogin
 * runs attentionLogin tied to the activity lifecycle. Success opens MainActivity and closes this
 * screen. Failure writes the error to the crash log and shows a toast.
 */
package com.obdanex.jwork.view.auth

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.framework.lib.util.CrashHandler
import com.gyf.immersionbar.ImmersionBar
import com.obdanex.jwork.R
import com.obdanex.jwork.databinding.ActivityLoginBinding
import com.obdanex.jwork.helper.extens.bindLifeCycle
import com.obdanex.jwork.helper.extens.get
import com.obdanex.jwork.helper.extens.set
import com.obdanex.jwork.helper.extens.toast
import com.obdanex.jwork.lib.activity.BaseActivity
import com.obdanex.jwork.view.auth.viewmodel.LoginViewModel
import com.obdanex.jwork.view.home.MainActivity

import java.net.SocketTimeoutException

import kotlinx.android.synthetic.main.activity_login.*

import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginActivity : BaseActivity<ActivityLoginBinding>() {
    private val model: LoginViewModel by viewModel()

    override fun initView() {
        //沉浸式状态
        val _ImmersionBar = ImmersionBar.with(this)
        _ImmersionBar.statusBarColor(R.color.transparent)
        _ImmersionBar.navigationBarColor(R.color.colorPrimary)
        _ImmersionBar.init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        mSwipeBackFinish = false
        super.onCreate(savedInstanceState)
        model.observeLifecycle(this)
        mBinding.vm = model
        mBinding.presenter = this
        //文本框输入管理
        editTextInputManager(username)
        editTextInputManager(password)
        // Posted so it runs after the bound username text is in the view. This places the cursor
        // at the end, or at 0 when the name is null.
        username.post {
            username.setSelection(model.username.get()?.length ?: 0)
        }
        //支持软件盘里面的回车键
        password.setOnEditorActionListener(TextView.OnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_DONE) {
                hidenSoftInput(password)
                doLogin()
            }
            // Returns true for every editor action, not just Done, so each action counts as
            // handled.
            return@OnEditorActionListener true
        })
    }

    private fun doLogin() {
        // Only an explicit false blocks a login. A null value lets it proceed.
        if (model.enable.get() == false) {
            return
        }
        showXProgressDialog()
        // While the request runs, a further tap or Done returns at the check above.
        model.enable.set(false)//登录的时候　禁止点击登录按钮
        bindLifeCycle(model.attentionLogin(), this)
            .subscribe({
                CrashHandler.getInstance().saveLogInfo2File("\r\n登录成功")
                dismissXProgressDialog()
                BaseActivity.Companion.launch(this, MainActivity::class.java)
                // Finishing keeps Back from returning to the login form.
                finish()
            }, { error ->
                CrashHandler.getInstance().saveLogInfo2File("\r\n登录失败\r\nerror:" + CrashHandler.getInstance().toTxt(error))
                dismissXProgressDialog()
                // Timeouts get a fixed network message. Any other error shows its own message, or
                // a generic authentication-failed text when it has none.
                if (error is SocketTimeoutException) {
                    toast(this, 2, "网络请求异常")
                    return@subscribe
                }
                toast(this, 2, if (error.message != null) error?.message!! else "认证失败")
            })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvLogin -> doLogin()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }
}
