/*
 * Splash screen that decides where the app opens. onCreate first drops a copy brought to the
 * front. Otherwise it starts an update check through UpdateViewModel, unless the intent asks for a
 * re-login, in which case it navigates after a short delay. Navigation also happens once the view
 * model's over value turns true. The delayed runnable reads the stored user authorization from
 * MMKV and opens MainActivity when it is present, or AuthActivity when it is empty, then finishes
 * this screen.
 */
package com.obdanex.jwork.view.auth

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.lifecycle.Observer

import com.framework.lib.mark.XBaseActivity
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.obdanex.jwork.LApp
import com.obdanex.jwork.R
import com.obdanex.jwork.databinding.ActivityLaunchBinding
import com.obdanex.jwork.extens.getUserAuthor
import com.obdanex.jwork.helper.extens.bindLifeCycle
import com.obdanex.jwork.lib.activity.BaseActivity
import com.obdanex.jwork.view.home.MainActivity
import com.obdanex.jwork.view.setting.viewmodel.UpdateViewModel
import com.tencent.mmkv.MMKV

import io.reactivex.functions.Consumer

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LaunchActivity : BaseActivity<ActivityLaunchBinding>() {
    private var startTime : Long = 0
    private var reLogin : Boolean = false
    private val mmkv: MMKV by inject()
    private val model: UpdateViewModel by viewModel()//启动页管理更新

    override fun onInitToolbarAttribute(toolbarAttribute: XBaseActivity.BaseToolbarAttribute) {
        toolbarAttribute.mHasToolbar = false
        super.onInitToolbarAttribute(toolbarAttribute)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        mSwipeBackFinish = false
        super.onCreate(savedInstanceState)
        //任务已在运行时被带到前台，不再重复启动
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            // Returns before the observer and update check are registered, so this copy never
            // navigates anywhere.
            finish()
            return
        }
        // An update check that reports true navigates with no delay, whatever time has passed.
        model.over.observe(this, Observer<Boolean> { if (it) launch(0) })
        LApp.instance().doEvent(this, "APP_START")
        startTime = System.currentTimeMillis()
        reLogin = intent.getBooleanExtra("reLogin", false)
        if (reLogin)
            launch()
        else checkUpdate()
    }

    private fun checkUpdate() {
        // The chain is tied to this activity's lifecycle. Both callbacks are empty, so navigation
        // depends only on the over observer above.
        bindLifeCycle(model
                .act(this)
                .checkUpdate(false, false),
                this)
                .subscribe(Consumer { param -> }, Consumer { param -> })
    }

    private fun launch(time: Long) {
        runDelayed(Runnable {
            // Read when the runnable fires, not when it is posted. A null or empty value counts as
            // logged out.
            val userAuthor = getUserAuthor(mmkv)
            BaseActivity.Companion.launch(
                this@LaunchActivity,
                if (TextUtils.isEmpty(userAuthor)) AuthActivity::class.java else MainActivity::class.java
            )
            finish()
        }, time)
    }

    private fun launch() {
        // This is the time since onCreate stamped startTime. It is negative only if the clock
        // moved backwards.
        val delay = System.currentTimeMillis() - startTime
        var time: Long = 0
        if(reLogin) time = 500
        else if (delay <= 2200) //1500+700
            // For example, 400 ms elapsed gives 1100 ms of wait. A negative delay gives 1000 ms.
            // Anything above 2200 ms keeps time at 0.
            time = if (delay < 0) 1000 else 1500 - delay
        launch(time)
    }


    override fun initView() {
        // Full-screen look with transparent bars and a hidden navigation bar. init() applies the
        // chained settings, so it comes last.
        val _ImmersionBar = ImmersionBar.with(this)
        _ImmersionBar.titleBar(mToolbar)
        _ImmersionBar.transparentBar()
        _ImmersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
        _ImmersionBar.init()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_launch
    }


}
