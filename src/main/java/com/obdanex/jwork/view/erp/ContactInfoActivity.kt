/*
 * Shows one contact's details on a data-bound screen, filled from the launching Intent by either a
 * serialized Contact or an employee number. Both paths request getMangerInfo from the shared
 * MailListViewModel, whose user field the layout and the click handlers read. A click can close
 * the screen, open this same screen for the contact's manager, or ask for the call permission,
 * whose grant opens the dialer with the contact's fext.
 */
package com.obdanex.jwork.view.erp

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.framework.lib.util.ExitUtil
import com.obdanex.jwork.R
import com.obdanex.jwork.aop.annotation.SingleClick
import com.obdanex.jwork.databinding.ActivityContactInfoBinding
import com.obdanex.jwork.extens.getEmpNo
import com.obdanex.jwork.helper.extens.bindLifeCycle
import com.obdanex.jwork.helper.extens.dispatchFailure
import com.obdanex.jwork.helper.extens.get
import com.obdanex.jwork.helper.extens.set
import com.obdanex.jwork.lib.activity.BaseActivity
import com.obdanex.jwork.lib.view.Watermark
import com.obdanex.jwork.model.data.Contact
import com.obdanex.jwork.view.erp.viewmodel.MailListViewModel
import com.tencent.mmkv.MMKV

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ContactInfoActivity : BaseActivity<ActivityContactInfoBinding>() {

    private val mmkv: MMKV by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.presenter = this
        mBinding.vm = model
        // The passed Contact is set on user before the request, so the screen shows it at once;
        // the reply is only handed to saveToRecently, and its errors are dropped.
        if (intent.hasExtra("item")) {
            val item = intent.getSerializableExtra("item") as Contact
            model.user.set(item)
            model.getMangerInfo(item.fno)
                .bindLifeCycle(this)
                .subscribe(
                    { contact ->
                        model.saveToRecently(contact)
                    },
                    {
                        // errors are ignored
                    }
                )
        }
        // If both extras are present, both requests run; here a successful reply is unused and
        // failures go to dispatchFailure.
        if (intent.hasExtra("empNo")) {
            val empNo = intent.getStringExtra("empNo")
            model.getMangerInfo(empNo)
                .bindLifeCycle(this)
                .subscribe(
                    { contact ->

                    },
                    {
                        dispatchFailure(it)
                    }
                )
        }
        Watermark.getInstance()
            .setTextColor(ContextCompat.getColor(this, R.color.water_mark_color))
            .setNumber(6)
            .show(findViewById(R.id.root), mmkv.getEmpNo())
    }

    /**
     * The viewModel delegate resolves lazily, so onCreate can use it even though it is declared
     * further down.
     */
    private val model: MailListViewModel by viewModel()

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivClose -> {
                ExitUtil.getInstance().finishActivity(ContactInfoActivity::class.java)
            }

            R.id.manager -> {
                model.user.get()?.let {
                    it.fManagerNo?.let { managerNo ->
                        if (managerNo == model.user.get()?.fno) {
                            return
                        }
                        val bundle = Bundle().apply {
                            putString("empNo", managerNo)
                        }
                        // The new screen gets only empNo, so it takes the second branch of
                        // onCreate.
                        launch(this, ContactInfoActivity::class.java, bundle)
                    }
                }
            }

            R.id.phone -> {
                // The dial itself happens in onGrantedSuccess once the permission is granted.
                requestPermission(arrayOf(Manifest.permission.CALL_PHONE), true)
            }
        }
    }

    override fun onGrantedSuccess(permissions: List<String>) {
        diallPhone(model.user.get()?.fext)
    }

    private fun diallPhone(phoneNum: String?) {
        // With no fext nothing starts; ACTION_DIAL only fills in the dialer and does not place the
        // call.
        phoneNum ?: return
        val intent: Intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$phoneNum")
        }
        startActivity(intent)
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_contact_info
    }
}
