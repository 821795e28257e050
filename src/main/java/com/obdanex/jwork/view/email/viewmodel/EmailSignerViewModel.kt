/*
 * Backs an email signature editor: six text fields feed an enabled flag and a live HTML preview,
 * and the current form can be saved as a Signature row for the active email account. After
 * observeLifecycle registers observers, each field change reruns setEnable and setSigner, keeping
 * signer in step with the input. save reads the fields plus the preview held in signer and upserts
 * by account and encoded name. selectAll loads that account's saved rows into signatures. The
 * account is read from mmkv on every call.
 */
package com.obdanex.jwork.view.email.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.obdanex.jwork.extens.getEmailAccount
import com.obdanex.jwork.helper.extens.async
import com.obdanex.jwork.helper.extens.get
import com.obdanex.jwork.helper.extens.init
import com.obdanex.jwork.helper.extens.set
import com.obdanex.jwork.model.local.email.entity.Signature
import com.obdanex.jwork.model.local.email.entity.Signer
import com.obdanex.jwork.model.remote.exception.ApiException
import com.obdanex.jwork.model.repository.EmailRepo
import com.obdanex.jwork.viewmodel.BaseViewModel
import com.tencent.mmkv.MMKV
import io.reactivex.Single

class EmailSignerViewModel(val mmkv: MMKV, val repo: EmailRepo) : BaseViewModel() {

    var org = MutableLiveData<String>()
    var dept = MutableLiveData<String>()
    var name = MutableLiveData<String>()
    var cornet = MutableLiveData<String>()
    var phone = MutableLiveData<String>()
    var email = MutableLiveData<String>()

    /**
     * True only while org holds a non-empty string, and false until a change is first observed.
     */
    var enable = MediatorLiveData<Boolean>().init(false)
    /**
     * Holds the HTML built by setSigner. save stores it as-is, so a field change must have set it
     * before save runs.
     */
    val signer = MutableLiveData<String>()

    /**
     * Observable list for data binding, whose contents selectAll replaces in full rather than
     * merging.
     */
    val signatures = ObservableArrayList<Signature>()

    // Rebuilds the enabled state and the signature preview whenever any field changes
    val observer = object : Observer<String> {
        override fun onChanged(t: String?) {
            setEnable()
            setSigner()
        }
    }

    /**
     * Observers are bound to owner, so updates stop when that lifecycle ends. All six fields share
     * observer, and org gets a second observer that only refreshes enable.
     */
    override fun observeLifecycle(owner: LifecycleOwner) {
        org.observe(owner, observer)
        dept.observe(owner, observer)
        name.observe(owner, observer)
        cornet.observe(owner, observer)
        phone.observe(owner, observer)
        email.observe(owner, observer)

        org.observe(owner, object : Observer<String> {
            override fun onChanged(t: String?) {
                setEnable()
            }
        })
    }

    private fun setEnable() {
        enable.set(!org.get().isNullOrEmpty())
    }

    /**
     * Queries by the current account inside create, then after async() the emitted list replaces
     * the contents of signatures.
     */
    fun selectAll(): Single<List<Signature>> {
        return Single.create<List<Signature>> { emitter ->
            emitter.onSuccess(repo.db.signature().selectByAccount(mmkv.getEmailAccount()))
        }.async().doOnSuccess { items ->
            signatures.clear()
            signatures.addAll(items)
        }
    }

    fun save(): Single<Long> {
        return Single.create<Long> { emitter ->
            val account = mmkv.getEmailAccount()
            // Org is trimmed first, so a value of only spaces counts as empty. It then throws an
            // ApiException, which Single.create delivers as an error instead of a success.
            val companyName = org.get()?.trim().let { if (it.isNullOrEmpty()) null else it } ?: run {
                throw ApiException("公司名称不能为空")
            }
            // Missing optional fields become empty strings, so the Signer holds no nulls.
            val model = Signer(companyName, dept.get() ?: "", name.get() ?: "", cornet.get() ?: "", phone.get() ?: "", email.get() ?: "")

            // Together with the account, this encoded name is the lookup key. Saves whose Signer
            // encodes to the same name update one row.
            val signer_name = model.encodeName()

            val signature = Signature(
                    0,
                    account,
                    signer_name,
                    signer.get()!!,
                    model
            )

            // When a row is found, it keeps its id and is updated. Otherwise the Signature built
            // with id 0 is inserted, and insertOne's result becomes the emitted id.
            val id = with(repo.db) {
                val id = signature().selectByName(account, signer_name)?.id ?: 0L
                if (id == 0L) {
                    signature().insertOne(signature)
                } else {
                    // The found id is copied in so updateOne targets the existing row instead of
                    // the placeholder 0.
                    signature.id = id
                    signature().updateOne(signature)
                    id
                }
            }
            emitter.onSuccess(id)
        }.async()
    }

