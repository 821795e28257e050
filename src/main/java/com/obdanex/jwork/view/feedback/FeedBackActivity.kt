/*
 * Collects a feedback message of at most 200 characters, a type from a radio group and up to
 * FeedBackViewModel.PIC_NUM picked images, then sends them through FeedBackViewModel. Images
 * arrive by this path: a tap on a tile that is not an image or remove button requests permissions,
 * onGrantedSuccess opens the picker, and onActivityResult rebuilds model.list from the returned
 * selection. selectList and model.list are shared state that each change keeps in step, so the
 * picker and the preview see the same images as the grid. On submit, onClick checks the text,
 * doSubmit gathers the image paths and sendFeedback posts them with the employee number read from
 * MMKV.
 */
package com.obdanex.jwork.view.feedback

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputEditText
import com.gyf.immersionbar.ImmersionBar
import com.obdanex.jwork.R
import com.obdanex.jwork.aop.annotation.SingleClick
import com.obdanex.jwork.databinding.ActivityFeedbackBinding
import com.obdanex.jwork.extens.getEmpNo
import com.obdanex.jwork.helper.extens.bindLifeCycle
import com.obdanex.jwork.helper.extens.toast
import com.obdanex.jwork.lib.activity.BaseActivity
import com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter
import com.obdanex.jwork.lib.adapter.recyclerview.MultiTypeAdapter
import com.obdanex.jwork.model.data.LocalPic
import com.obdanex.jwork.view.feedback.viewmodel.FeedBackViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.mmkv.MMKV

