/*
 * Shows the About screen with the app version and links to two agreement pages, and runs an update
 * check when asked. Tapping the check-update view first requests write-storage permission. Only
 * the granted callback starts checkUpdate, which shows a progress dialog until the update stream
 * finishes.
 */
package com.obdanex.jwork.view.setting

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.obdanex.jwork.R
import com.obdanex.jwork.databinding.ActivityAboutBinding
import com.obdanex.jwork.helper.extens.bindLifeCycle
import com.obdanex.jwork.lib.activity.BaseActivity
import com.obdanex.jwork.model.remote.Utils
import com.obdanex.jwork.view.setting.viewmodel.UpdateViewModel

import org.koin.androidx.viewmodel.ext.android.viewModelByClass

class AboutActivity : BaseActivity<ActivityAboutBinding>() {

    private val model by viewModelByClass(UpdateViewModel::class)

    override fun getLayoutId() = R.layout.activity_about

    override fun onClick(v: View) {
        when (v.id) {
            // 21 and 22 are the INFO_ID keys that AgreeActivity maps to the two agreement titles.
            R.id.tvUseAgree -> AgreeActivity.launch(this, 21)
            R.id.tvSecretAgree -> AgreeActivity.launch(this, 22)
            R.id.vCheckUpdate -> requestPermission(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.presenter = this
        mBinding.vm = model
        model.act(this)
        findViewById<TextView>(R.id.tv2).text = "V${Utils.getCurVersion(this)}"
    }

    override fun onGrantedSuccess(permissions: List<String>) {
        checkUpdate()
    }

    private fun checkUpdate() {
        showXProgressDialog()
        // The request is bound to this screen's lifecycle. The success and error handlers both
        // dismiss the dialog.
        model.act(this).checkUpdate(true, true)
                .bindLifeCycle(this)
                .subscribe({ dismissXProgressDialog() }, { dismissXProgressDialog() })
    }
}
