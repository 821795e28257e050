/*
 * Binds its own UserViewModel to the layout and fetches the user detail on creation, closing the
 * progress dialog on success or failure.
 */
package com.obdanex.jwork.view.user

import android.os.Bundle
import com.obdanex.jwork.R
import com.obdanex.jwork.databinding.ActivityUserinfoBinding
import com.obdanex.jwork.helper.extens.bindLifeCycle
import com.obdanex.jwork.lib.activity.BaseActivity
import com.obdanex.jwork.view.user.viewmodel.UserViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class UserInfoActivity : BaseActivity<ActivityUserinfoBinding>() {
    /**
     * Koin scopes this view model to this activity, so it is a separate instance from
     * UserActivity's and must fetch the user again.
     */
    private val model by viewModel<UserViewModel>()

    override fun getLayoutId(): Int =
        R.layout.activity_userinfo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding.vm = model

        showXProgressDialog()
        bindLifeCycle(model.getUserDetail(), this).subscribe({
            dismissXProgressDialog()
        }, {
            dismissXProgressDialog()
        })
    }
}
