/*
 * Shows the signed-in user's profile screen and routes its taps. onCreate attaches a Koin-provided
 * UserViewModel to the layout binding, then loads the user detail behind a progress dialog. The
 * view model writes the result into its user LiveData, so the subscription only has to close the
 * dialog. onClick opens the settings, user info or help screens. For logout it asks for
 * confirmation, records an APP_LOGOUT event, calls the server logout, then clears the local
 * session and restarts LaunchActivity.
 */
package com.obdanex.jwork.view.user

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.obdanex.jwork.LApp
import com.obdanex.jwork.R
import com.obdanex.jwork.databinding.ActivityUserBinding
import com.obdanex.jwork.helper.extens.bindLifeCycle
import com.obdanex.jwork.lib.activity.BaseActivity
import com.obdanex.jwork.view.auth.LaunchActivity
import com.obdanex.jwork.view.help.HelpCenterActivity
import com.obdanex.jwork.view.setting.SettingsActivity
import com.obdanex.jwork.view.user.viewmodel.UserViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class UserActivity : BaseActivity<ActivityUserBinding>() {
    private val model by viewModel<UserViewModel>()

    override fun getLayoutId(): Int =
        R.layout.activity_user

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = mBinding
        // The layout receives this activity as its presenter variable and the view model as vm.
        binding.presenter = this
        binding.vm = model

        // The dialog is closed on both success and error, so a failed load never leaves it on
        // screen.
        showXProgressDialog()
        bindLifeCycle(model.getUserDetail(), this).subscribe({
            dismissXProgressDialog()
        }, {
            dismissXProgressDialog()
        })
    }

    override fun onClick(v: View) {
        // Dispatch is by view id, and ids not listed here are ignored.
        when (v.id) {
            R.id.tvSettings -> {
                launch(this, SettingsActivity::class.java)
            }
            R.id.vInfo -> {
                launch(this, UserInfoActivity::class.java)
            }
            R.id.tvHelp -> {
                launch(this, HelpCenterActivity::class.java)
            }
            R.id.tvLogout -> {
                showYesOrNoDialog(
                    getString(R.string.attention), getString(R.string.ok),
                    getString(R.string.cancel), "确定退出当前账号吗？", DialogInterface.OnClickListener { _, which ->
                        if (DialogInterface.BUTTON_POSITIVE == which) {
                            // The event is recorded as soon as the user confirms, before the
                            // server call starts.
                            LApp.instance().doEvent(this, "APP_LOGOUT")
                            // The local session is cleared whether or not the server call succeeds
                            bindLifeCycle(model.logout(), this)
                                .subscribe({
                                    LApp.instance().logout()
                                    // The intent carries FLAG_ACTIVITY_NEW_TASK and a reLogin
                                    // extra of true for LaunchActivity to read.
                                    startActivity(Intent(this, LaunchActivity::class.java).apply {
                                        this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                        this.putExtras(Bundle().apply {
                                            putBoolean("reLogin", true)
                                        })
                                    })
                                }, {
                                    LApp.instance().logout()
                                    startActivity(Intent(this, LaunchActivity::class.java).apply {
                                        this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                        this.putExtras(Bundle().apply {
                                            putBoolean("reLogin", true)
                                        })
                                    })
                                })
                        }
                    })
            }
        }
    }
}
