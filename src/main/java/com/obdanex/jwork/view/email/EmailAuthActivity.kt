/*
 * Email login screen. It binds itself as the click presenter and the view model as layout data. If
 * a username and password are already held, it skips straight to the mailbox. Otherwise it logs in
 * on tap, then opens EmailActivity and closes itself on success.
 */
package com.obdanex.jwork.view.email

import android.os.Bundle
import android.view.View

import com.obdanex.jwork.R
import com.obdanex.jwork.databinding.ActivityEmailAuthBinding
import com.obdanex.jwork.helper.extens.bindLifeCycle
import com.obdanex.jwork.helper.extens.get
import com.obdanex.jwork.helper.extens.toast
import com.obdanex.jwork.lib.activity.BaseActivity
import com.obdanex.jwork.view.email.viewmodel.EmailViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class EmailAuthActivity : BaseActivity<ActivityEmailAuthBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_email_auth
    }

    // 数据
    private val model: EmailViewModel by viewModel()

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvLogin -> doLogin()
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.run {
            // 绑定视图
            setPresenter(this@EmailAuthActivity)
            setVm(model)
        }

        // Both values must be non-empty. If either one is missing, this screen stays open for a
        // manual login.
        if (!get(model.username).isNullOrEmpty() && !get(model.password).isNullOrEmpty()) {
            // 如果邮箱和密码已经存在则直接跳转了
            launch(this, EmailActivity::class.java)
            finish()
            return
        }
    }

    // 登录
    private fun doLogin() {
        // 开始登录
        showXProgressDialog()
        // Null fields are sent as empty strings. On failure the progress dialog is closed and the
        // error's message, or a fixed fallback text, is shown while the screen stays open.
        model.doLogin(get(model.username) ?: "", get(model.password) ?: "").bindLifeCycle(this).subscribe(
                {
                    // 登陆成功,跳转到邮箱界面,并关闭当前的界面
                    dismissXProgressDialog()
                    launch(this, EmailActivity::class.java)
                    finish()
                },
                {
                    // 登录失败不退出继续登录
                    println(it.message)
                    dismissXProgressDialog()
                    toast(this, 2, it.message ?: "请求失败")
                }
        )
    }
}
