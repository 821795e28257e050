/*
 * Shows model.jq as a refreshable multi-type list and picks the layout for each row from its
 * label. Clicks are routed by the id of the clicked view: one id calls model.changeJq, another
 * opens AgreeActivity, and a vDetail view inside head rows opens TiaoXiuDetailActivity. Each pull
 * to refresh subscribes to model.getHoliday and ends the refresh with a success flag, and no error
 * message is shown.
 */
package com.obdanex.jwork.view.hr

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.framework.lib.refresh.layout.api.RefreshLayout
import com.obdanex.jwork.R
import com.obdanex.jwork.databinding.ActivityVacationBinding
import com.obdanex.jwork.helper.extens.bindLifeCycle
import com.obdanex.jwork.lib.activity.BaseActivity
import com.obdanex.jwork.lib.activity.BaseRefreshActivity
import com.obdanex.jwork.lib.adapter.recyclerview.BindingViewHolder
import com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter
import com.obdanex.jwork.lib.adapter.recyclerview.ItemDecorator
import com.obdanex.jwork.lib.adapter.recyclerview.MultiTypeAdapter
import com.obdanex.jwork.model.data.LabelTxt
import com.obdanex.jwork.view.hr.viewmodel.HrViewModel
import com.obdanex.jwork.view.setting.AgreeActivity
import kotlinx.android.synthetic.main.activity_vacation.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class VacationActivity : BaseRefreshActivity<ActivityVacationBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_vacation

    private val model by viewModel<HrViewModel>()

    override fun setUpRecycleAdapter() {
        lv_recycler_view.layoutManager = LinearLayoutManager(this)
        // Labels are matched on their exact text: "title" gives type 0, "foot" gives 2, "head"
        // gives 3 and the fourth literal gives 4. Any other label falls back to type 1, which uses
        // the adapter_vacation_jq layout.
        val adapter = MultiTypeAdapter(
            this@VacationActivity,
            model.jq,
            MultiTypeAdapter.MultiViewTyper<LabelTxt> { item ->
                when (item.label) {
                    "title" -> 0
                    "foot" -> 2
                    "head" -> 3
                    "假期的说明" -> 4
                    else -> 1
                }
            })
        adapter.addViewTypeToLayoutMap(0, R.layout.adapter_meal_title)
        adapter.addViewTypeToLayoutMap(1, R.layout.adapter_vacation_jq)
        adapter.addViewTypeToLayoutMap(2, R.layout.adapter_foot_more_or_less)
        adapter.addViewTypeToLayoutMap(3, R.layout.adapter_vacation_head)
        adapter.addViewTypeToLayoutMap(4, R.layout.adapter_er_foot2)
        adapter.itemPresenter = object : ItemClickPresenter<LabelTxt> {
            override fun onItemClick(v: View?, item: LabelTxt) {
                // The branch depends on the clicked view's id and not on the item, so a null view
                // or any other id does nothing.
                when (v?.id) {
                    R.id.moreOrLess -> model.changeJq()
                    R.id.jqSm -> AgreeActivity.launch(this@VacationActivity, 27)
                }
            }
        }
        adapter.itemDecorator = object : ItemDecorator {
            override fun decorator(
                holder: BindingViewHolder<out ViewDataBinding>?,
                position: Int,
                viewType: Int
            ) {
                // The listener is attached each time the adapter decorates a head row. Every such
                // row therefore opens TiaoXiuDetailActivity from its vDetail view, provided that
                // view exists.
                if (viewType == 3) {
                    holder?.itemView?.findViewById<View>(R.id.vDetail)?.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View) {
                            BaseActivity.launch(view.context, TiaoXiuDetailActivity::class.java)
                        }
                    })
                }
            }
        }
        lv_recycler_view.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.vm = model
        mBinding.presenter = this@VacationActivity
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        model.getHoliday().bindLifeCycle(this).subscribe({
            finishRefresh(0, true, true)
        }, { t: Throwable ->
            finishRefresh(0, false, true)
        })
    }
}
