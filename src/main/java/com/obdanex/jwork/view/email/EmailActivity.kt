/*
 * Shows the mailbox's folders as a divided list and opens a folder's messages on tap. The adapter
 * reads model.folders, and the folder-change bus handler replaces entries in that same list. Bus
 * events reach the @Subscribe methods only between registerBus in onCreate and unRegisterBus in
 * onDestroy. Pull-to-refresh syncs folders through the view model, while onResume and onPause
 * restart the background sync with different timing arguments.
 */
package com.obdanex.jwork.view.email

import android.content.DialogInterface
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.framework.lib.refresh.layout.api.RefreshLayout
import com.framework.lib.refresh.layout.decoration.builder.LinearBuilder
import com.obdanex.jwork.R
import com.obdanex.jwork.databinding.ActivityEmailBinding
import com.obdanex.jwork.extens.logoutEmail
import com.obdanex.jwork.helper.extens.bindLifeCycle
import com.obdanex.jwork.helper.extens.registerBus
import com.obdanex.jwork.helper.extens.unRegisterBus
import com.obdanex.jwork.lib.activity.BaseRefreshActivity
import com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter
import com.obdanex.jwork.lib.adapter.recyclerview.SingleTypeAdapter
import com.obdanex.jwork.model.bus.EventEmailAuthFail
import com.obdanex.jwork.model.bus.EventEmailFolderListChange
import com.obdanex.jwork.model.local.email.entity.Folder
import com.obdanex.jwork.service.ServiceSynchronize
import com.obdanex.jwork.view.email.viewmodel.EmailViewModel
import com.luck.picture.lib.rxbus2.Subscribe
import com.luck.picture.lib.rxbus2.ThreadMode

import org.koin.androidx.viewmodel.ext.android.viewModel

open class EmailActivity : BaseRefreshActivity<ActivityEmailBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_email
    }

    // 数据
    protected val model: EmailViewModel by viewModel()

    override fun setUpRecycleAdapter() {
        val lv_recycler_view = findViewById<RecyclerView>(R.id.lv_recycler_view)
        lv_recycler_view.layoutManager = LinearLayoutManager(this)
        // Every row click goes to onItemClick. That method is open, so a subclass can change what
        // a tap does without touching this setup.
        lv_recycler_view.adapter = SingleTypeAdapter<Folder>(lv_recycler_view.context, R.layout.adapter_email_folder, model.folders).apply {
            setItemPresenter(
                    object : ItemClickPresenter<Folder> {
                        override fun onItemClick(v: View?, item: Folder) {
                            this@EmailActivity.onItemClick(item)
                        }
                    }
            )
        }

        // Draws a gray divider of width 1 between rows.
        val linearPaint = LinearBuilder().run {
            setDivideWidth(1)
            setDivideColor(ContextCompat.getColor(lv_recycler_view.context, R.color.gray))
            build()
        }
        lv_recycler_view.addItemDecoration(linearPaint)
    }

    open fun onItemClick(bean: Folder) {
        val data = Bundle()
        // The folder is passed as a Parcelable under the key data_item.
        data.putParcelable("data_item", bean)
        launch(this, EmailItemActivity::class.java, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.run {
        }

        registerBus(this)
    }

    override fun onResume() {
        super.onResume()
        // While the screen is visible, the third argument is 2000. onPause sets it back to 3600 *
        // 1000 = 3,600,000, and the fourth argument stays 3,600,000 in both calls.
        ServiceSynchronize.asyncLoad(this, 0, 2000, 3600 * 1000)
    }

    override fun onPause() {
        super.onPause()
        ServiceSynchronize.asyncLoad(this, 0, 3600 * 1000, 3600 * 1000)
    }

    /**
     * Either button closes this screen, but only the positive one first clears the stored email
     * login with logoutEmail. Touching outside the dialog does not dismiss it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventEmailAuthoFail(event: EventEmailAuthFail) {
        val title = this.getString(R.string.attention)
        val ok = this.getString(R.string.ok)
        val cancel = this.getString(R.string.cancel)
        this.showYesOrNoDialog(
                title, ok, cancel, "邮箱登录过期，退出重新登录?",
                listener = DialogInterface.OnClickListener { dialog, which ->
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        // 删除登录过程中的信息
                        model.mmkv.logoutEmail()
                        finish()
                    } else {
                        finish()   //结束
                    }
                },
                canceledOnTouchOutside = false
        )
    }

    /**
     * Merges folder updates from the bus into the shown list. Nothing happens if either list is
     * empty. Otherwise, each folder flagged changed replaces every entry with the same id.
     * Example: if the shown ids are [4, 7, 9] and the event holds a changed folder 7,
     * model.folders[1] is set to the new object. Unchanged folders and unknown ids are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventEmailFolderListChange(event: EventEmailFolderListChange) {
        if (event.folders.isEmpty()) {
            return
        }
        if (model.folders.isEmpty()) {
            return
        }
        for (folder in event.folders) {
            if (!folder.changed) {
                continue
            }
            // index tracks the position of ele, because replacement needs a position and the loop
            // walks the list by element.
            var index: Int = 0
            for (ele in model.folders) {
                if (ele.id == folder.id) {
                    model.folders[index] = folder
                }
                index += 1
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Both outcomes end the refresh so the indicator never stays running. Failure ends it as
        // failed.
        model.syncFolder().bindLifeCycle(this).subscribe({
            finishRefresh(0, true, true)
        }, {
            finishRefresh(0, false, true)
        })
    }

    /**
     * Every selected item, whatever its id, opens EmailSendActivity before the base handling runs.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item != null) {
            // 转发到发送界面
            launch(this, EmailSendActivity::class.java)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterBus(this)
    }
}
