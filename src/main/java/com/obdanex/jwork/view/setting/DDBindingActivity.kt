/*
 * Lets the user link or unlink their DingTalk account. On create it queries the binding state,
 * which sets model.binded and enables the tvGo button. A tap on tvGo then either confirms and
 * calls unbind, or starts DingTalk authorization through the DingTalk share SDK. The authorization
 * code comes back as an EventBind on the bus and is passed to tobind, so registerBus in onCreate
 * and unRegisterBus in onDestroy bound the time in which that event can arrive.
 */
package com.obdanex.jwork.view.setting

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory
import com.android.dingtalk.share.ddsharemodule.IDDShareApi
import com.android.dingtalk.share.ddsharemodule.message.SendAuth
import com.obdanex.jwork.R
import com.obdanex.jwork.databinding.ActivityDdBindingBinding
import com.obdanex.jwork.helper.extens.bindLifeCycle
import com.obdanex.jwork.helper.extens.get
import com.obdanex.jwork.helper.extens.registerBus
import com.obdanex.jwork.helper.extens.set
import com.obdanex.jwork.helper.extens.toast
import com.obdanex.jwork.helper.extens.unRegisterBus
import com.obdanex.jwork.lib.activity.BaseActivity
import com.obdanex.jwork.model.bus.EventBind
import com.obdanex.jwork.model.bus.EventCode
import com.obdanex.jwork.view.user.viewmodel.UserViewModel
import com.luck.picture.lib.rxbus2.Subscribe
import com.luck.picture.lib.rxbus2.ThreadMode

import io.reactivex.functions.Consumer

import org.koin.androidx.viewmodel.ext.android.viewModel

class DDBindingActivity : BaseActivity<ActivityDdBindingBinding>() {

    private val model by viewModel<UserViewModel>()

    private lateinit var iddShareApi: IDDShareApi

    override fun onClick(v: View) {
        if (v.id == R.id.tvGo) {
            // binded drives the choice: true means the tap unlinks after confirmation, while false
            // or an unset value starts authorization instead.
            if (model.binded.get() == true) {
                showYesOrNoDialog(getString(R.string.attention), "解绑", getString(R.string.cancel), "解绑后同事将无法通过J-Work中钉钉联系你", DialogInterface.OnClickListener { dialog, which ->
                    if (which == DialogInterface.BUTTON1) {
                        // The progress dialog is shown here rather than inside unbind, which only
                        // dismisses it, so this order must be kept.
                        showXProgressDialog()
                        unbind()
                    }
                })
            } else sendAuth()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_dd_binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding!!.vm = model
        mBinding!!.presenter = this
        // Must be set before any tap reaches sendAuth, which reads this lateinit field.
        iddShareApi = DDShareApiFactory.createDDShareApi(this, "YOUR_DD_APP_ID", true)
        registerBus(this)
        checkBindStatus()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(event: EventBind) {
        // Only successful events carrying the DingTalk bind code are handled, and a null data
        // field is skipped, so no bind request is sent for it.
        if (event.what == EventCode.CODE_DD_BING) {
            if (event.success) {
                val data: String? = event.data
                data?.also {
                    println("dingding code:$it")
                    tobind(it)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterBus(this)
    }


    private fun checkBindStatus() {
        showXProgressDialog()
        model.checkBindStatus(TYPE_DD).bindLifeCycle(this).subscribe(Consumer {
            // tvGo is enabled only after the status query succeeds, so bind or unbind can't be
            // chosen before binded is known.
            findViewById<TextView>(R.id.tvGo).isEnabled = true
            // Comparing with true maps a null or false result to unbound.
            model.binded.set(it == true)
            dismissXProgressDialog()
        }, Consumer {
            dismissXProgressDialog()
            toast(this, 2, it.message ?: "绑定状态查询失败")
        })
    }


    private fun tobind(code: String) {
        showXProgressDialog()
        println("钉钉:$code")
        model.bind(code, TYPE_DD).bindLifeCycle(this).subscribe(Consumer {
            // binded is set to true only after the server call succeeds, so the next tap on tvGo
            // offers unbinding.
            model.binded.set(true)
            dismissXProgressDialog()
            showYesOrNoDialog(getString(R.string.attention), getString(R.string.ok), null, "钉钉绑定成功")
        }, Consumer {
            dismissXProgressDialog()
            toast(this, 2, it.message ?: "操作失败")
        })
    }

    private fun unbind() {
        model.unbind(TYPE_DD).bindLifeCycle(this).subscribe(Consumer {
            dismissXProgressDialog()
            model.binded.set(false)
            showYesOrNoDialog(getString(R.string.attention), getString(R.string.ok), null, "钉钉解绑成功")
        }, Consumer {
            dismissXProgressDialog()
            toast(this, 2, it.message ?: "操作失败")
        })
    }


    private fun sendAuth() {
        // If DingTalk is missing, a dialog with an empty click handler is shown and no request is
        // sent.
        if (!iddShareApi.isDDAppInstalled) {
            showYesOrNoDialog(getString(R.string.attention), getString(R.string.yes), null, "未能检测到钉钉，请确认钉钉已经安装。", DialogInterface.OnClickListener { _, _ -> }); //弹出没有安装的dialog
            return

        }
        val req: SendAuth.Req = SendAuth.Req()
        req.scope = "sns_login" // 不要改
        req.state = "test"
        val supportVersion = req.supportVersion
        // When the request's required API version is newer than what the installed DingTalk
        // supports, a toast is shown instead of sendReq; the activity receives any result only
        // through onEventBus.
        if (supportVersion > iddShareApi.ddSupportAPI) {
            toast(this, 0,
                "钉钉版本过低，不支持登录授权")
        } else {
            iddShareApi.sendReq(req)
        }
    }

    companion object {
        /**
         * Account type passed to the view model's status, bind and unbind calls.
         */
        const val TYPE_DD = "dingTalk"
    }
}
