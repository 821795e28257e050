/*
 * Edits the email signer fields (organisation, department, name, cornet, phone, email) and
 * previews the result. The view model's signer text is shown as an HTML body in the web view
 * whenever it changes, and saved signatures from the database feed the department autocomplete. At
 * start-up the first stored signature fills the form through setSignature, and so does picking a
 * suggestion. The delete icon removes a signature from the database, from the view model's list
 * and from the dropdown. Submitting saves through the view model, stores the result in MMKV,
 * broadcasts it on RxBus and closes the screen.
 */
package com.obdanex.jwork.view.email

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.obdanex.jwork.R
import com.obdanex.jwork.databinding.ActivityEmailSignerBinding
import com.obdanex.jwork.extens.getEmailSigner
import com.obdanex.jwork.extens.setEmailSigner
import com.obdanex.jwork.helper.extens.async
import com.obdanex.jwork.helper.extens.bindLifeCycle
import com.obdanex.jwork.helper.extens.get
import com.obdanex.jwork.helper.extens.rippleBorder
import com.obdanex.jwork.helper.extens.set
import com.obdanex.jwork.helper.extens.toast
import com.obdanex.jwork.lib.activity.BaseActivity
import com.obdanex.jwork.lib.adapter.recyclerview.BindingViewHolder
import com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter
import com.obdanex.jwork.lib.adapter.recyclerview.ItemDecorator
import com.obdanex.jwork.model.bus.EventEmailSignerSet
import com.obdanex.jwork.model.local.email.entity.Signature
import com.obdanex.jwork.model.remote.exception.ApiException
import com.obdanex.jwork.view.email.adapter.AddressFilterAdapter
import com.obdanex.jwork.view.email.viewmodel.EmailSignerViewModel
import com.luck.picture.lib.rxbus2.RxBus
import kotlinx.android.synthetic.main.activity_email_signer.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class EmailSignerActivity : BaseActivity<ActivityEmailSignerBinding>() {
    /**
     * Resolved lazily through Koin and shared with the layout via mBinding.vm and with the adapter
     * callbacks below.
     */
    internal val model by viewModel<EmailSignerViewModel>()
    override fun getLayoutId(): Int {
        return R.layout.activity_email_signer
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model.observeLifecycle(this)
        mBinding.presenter = this
        mBinding.vm = model
        model.signer.observe(this, Observer {
            // Wraps the signer fragment in a minimal HTML document with a null base URL, so the
            // preview re-renders on every change of signer.
            jstWeb.loadDataWithBaseURL(null, "<html><head></head><body>${it}</body></html>", "text/html", "UTF-8", null)
        })
        // Seeds the organisation before selectAll runs; setSignature later clears it and replaces
        // it with the picked signature's organisation when that is non-empty.
        model.org set "示例公司"
        etDept.setAdapter(object : AddressFilterAdapter<Signature>(etDept.context, R.layout.adapter_signer_filter) {
            override fun filtering(constraint: CharSequence): List<Signature> {
                // An empty org does not narrow the results
                val org = model.org.get()?.takeIf { it.isNotEmpty() }
                // Example: with org "A" and constraint "Sal", only signatures whose department
                // contains "Sal" and whose org is exactly "A" are offered; with an empty org, the
                // department match alone decides.
                return model.signatures.filter { it.signer.dept.contains(constraint) && (if (org != null) it.signer.org == org else true) }
            }
        }.also { it.itemPresenter = object: ItemClickPresenter<Signature>{
            override fun onItemClick(v: View?, item: Signature) {
                // One presenter receives clicks on both the delete icon and the row, told apart by
                // view id; any other id is ignored.
                when(v?.id){
                    R.id.ivX ->{
                        deleteItem(it.list, item)
                    }
                    R.id.item ->{
                        setSignature(item)
                        etDept.dismissDropDown()
                    }
                }
            }
        } }.also { it.itemDecorator = object :ItemDecorator{
            override fun decorator(holder: BindingViewHolder<out ViewDataBinding>?, position: Int, viewType: Int) {
                 // Gives each row's delete icon a ripple border; null holders or rows without the
                 // icon are skipped.
                 holder?.itemView?.findViewById<View>(R.id.ivX)?.rippleBorder()
            }
        } })
        etOrg.editTextInputManager()
        etDept.editTextInputManager()
        etName.editTextInputManager()
        etShort.editTextInputManager()
        etPhone.editTextInputManager()
        etEmail.editTextInputManager()
        selectAll()
    }

    /**
     * Each field is cleared first and then filled only from a non-empty value, so blank parts of
     * the picked signature leave the form blank rather than keeping earlier input.
     */
    internal fun setSignature(signature: Signature){
        model.org set ""
        if(signature.signer.org != "" && signature.signer.org != model.org.get()){
            model.org set signature.signer.org
        }
        // Department is written through the autocomplete text instead of the model, and setText
        // re-runs its filter, so the dropdown is dismissed after filling it.
        etDept.setText("")
        if(signature.signer.dept != ""  && signature.signer.dept != model.dept.get()){
            etDept.setText(signature.signer.dept)
            etDept.dismissDropDown()
        }


        model.name set ""
        if(signature.signer.name != "" && signature.signer.name != model.name.get()){
            model.name set signature.signer.name
        }

        model.cornet set ""
        if(signature.signer.cornet != "" && signature.signer.cornet != model.cornet.get()){
            model.cornet set signature.signer.cornet
        }

        model.phone set ""
        if(signature.signer.phone != "" && signature.signer.phone != model.phone.get()){
            model.phone set signature.signer.phone
        }

        model.email set ""
        if(signature.signer.email != "" && signature.signer.email != model.email.get()){
            model.email set signature.signer.email
        }
    }

    private fun selectAll(){
        // Errors are ignored, and an empty result leaves the form as seeded.
        model.selectAll().bindLifeCycle(this).subscribe({
            if(it.isNotEmpty()){
                setSignature(it[0])
            }
        },{

        })
    }

    /**
     * The database row is deleted first; only on success are the view model's list and the
     * dropdown's list shrunk, so a failed delete leaves both lists as they were.
     */
    internal fun deleteItem(list: ObservableArrayList<Signature>, item: Signature){
        showXProgressDialog()
        model.repo.db.signature().deleteOne(item).async().bindLifeCycle(this).subscribe({
            dismissXProgressDialog()
            model.signatures.remove(item)
            list.remove(item)
            // Closes the dropdown once its last entry is gone.
            if(list.isEmpty()) etDept.dismissDropDown()
        },{
            dismissXProgressDialog()
        })
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.tvSubmit ->
                {
                    showXProgressDialog()
                    model.save().bindLifeCycle(this).subscribe({
                        // Only a positive result shows the success toast, but on any success the
                        // result is stored, broadcast and the screen closed.
                        if(it > 0) toast(3, "保存成功")
                        model.mmkv.setEmailSigner(it)
                        // The event carries the value read back from MMKV, so listeners get what
                        // was persisted.
                        RxBus.getDefault().post(EventEmailSignerSet(model.mmkv.getEmailSigner()))
                        finish()
                        dismissXProgressDialog()
                    },{
                        // Failures other than ApiException close the dialog without a message,
                        // leaving the screen open for another try.
                        if(it is ApiException){
                            toast(1, it.message?: "保存失败")
                        }
                        dismissXProgressDialog()
                    })
                }
        }
    }
}
