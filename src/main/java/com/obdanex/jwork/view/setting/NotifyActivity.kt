/*
 * Shows and changes the app's push-notification settings. The switch starts from the flag stored
 * in MMKV; flipping it disables the switch and calls the Umeng PushAgent enable or disable. Only a
 * successful callback writes the new value back to MMKV, while a failure flips the switch back.
 * Separately, AndPermission checks the system notification permission on create and on taps of
 * vNotify, and stores the outcome in model.notifyOpen.
 */
package com.obdanex.jwork.view.setting

import android.os.Bundle
import android.view.View
import android.widget.Switch

import com.obdanex.jwork.R
import com.obdanex.jwork.databinding.ActivityNotifyBinding
import com.obdanex.jwork.extens.getNotifyOn
import com.obdanex.jwork.extens.setNotifyOn
import com.obdanex.jwork.helper.extens.set
import com.obdanex.jwork.helper.extens.toast
import com.obdanex.jwork.lib.activity.BaseActivity
import com.obdanex.jwork.view.setting.viewmodel.SettingViewModel
import com.tencent.mmkv.MMKV
import com.umeng.message.IUmengCallback
import com.umeng.message.PushAgent
import com.yanzhenjie.permission.AndPermission

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotifyActivity : BaseActivity<ActivityNotifyBinding>() {

    private val mmkv: MMKV by inject()

    private val model by viewModel<SettingViewModel>()

    /**
     * True only while the failure path undoes the switch, so that programmatic change sends no
     * second request.
     */
    private var reverting = false

    override fun onClick(v: View) {
        if (v.id == R.id.vNotify) {
            // The rationale path sets notifyOpen to false but still continues the request through
            // executor.execute(), so onGranted or onDenied then decides the final value.
            AndPermission.with(this)
                .notification()
                .permission()
                .onGranted {
                    model.notifyOpen.set(true)
                }
                .onDenied {
                    model.notifyOpen.set(false)
                }
                .rationale { _, _, executor ->
                    model.notifyOpen.set(false)
                    executor.execute()
                }
                .start()
        }

    }

    override fun getLayoutId(): Int = R.layout.activity_notify

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding!!.vm = model
        mBinding!!.presenter = this
        // Set before the listener is attached, so restoring the stored state triggers no push
        // request.
        findViewById<Switch>(R.id.switchBtn).isChecked = mmkv.getNotifyOn()
        findViewById<Switch>(R.id.switchBtn).setOnCheckedChangeListener { buttonView, isChecked ->
            if (reverting) return@setOnCheckedChangeListener
            val callback = object : IUmengCallback {
                override fun onSuccess() {
                    // The views are not touched inside the callback itself; the work is handed to
                    // runDelayed with a 0L delay.
                    runDelayed(Runnable {
                        // The stored flag changes only here, after PushAgent reports success.
                        mmkv.setNotifyOn(isChecked)
                        findViewById<Switch>(R.id.switchBtn).isEnabled = true
                        toast(this@NotifyActivity, 3,
                            getString(R.string.tips_success))
                    }, 0L)
                }

                override fun onFailure(errorCode: String, errorDesc: String) {
                    runDelayed(Runnable {
                        findViewById<Switch>(R.id.switchBtn).isEnabled = true
                        toast(this@NotifyActivity, 3,
                            getString(R.string.tips_failed))
                        // Changing isChecked here fires this listener again; the flag makes it
                        // return without sending a request.
                        reverting = true
                        // For example, the user turns the switch on, enable fails, and this sets
                        // it back to off while the stored flag keeps its old value.
                        findViewById<Switch>(R.id.switchBtn).isChecked = !isChecked
                        reverting = false
                    }, 0L)
                }
            }
            // Stays disabled until either callback enables it again, so no second flip can start
            // while a request is pending.
            findViewById<Switch>(R.id.switchBtn).isEnabled = false
            if (isChecked)
                PushAgent.getInstance(this).enable(callback)
            else
                PushAgent.getInstance(this).disable(callback)
        }
        // This rationale ignores its executor, unlike the one in onClick, and only sets notifyOpen
        // to false.
        AndPermission.with(this)
            .notification()
            .permission()
            .onGranted {
                model.notifyOpen.set(true)
            }
            .onDenied {
                model.notifyOpen.set(false)
            }
            .rationale { _, _, _ ->
                model.notifyOpen.set(false)
            }
            .start()
    }
}