import io.reactivex.functions.Consumer

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class FeedBackActivity : BaseActivity<ActivityFeedbackBinding>() {
    /**
     * Null until the first picker result; this list is passed back to the picker and to the
     * preview, and it loses an entry whenever its tile is removed.
     */
    var selectList: MutableList<LocalMedia>? = null
    private val mmkv: MMKV by inject()

    override fun getLayoutId(): Int {
        return R.layout.activity_feedback
    }

    internal val model: FeedBackViewModel by viewModel()

    @SingleClick
    override fun onClick(v: View) {
        when {
            v.id == R.id.tvSubmit -> {
                // The dialog is shown only after the empty-input check and is dismissed when the
                // request completes.
                val et = findViewById<TextInputEditText>(R.id.et)
                if (TextUtils.isEmpty(et.text)) {
                    toast(0, getString(R.string.fb_input_empty))
                    return
                }
                showXProgressDialog()
                doSubmit()
            }
        }
    }

    override fun initView() {
        ImmersionBar.with(this).apply {
            titleBar(mToolbar)
            statusBarColor(R.color.colorPrimary)
            navigationBarColor(R.color.colorPrimary)
            init()
        }
        findViewById<RecyclerView>(R.id.lv_recycler_view).run {
            layoutManager = GridLayoutManager(this@FeedBackActivity, 3)
            // Each item's type picks its layout: type 0 is the add tile and type 1 is an image
            // tile with a remove button.
            adapter = MultiTypeAdapter(this@FeedBackActivity, model.list, object : MultiTypeAdapter.MultiViewTyper<LocalPic> {
                override fun getViewType(item: LocalPic): Int {
                    return item.type
                }
            }).apply {
                addViewTypeToLayoutMap(0, R.layout.adapter_img_add)
                addViewTypeToLayoutMap(1, R.layout.adapter_img_x)
                setItemPresenter(object : ItemClickPresenter<LocalPic> {
                    @SingleClick
                    override fun onItemClick(v: View?, item: LocalPic) {
                        when {
                            v?.id == R.id.ivX -> {
                                model.list.remove(item)
                                model.notifyList()
                                //update selected list
                                selectList?.run {
                                    // The return leaves onItemClick right after the first matching
                                    // removal, so the iteration never goes on over a list that has
                                    // just changed.
                                    forEach {
                                        if (it.path == item.url) {
                                            selectList?.remove(it)
                                            return
                                        }
                                    }
                                }
                            }
                            v?.id == R.id.iv -> {
                                picturePreview(this@FeedBackActivity, model.list.indexOf(item), selectList)
                            }
                            else -> {
                                // Any other clicked view, such as the add tile, asks for camera
                                // and storage access; the picker opens from onGrantedSuccess once
                                // access is granted.
                                requestPermission(arrayOf(Manifest.permission.CAMERA,
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE), true)
                            }
                        }
                    }
                })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.presenter = this
        editTextInputManager(findViewById<TextInputEditText>(R.id.et))
        // The counter starts from the current text length, or 0 when the text is null.
        findViewById<TextView>(R.id.tvNum).text = String.format(getString(R.string.fb_num_hint), findViewById<TextInputEditText>(R.id.et).text?.length
                ?: 0)
        findViewById<TextInputEditText>(R.id.et).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val content = findViewById<TextInputEditText>(R.id.et).text?.toString()
                // Pasting text that brings the field to 230 characters cuts it back to 200 and
                // puts the cursor at the end. The nested afterTextChanged call that setText
                // triggers then sees exactly 200, which is not more than 200, so it does not
                // truncate again.
                if ((content?.length ?: 0) > 200) {
                    findViewById<TextInputEditText>(R.id.et).setText(content?.subSequence(0, 200))
                    findViewById<TextInputEditText>(R.id.et).setSelection(200)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // setText during truncation fires this again, so the counter ends up showing the
                // truncated length.
                findViewById<TextView>(R.id.tvNum).text = String.format(getString(R.string.fb_num_hint), findViewById<TextInputEditText>(R.id.et).text?.length
                        ?: 0)
            }

        })
    }

    override fun onGrantedSuccess(permissions: List<String>) {
        startImagePicker(this, selectList)
    }

    private fun doSubmit() {
        var photo_url = ArrayList<String>()
        //get real phot obtained
        model.list.forEach {
            // Type 0 is the add tile, so only real image tiles contribute; their urls are the
            // LocalMedia paths stored in onActivityResult.
            if (it.type != 0) {
                photo_url.add(it.url)
            }

        }
        sendFeedback(photo_url)
    }


    private fun sendFeedback(photos: MutableList<String>) {
        model.feedback(photos,
                "${findViewById<TextInputEditText>(R.id.et).text}",
                if (R.id.rb1 == findViewById<RadioGroup>(R.id.rg).checkedRadioButtonId) 1 else 2,
                mmkv.getEmpNo())
                .bindLifeCycle(this)
                .subscribe(Consumer {
                    // On success the activity closes; on error it stays open with the text and
                    // images intact, so the user can submit again.
                    dismissXProgressDialog()
                    toast(3, getString(R.string.tips_feedback_success))
                    finish()
                }, Consumer {
                    dismissXProgressDialog()
                    // Falls back to the generic failure text when the error carries no message.
                    toast(2, it.message ?: getString(R.string.tips_failed))
                })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker leaves both lists as they were, because only RESULT_OK with
        // CHOOSE_REQUEST rebuilds them.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    PictureConfig.CHOOSE_REQUEST -> {
                        // The picker was given the previous selection, so the result holds the
                        // whole selection and the list is rebuilt rather than appended to.
                        // Images are appended in selection order, so tile positions match
                        // selectList.
                        selectList = PictureSelector.obtainMultipleResult(data)
                        model.list.clear()
                        selectList?.run {
                            forEach {
                                model.list.add(LocalPic(1, it.path))
                            }
                        }
                        model.notifyList()
                    }
                }
            }
        }
        // This check runs whatever the result code is, so returning from the settings screen
        // always asks again for the same three permissions.
        if (requestCode == REQUEST_CODE_SETTING) {
            requestPermission(arrayOf(Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE), true)
        }

    }
}
