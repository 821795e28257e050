/*
 * Base for data-bound screens: it sets the layout from getLayoutId through a binding, hooks push
 * start, statistics and bus unregistering into the lifecycle, and runs a permission request flow.
 * onCreate reads mBinding, which attaches the layout, and then calls initView. requestPermission
 * checks first, shows PermissionDialog for denied permissions and reports through onGrantedSuccess
 * or onGrantedDenied. Permanently denied permissions can lead on to a settings dialog whose return
 * uses REQUEST_CODE_SETTING.
 */
package com.obdanex.jwork.lib.activity

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.framework.lib.SwipeBaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.obdanex.jwork.LApp
import com.obdanex.jwork.R
import com.obdanex.jwork.extens.check_permission_first
import com.obdanex.jwork.helper.extens.unRegisterBus
import com.obdanex.jwork.helper.presenter.Presenter
import com.obdanex.jwork.lib.analytics.Statistics
import com.obdanex.jwork.lib.permission.PermissionDialog
import com.obdanex.jwork.lib.permission.PermissionSupport
import com.umeng.message.PushAgent
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission

abstract class BaseActivity<VB : ViewDataBinding> : SwipeBaseActivity(), Presenter {

    /**
     * Created on first access, and that access is what calls setContentView, so the layout is
     * attached when onCreate first reads mBinding right after super.onCreate; the cast assumes the
     * layout's binding class is VB.
     */
    protected val mBinding: VB by lazy {
        val contentView =
            DataBindingUtil.setContentView(this, getLayoutId()) as VB
        contentView
    }

    companion object {

        /**
         * Request code used when setPermission opens the settings screen, so a subclass can
         * recognise that return in onActivityResult.
         */
        const val REQUEST_CODE_SETTING = 561

        @JvmStatic
        fun launch(cxt: Context, cls: Class<*>, bundle: Bundle? = null) {
            val intent = Intent(cxt, cls)
            bundle?.let {
                intent.putExtras(it)
            }
            cxt.startActivity(intent)
        }
    }

    /**
     * Does nothing by default; subclasses override it to handle clicks.
     */
    override fun onClick(v: View) {

    }

    abstract fun getLayoutId(): Int

    /**
     * Posts on the app-wide LApp.handler rather than on this activity; cancel with removeRunnable
     * using the same Runnable instance.
     */
    fun runDelayed(action: Runnable, delayMillis: Long) {
        LApp.handler.postDelayed(action, delayMillis)
    }

    fun removeRunnable(action: Runnable) {
        LApp.handler.removeCallbacks(action)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //此处加入绑定View的操作
        mBinding.executePendingBindings()
        mBinding.setLifecycleOwner(this)
        PushAgent.getInstance(this).onAppStart()
        initView()
    }

    open fun initView() {
        ImmersionBar.with(this).apply {
            titleBar(mToolbar)
            statusBarColor(R.color.transparent)
            navigationBarColor(R.color.colorPrimary)
        }.init()
    }

    override fun onResume() {
        super.onResume()
        Statistics.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        Statistics.onPause(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterBus()
    }

    /**
     * 申请权限
     * @param permissions 要申请的权限
     * @param request 权限被永久拒绝时是否弹出去设置的对话框 default false
     */
    fun requestPermission(permissions: Array<String>, request: Boolean = false) {
        // Read once up front, so the onDenied callback tests the value as it was when the request
        // began, even after clearing the stored flag.
        val check_permission_first = LApp.instance().mmkv.check_permission_first
        val permissionSupport = PermissionSupport()
        val denied = permissionSupport.check(
            this, permissions, request,
            check_permission_first
        )
        // A null or empty result means nothing needs asking, and onGrantedSuccess gets an empty
        // list; otherwise the system request starts only when the dialog's listener is invoked.
        if (!denied.isNullOrEmpty()) {
            PermissionDialog(this, View.OnClickListener {
                AndPermission.with(this).runtime()
                        //请求的权限
                        .permission(*permissions)
                        //请求权限成功的回调
                        .onGranted { onGrantedSuccess(it) }
                        //请求权限失败的回调
                        .onDenied {
                            //当有权限被永久拒绝
                            if (AndPermission.hasAlwaysDeniedPermission(this, it)) {
                                // Example: with request false, a permanent denial clears the
                                // stored flag, shows no settings dialog, and still calls
                                // onGrantedDenied.
                                if (check_permission_first) {
                                    LApp.instance().mmkv.check_permission_first = false
                                }
                                if (request) {
                                    showSettingDialog(it)
                                }
                            }
                            onGrantedDenied(it)
                        }
                        .start()
            }).show(denied)
        } else {
            onGrantedSuccess(arrayListOf())
        }

    }

    open fun onGrantedSuccess(permissions: List<String>) {

    }

    open fun onGrantedDenied(permissions: List<String>) {

    }

    /**
     * 不允许权限
     */
    private fun showSettingDialog(permissions: List<String>) {
        // Readable permission names go into the message one per line, together with the app name.
        val permissionNames = Permission.transformText(this, permissions)
        val message = getString(
            R.string.message_permission_always_failed,
            TextUtils.join("\n", permissionNames),
        getString(R.string.app_name)
        )
        showYesOrNoDialog(
            getString(R.string.permission_title),
            getString(R.string.settings),
            getString(R.string.cancel),
            message, DialogInterface.OnClickListener { di, which ->
                when (which) {
                    // Only the positive button acts here; other buttons trigger nothing.
                    DialogInterface.BUTTON_POSITIVE -> {
                        setPermission()
                    }
                }
            }, null, false
        )
    }

    private fun setPermission() {
        AndPermission.with(this).runtime().setting().start(REQUEST_CODE_SETTING)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
