/*
 * Shows an appointment screen with a grid of selectable meeting tags, a number stepper and a
 * confirm dialog. onCreate builds the tag grid first. It then ties the shared ErpViewModel to this
 * activity's lifecycle and gives the layout binding the model and the activity as its presenter.
 * onClick handles the stepper and confirm buttons by view id, and the stepper changes the model's
 * num text.
 */
package com.obdanex.jwork.view.erp

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obdanex.jwork.R
import com.obdanex.jwork.databinding.ActivityAppointmentBinding
import com.obdanex.jwork.helper.extens.get
import com.obdanex.jwork.helper.extens.set
import com.obdanex.jwork.lib.activity.BaseActivity
import com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter
import com.obdanex.jwork.lib.adapter.recyclerview.SingleTypeAdapter
import com.obdanex.jwork.model.data.MeetingTag
import com.obdanex.jwork.view.erp.viewmodel.ErpViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AppointmentActivity : BaseActivity<ActivityAppointmentBinding>() {
    private val model: ErpViewModel by viewModel()

    fun setUpRecycleAdapter() {
        val lv = findViewById<RecyclerView>(R.id.lv_recycler_view)
        // Four columns, so the four tags added below fill exactly one row.
        lv.layoutManager = GridLayoutManager(lv.context, 4)

        val data: ObservableArrayList<MeetingTag> =
            ObservableArrayList()
        data.add(MeetingTag("欢迎牌"))
        data.add(MeetingTag("现泡红茶"))
        data.add(MeetingTag("现泡绿茶"))
        data.add(MeetingTag("咖啡"))
        val adapter = SingleTypeAdapter(lv.context, R.layout.adapter_appointment_tag, data)
        adapter.setItemPresenter(object : ItemClickPresenter<MeetingTag> {
            override fun onItemClick(v: View?, item: MeetingTag) {
                // Toggle the tag and refresh only its cell
                item.checked = !item.checked
                // indexOf finds the tag by equality. A negative index means it isn't in the list,
                // so no cell is refreshed.
                val idx = data.indexOf(item)
                if (idx >= 0) {
                    lv.adapter?.notifyItemChanged(idx)
                }
            }
        })
        lv.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The grid is set up right after super.onCreate, because findViewById in
        // setUpRecycleAdapter needs the layout's views.
        setUpRecycleAdapter()
        model.observeLifecycle(this)

        mBinding.run {
            vm = model
            presenter = this@AppointmentActivity
        }
    }

    override fun getLayoutId() = R.layout.activity_appointment

    override fun onClick(v: View) {
        when (v.id) {
            R.id.subtract -> {
                // num is kept as text, so it is parsed, changed by one and written back: "3"
                // becomes "2". A null value is left as it is.
                model.num.get()?.let {
                    model.num.set((it.toInt() - 1).toString())
                }
            }
            R.id.add -> {
                model.num.get()?.let {
                    model.num.set((it.toInt() + 1).toString())
                }
            }
            R.id.tvOk -> {
                // The message is fixed text, not built from the tags or num chosen on the screen.
                showYesOrNoDialog(
                    "确定预约吗？",
                    getString(R.string.ok),
                    getString(R.string.cancel),
                    "A101会议室\n2019/11/3 11:00-12:00"
                )
            }
        }
    }
}
