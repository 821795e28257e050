/*
 * Settings screen whose taps on four text items each open a separate activity. It hands itself to
 * the data-binding layout as presenter, and onClick picks the target activity by the tapped view's
 * id.
 */
package com.obdanex.jwork.view.setting

import android.os.Bundle
import android.view.View
import com.obdanex.jwork.R
import com.obdanex.jwork.aop.annotation.SingleClick
import com.obdanex.jwork.databinding.ActivitySettingsBinding
import com.obdanex.jwork.lib.activity.BaseActivity

//目標：設置
class SettingsActivity : BaseActivity<ActivitySettingsBinding>(), View.OnClickListener {

    override fun getLayoutId() = R.layout.activity_settings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.presenter = this
    }

    @SingleClick
    override fun onClick(v: View) {
        // Ids not listed here fall through with no action.
        when (v.id) {
            R.id.tvQlhc -> launch(this, ClearCacheActivity::class.java)
            R.id.tvAbout -> launch(this, AboutActivity::class.java)
            R.id.tvNotify -> launch(this, NotifyActivity::class.java)
            R.id.tvDingDing -> launch(this, DDBindingActivity::class.java)
        }
    }

}