    /**
     * Builds the preview from the current field values. Org is always written, even when empty.
     * Dept, name/cornet, phone (prefixed "MP: ") and email (prefixed "Mail: ") each add a line
     * only when non-empty, followed by three fixed slogan lines.
     */
    private fun setSigner() {
        val s = StringBuilder()
                .append("<div align=\"justify\" style=\"margin:4.8pt 0 0 0;\">")
                .append("<font face=\"微软雅黑,sans-serif\" face=\"等线\" color=\"black\" size=\"2\">")
                .append("<span style=\"font-size:10pt;\">")
                .append("<img src=\"data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAABUAAAAVCAMAAACeyVWkAAAAUVBMVEX///9EVmXt7vA6Tl1VZnSttrza3eDHzNGIk51oeIScpq3l6OrAx8u1vMJ0goxMXmzT2NvN0dZ8ipS7wseosbhicn73+fry8/Xf4uaTnaeCjpivbrteAAAAy0lEQVQY03WQ266EIAxFKdRyFTzqXP//Q88uI2FeZmNMu7JoUsxIPsrDzFgc/FeOvhcD4/NvQsLzyzXbmx0gn1K2YT9PJmWvze/MSSHECM9R8JLYoQxZ6aKX4yrLTQsIftCXtYEcDjci6RQjvck6Jx4LE/1dbqeA2aw03VaMrc4Fa4725YrBVaU6QQY9EzpXQWm6xATYFuMrTbdn1zVouLLD+6xBKlwr2zVykrJ3VssFoYsE0twWdPf5nKERccoT4NyNLTWIdg+0P/IPcXwG0irZ7j8AAAAASUVORK5CYII=\" width=\"21\" height=\"21\" lang=\"en-US\" id=\"图片_x0020_1\" />")
                .append("<font color=\"black\" size=\"2\"><span style=\"font-size:10pt;\">")
                .append(org.get() ?: "").append("</span></font>")
                .append(dept.get().takeIf { !it.isNullOrEmpty() }?.let { "<div style=\"margin:4.8pt 0 0 0;\" /><font color=\"black\" size=\"2\"><span style=\"font-size:10pt;\">$it</span></font>" } ?: "")
                .append(StringBuilder().apply {
                    append(name.get() ?: "")
                    // Name and cornet share one line. Name "Li" with cornet "8123" gives
                    // Li(<font>8123</font>), and if both are empty the whole line is dropped.
                    append(cornet.get()?.takeIf { it.isNotEmpty() }?.let { "(<font>$it</font>)" } ?: "")
                }.let { if (it.isNotEmpty()) "<div style=\"margin:4.8pt 0 0 0;\" /><font color=\"black\" size=\"2\"><span style=\"font-size:10pt;\">$it</span></font>" else "" })
                .append(phone.get()?.takeIf { it.isNotEmpty() }?.let { "<div style=\"margin:4.8pt 0 0 0;\" /><font color=\"black\" size=\"2\"><span style=\"font-size:10pt;\" lang=\"en-US\">MP: $it</span></font>" } ?: "")
                .append(email.get()?.takeIf { it.isNotEmpty() }?.let { "<div style=\"margin:4.8pt 0 0 0;\" /><font size=\"2\" color=\"#4472C4\"><span lang=\"en-US\">Mail: $it</span></font>" } ?: "")
                .append("<div style=\"margin:4.8pt 0 0 0;\" />").append("<font size=\"1\" color=\"#ED7D31\"><span style=\"font-size:8pt;\">愿景│</span></font><font size=\"1\" color=\"#333F50\"><span style=\"font-size:8pt;\">智能，制造一切</span></font>")
                .append("<div style=\"margin:0pt 0 0 0;\" />").append("<font size=\"1\" color=\"#ED7D31\"><span style=\"font-size:8pt;\">使命│</span></font><font size=\"1\" color=\"#333F50\"><span style=\"font-size:8pt;\">做世界一流的智能制造企业</span></font>")
                .append("<div style=\"margin:0pt 0 0 0;\" />").append("<font size=\"1\" color=\"#ED7D31\"><span style=\"font-size:8pt;\">核心价值观│</span></font><font size=\"1\" color=\"#333F50\"><span style=\"font-size:8pt;\">极致服务, 创造客户价值; 持续奋斗, 实现利益共享</span></font>")
                .append("</span>").append("</font >").append("</div>")
                .toString()

        // This is the method's only output. save reads it back later.
        signer.set(s)
    }
}
