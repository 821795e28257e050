/*
 * Lists meeting rooms from ErpViewModel on a refreshable screen. Tapping a room opens
 * MeetingRoomActivity for that room, and the toolbar's single menu item opens the quick
 * appointment screen.
 */
package com.obdanex.jwork.view.erp

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.obdanex.jwork.R
import com.obdanex.jwork.databinding.ActivityMeetingRoomListBinding
import com.obdanex.jwork.lib.activity.BaseRefreshActivity
import com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter
import com.obdanex.jwork.lib.adapter.recyclerview.SingleTypeAdapter
import com.obdanex.jwork.model.data.MeetingRoom
import com.obdanex.jwork.view.erp.viewmodel.ErpViewModel

import kotlinx.android.synthetic.main.activity_meeting_room_list.*

import org.koin.androidx.viewmodel.ext.android.viewModel

class MeetingRoomListActivity : BaseRefreshActivity<ActivityMeetingRoomListBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_meeting_room_list
    }

    private val model by viewModel<ErpViewModel>()

    override fun setUpRecycleAdapter() {
        // The view model is registered with this activity's lifecycle and bound as the layout's
        // pager before the list is wired to model.rooms.
        model.observeLifecycle(this)
        mBinding.pager = model
        val t = model.rooms
        lv_recycler_view.run {
            layoutManager = LinearLayoutManager(this.context)
            val adapter = SingleTypeAdapter(context, R.layout.adapter_meeting_room, t)
            adapter.itemPresenter = object : ItemClickPresenter<MeetingRoom>{
                override fun onItemClick(v: View?, item: MeetingRoom) {
                    val b = Bundle()
                    // The tapped room is passed as a Parcelable under the key "data_item", and
                    // MeetingRoomActivity has to use that same key to read it back.
                    b.putParcelable("data_item", item)
                    launch(this@run.context, MeetingRoomActivity::class.java, b)
                }
            }
            this.adapter = adapter
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_one_text, menu)
        // The shared one-item menu is reused here, and its item m1 is given its title in code.
        menu?.findItem(R.id.m1)?.run {
            this.title = "快速预约"
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Every menu selection, whatever its item id, opens the quick appointment screen and is
        // reported as handled.
        launch(this, AppointmentQuickActivity::class.java)
        return true
    }
}
