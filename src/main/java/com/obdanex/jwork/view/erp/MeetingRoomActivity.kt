/*
 * Shows one meeting room's calendar as a pager of week pages, each a seven-column grid of day
 * cells built from ErpViewModel.weeks, and opens on the page that model.cindex names. Day cells
 * and tvAppointment both send their clicks to onClick through the bound presenter. A tapped day is
 * written into this activity's own intent as "day", and tvAppointment starts AppointmentActivity
 * with that intent's extras, so a day picked before the tap travels along with the room.
 */
package com.obdanex.jwork.view.erp

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter

import com.obdanex.jwork.BR
import com.obdanex.jwork.R
import com.obdanex.jwork.databinding.ActivityMeetingRoomBinding
import com.obdanex.jwork.databinding.AdapterMeetingRoomDayBinding
import com.obdanex.jwork.lib.activity.BaseActivity
import com.obdanex.jwork.lib.adapter.recyclerview.ItemDecorator
import com.obdanex.jwork.lib.adapter.recyclerview.SingleTypeAdapter
import com.obdanex.jwork.model.data.MeetingRoom
import com.obdanex.jwork.view.erp.viewmodel.ErpViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * One room (extra "data_item"): the weeks of this month, one page each, opened at today's week. A
 * day from today on is picked for the appointment, which tvAppointment opens.
 */
class MeetingRoomActivity : BaseActivity<ActivityMeetingRoomBinding>() {
    private val model: ErpViewModel by viewModel()

    override fun getLayoutId() = R.layout.activity_meeting_room

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.getParcelableExtra<MeetingRoom>("data_item")?.let { title = "${it.location} ${it.status}" }
        mBinding.presenter = this
        // initWeek runs only while weeks is empty, so a view model that already holds weeks keeps
        // them.
        if (model.weeks.isEmpty()) model.initWeek()
        mBinding.viewPager.adapter = object : PagerAdapter() {
            override fun getCount() = model.weeks.size

            // instantiateItem returns the page view itself, so the page key and the view are the
            // same object.
            override fun isViewFromObject(view: View, obj: Any) = view == obj

            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                RecyclerView(container.context).apply {
                    layoutManager = GridLayoutManager(context, 7)
                    adapter = SingleTypeAdapter(context, R.layout.adapter_meeting_room_day, model.weeks[position]).apply {
                        // The day cells take the screen as their presenter (onClick below).
                        itemDecorator = ItemDecorator { holder, _, _ -> holder.binding.setVariable(BR.presenter, this@MeetingRoomActivity) }
                    }
                    // The pager expects instantiateItem to add the page to the container;
                    // destroyItem removes that same view again.
                    container.addView(this)
                }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
        }
        mBinding.viewPager.currentItem = model.cindex
    }

    override fun onClick(v: View) {
        if (v.id == R.id.tvAppointment) {
            // The return keeps the button's click out of the day lookup below.
            launch(this, AppointmentActivity::class.java, intent.extras)
            return
        }
        // findBinding walks up from the clicked view to the day cell's binding; an item whose
        // dayT() is negative is ignored, so tapping it changes nothing.
        DataBindingUtil.findBinding<AdapterMeetingRoomDayBinding>(v)?.item?.takeIf { it.dayT() >= 0 }?.let {
            // A later tap replaces the earlier "day" extra.
            intent.putExtra("day", it.may)
            mBinding.tvAppointment.text = "预约 ${it.may}"
        }
    }
}
