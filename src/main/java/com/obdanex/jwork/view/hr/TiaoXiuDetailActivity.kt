/*
 * Shows model.details as a list of label/value rows that uses a single layout and is reloaded on
 * each pull to refresh. onRefresh subscribes to model.holidayDetail and ends the refresh with true
 * on success and false on error.
 */
package com.obdanex.jwork.view.hr

import androidx.recyclerview.widget.LinearLayoutManager
import com.framework.lib.refresh.layout.api.RefreshLayout
import com.obdanex.jwork.R
import com.obdanex.jwork.databinding.ActivitySimpleListBinding
import com.obdanex.jwork.helper.extens.bindLifeCycle
import com.obdanex.jwork.helper.extens.toast
import com.obdanex.jwork.lib.activity.BaseRefreshActivity
import com.obdanex.jwork.lib.adapter.recyclerview.SingleTypeAdapter
import com.obdanex.jwork.view.hr.viewmodel.HrViewModel
import kotlinx.android.synthetic.main.activity_simple_list.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class TiaoXiuDetailActivity : BaseRefreshActivity<ActivitySimpleListBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_simple_list

    private val model by viewModel<HrViewModel>()

    override fun setUpRecycleAdapter() {
        lv_recycler_view.layoutManager = LinearLayoutManager(this)
        val adapter =
            SingleTypeAdapter(this, R.layout.adapter_label_value, model.details)
        lv_recycler_view.adapter = adapter
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        model.holidayDetail().bindLifeCycle(this).subscribe({
            finishRefresh(0, true, true)
        }, { t: Throwable ->
            toast(2, t.message ?: "服务异常")
            finishRefresh(0, false, true)
        })
    }
}
