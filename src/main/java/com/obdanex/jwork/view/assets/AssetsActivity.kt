/*
 * Lists assets on a pull-to-refresh screen, using a two-layout adapter over the view model's list,
 * which getAssets refills on each refresh. The view model is tied to the lifecycle and bound to
 * the layout in onCreate.
 */
package com.obdanex.jwork.view.assets

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.framework.lib.refresh.layout.api.RefreshLayout
import com.obdanex.jwork.R
import com.obdanex.jwork.databinding.ActivityAssetsBinding
import com.obdanex.jwork.helper.extens.bindLifeCycle
import com.obdanex.jwork.lib.activity.BaseRefreshActivity
import com.obdanex.jwork.lib.adapter.recyclerview.MultiTypeAdapter
import com.obdanex.jwork.view.assets.viewmodel.AssetsViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class AssetsActivity : BaseRefreshActivity<ActivityAssetsBinding>() {

    private val model by viewModel<AssetsViewModel>()

    override fun setUpRecycleAdapter() {
        findViewById<RecyclerView>(R.id.lv_recycler_view).apply {
            layoutManager = LinearLayoutManager(this@AssetsActivity)
            // Rows are typed by runtime class: a String item is type 1 and anything else is type
            // 2. Each type maps to its own layout below.
            adapter = MultiTypeAdapter(this@AssetsActivity, model.list, object : MultiTypeAdapter.MultiViewTyper<Any> {
                override fun getViewType(item: Any): Int {
                    return if (item is String)  1
                    else 2
                }
            }).apply {
                // String rows use the bottom tip text layout, and all other rows use the asset
                // layout.
                addViewTypeToLayoutMap(1, R.layout.adapter_tip_txt_bottom)
                addViewTypeToLayoutMap(2, R.layout.adapter_assets)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate returns. The application list screen does the same two steps
        // inside setUpRecycleAdapter instead.
        model.observeLifecycle(this)
        mBinding.pager = model
    }

    /**
     * 刷新回调
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Completes the refresh the same way as the application screen: true on success and false
        // on error.
        model.getAssets().bindLifeCycle(this)
            .subscribe({ finishRefresh(0, true, true) }, { finishRefresh(0, false, true) })
    }

    override fun getLayoutId(): Int = R.layout.activity_assets

}
