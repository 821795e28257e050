/*
 * Lets the user pick a target folder for messages being moved out of a source folder. The caller
 * passes the source folder id and the message keys through launch. Tapping a folder moves them
 * through the view model, posts the move on RxBus and closes the screen; on failure a toast
 * appears and the screen stays open.
 */
package com.obdanex.jwork.view.email

import android.content.Context
import android.os.Bundle
import android.view.Menu
import com.obdanex.jwork.helper.extens.bindLifeCycle
import com.obdanex.jwork.helper.extens.toast
import com.obdanex.jwork.lib.activity.BaseActivity
import com.obdanex.jwork.model.bus.EventEmailMessageMove
import com.obdanex.jwork.model.local.email.entity.Folder
import com.luck.picture.lib.rxbus2.RxBus

class SelectFolderActivity : EmailActivity() {
    companion object {
        fun launch(context: Context, fromFolder: Long, list: ArrayList<String>) {
            BaseActivity.launch(context, SelectFolderActivity::class.java, Bundle().apply {
                putLong("fromFolder", fromFolder)
                putStringArrayList("data_list", list)
            })
        }
    }
    private var fromFolder: Long = 0
    private lateinit var list: List<String>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fromFolder = intent.getLongExtra("fromFolder", 0)
        // Throws if started without the list extra, so the screen must be opened through launch.
        list = intent.getStringArrayListExtra("data_list")!!
        // With nothing to move or no source folder the screen ends at once.
        if(list.isEmpty() || fromFolder == 0L) finish()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returns true without inflating anything, so no options menu items appear.
        return true
    }

    override fun onItemClick(item: Folder) {
        showXProgressDialog()
        model.moveItems(fromFolder, item.fid, list).bindLifeCycle(this).subscribe({
            dismissXProgressDialog()
            RxBus.getDefault().post(EventEmailMessageMove(item.fid, list))
            finish()
        },{
            toast(2, "移动失败")
            dismissXProgressDialog()
        })
    }
}
