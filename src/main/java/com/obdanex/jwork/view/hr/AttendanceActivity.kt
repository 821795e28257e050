/*
 * Shows attendance records from HrViewModel in a multi-type list and reloads them for whichever of
 * the first two tabs is selected. Selecting a tab calls getData, which expands the app bar, shows
 * a progress dialog and subscribes to model.getAttendance for that tab position. Each emission of
 * model.attendance schedules a delayed measurement that switches the toolbar's scroll flags
 * according to how far the content reaches. onCreate sets up the adapter and the tab listener
 * before selecting tab 1, so that selection reaches the listener and triggers a load.
 */
package com.obdanex.jwork.view.hr

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.obdanex.jwork.R
import com.obdanex.jwork.databinding.ActivityAttendanceBinding
import com.obdanex.jwork.helper.extens.bindLifeCycle
import com.obdanex.jwork.helper.extens.dispatchFailure
import com.obdanex.jwork.lib.activity.BaseActivity
import com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter
import com.obdanex.jwork.lib.adapter.recyclerview.MultiTypeAdapter
import com.obdanex.jwork.model.data.ExRecord
import com.obdanex.jwork.view.hr.viewmodel.HrViewModel
import com.obdanex.jwork.view.setting.AgreeActivity
import kotlinx.android.synthetic.main.activity_attendance.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class AttendanceActivity : BaseActivity<ActivityAttendanceBinding>() {

    private val model by viewModel<HrViewModel>()

    override fun getLayoutId(): Int = R.layout.activity_attendance

    private fun setListData() {
        lv_recycler_view.layoutManager = LinearLayoutManager(this)
        // The view type comes straight from ExRecord.type, and types 0 to 3 each map to one layout
        // below.
        val adapter = MultiTypeAdapter(
            this,
            model.items,
            MultiTypeAdapter.MultiViewTyper<ExRecord> { item -> item.type })
        adapter.addViewTypeToLayoutMap(0, R.layout.adapter_er_record)
        adapter.addViewTypeToLayoutMap(1, R.layout.adapter_attendance_ex_section)
        adapter.addViewTypeToLayoutMap(2, R.layout.adapter_attendance_jiaban)
        adapter.addViewTypeToLayoutMap(3, R.layout.adapter_er_foot)
        adapter.itemPresenter = object : ItemClickPresenter<ExRecord> {
            override fun onItemClick(v: View?, item: ExRecord) {
                // Only rows of type 3 react to a click, by opening AgreeActivity, and clicks on
                // every other row type do nothing.
                if (item.type == 3) {
                    AgreeActivity.launch(this@AttendanceActivity, 26)
                }
            }
        }
        lv_recycler_view.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model.observeLifecycle(this)
        mBinding.presenter = this@AttendanceActivity
        mBinding.vm = model
        // Compares the on-screen bottoms of content_layout2 and content_layout. If content_layout2
        // reaches at least as low, for example 1900 against 1800, the toolbar gets SCROLL plus
        // ENTER_ALWAYS and can scroll away. Otherwise it gets ENTER_ALWAYS alone, which
        // AppBarLayout ignores without SCROLL, so the toolbar stays in place.
        val runnable = Runnable {
            val minimumRectOfContent = Rect()
            val globalRectOfFrameLayout = Rect()
            content_layout.getGlobalVisibleRect(minimumRectOfContent)
            content_layout2.getGlobalVisibleRect(globalRectOfFrameLayout)
            val layoutParams =
                toolbarLayout.layoutParams as AppBarLayout.LayoutParams
            layoutParams.scrollFlags =
                if (globalRectOfFrameLayout.bottom >= minimumRectOfContent.bottom) AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS else AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
            toolbarLayout.layoutParams = layoutParams
        }
        // The pending runnable is removed before it is rescheduled, so several quick emissions
        // lead to one measurement 500 ms after the last of them.
        model.attendance.observe(this, Observer {
            removeRunnable(runnable)
            runDelayed(runnable, 500)
        })
        tabs.addOnTabSelectedListener(object : TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Only positions 0 and 1 load data, and selecting any other tab is ignored.
                tab?.let { if (tab.position == 0 || tab.position == 1) getData(tab.position) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        setListData()
        tabs.getTabAt(1)?.select()
    }

    private fun getData(pos: Int) {
        // Expanding the app bar first keeps it fully visible while the data for the new tab loads.
        appbarLayout.setExpanded(true)
        showXProgressDialog()
        model.getAttendance(pos).bindLifeCycle(this).subscribe({
            // The dialog is closed on both success and error; errors are shown as a toast.
            dismissXProgressDialog()
        }, { t: Throwable ->
            dismissXProgressDialog()
            dispatchFailure(t)
        })
    }


}
