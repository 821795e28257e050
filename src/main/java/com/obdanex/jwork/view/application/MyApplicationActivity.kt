/*
 * Shows the view model's application items in a pull-to-refresh list, where onRefresh reloads that
 * list through getMyBlock. setUpRecycleAdapter links the view model to the binding and wires a
 * single-layout adapter over the list. Tapping a row routes to the item's url and then logs a
 * click event carrying its title.
 */
package com.obdanex.jwork.view.application

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.framework.lib.refresh.layout.api.RefreshLayout
import com.framework.lib.refresh.layout.decoration.builder.LinearBuilder
import com.obdanex.jwork.LApp
import com.obdanex.jwork.R
import com.obdanex.jwork.databinding.ActivitySimpleListBinding
import com.obdanex.jwork.extens.router
import com.obdanex.jwork.helper.extens.bindLifeCycle
import com.obdanex.jwork.lib.activity.BaseRefreshActivity
import com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter
import com.obdanex.jwork.lib.adapter.recyclerview.SingleTypeAdapter
import com.obdanex.jwork.model.data.ItemModel
import com.obdanex.jwork.view.application.viewmodel.ApplicationViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class MyApplicationActivity : BaseRefreshActivity<ActivitySimpleListBinding>() {

    val model by viewModel<ApplicationViewModel>()

    override fun setUpRecycleAdapter() {

        // Ties the view model to this activity's lifecycle and exposes it to the layout as pager
        // before the list is wired.
        model.observeLifecycle(this)
        mBinding.pager = model

        // Because of ?., a layout lacking this id skips the whole list setup.
        findViewById<RecyclerView>(R.id.lv_recycler_view)?.apply {
            layoutManager = LinearLayoutManager(context)
            // The adapter is handed the view model's list instance itself, so the rows come from
            // whatever getMyBlock puts there.
            val adapter = SingleTypeAdapter(context, R.layout.adapter_my_application, model.list)
            adapter.setItemPresenter(object : ItemClickPresenter<ItemModel> {
                override fun onItemClick(v: View?, item: ItemModel) {
                    router(this@MyApplicationActivity, item.url)

                    // Sent after routing, with the item's title as the event value.
                    LApp.instance().doEvent(this@MyApplicationActivity,"MARKET_APP_CLICK",item.title)
                }
            })

            addItemDecoration(LinearBuilder().let {
                it.setDivideWidth(1)
                it.setDivideColor(ContextCompat.getColor(this@MyApplicationActivity,R.color.gray))
                it.build()
            })

            this.adapter = adapter
        }
    }

    /**
     * 刷新回调
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // bindLifeCycle ties the subscription to this activity. Success finishes the refresh with
        // true and an error with false; the other arguments are the same in both cases.
        model.getMyBlock().bindLifeCycle(this)
            .subscribe({
                finishRefresh(0,true,true)
            }, { finishRefresh(0,false,true) })
    }

    override fun getLayoutId(): Int = R.layout.activity_simple_list

}
