/*
 * Shows the help centre as a multi-type list backed by the shared list of HelpCenterViewModel. Row
 * clicks open an article or a category screen depending on the row's type, and the feedback button
 * opens the feedback form. A pull to refresh reloads the list through the model and always ends
 * the refresh with no further pages.
 */
package com.obdanex.jwork.view.help

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.framework.lib.refresh.layout.api.RefreshLayout
import com.framework.lib.refresh.layout.decoration.builder.LinearBuilder
import com.obdanex.jwork.R
import com.obdanex.jwork.databinding.ActivityHelpCenterBinding
import com.obdanex.jwork.helper.extens.bindLifeCycle
import com.obdanex.jwork.lib.activity.BaseRefreshActivity
import com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter
import com.obdanex.jwork.lib.adapter.recyclerview.MultiTypeAdapter
import com.obdanex.jwork.model.data.CenterModel
import com.obdanex.jwork.view.feedback.FeedBackActivity
import com.obdanex.jwork.view.help.viewmodel.HelpCenterViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class HelpCenterActivity : BaseRefreshActivity<ActivityHelpCenterBinding>() {

    private val model by viewModel<HelpCenterViewModel>()

    override fun setUpRecycleAdapter() {
        model.observeLifecycle(this)
        val lv_recycler_view = findViewById<RecyclerView>(R.id.lv_recycler_view)
        lv_recycler_view.layoutManager = LinearLayoutManager(this)
        // The adapter asks the typer for each row's view type, so CenterModel.type picks the
        // layout registered below.
        val adapter = MultiTypeAdapter<CenterModel>(this, model.list, object : MultiTypeAdapter.MultiViewTyper<CenterModel> {
            override fun getViewType(item: CenterModel): Int {
                return item.type
            }
        })

        // view types 0 and 1 share the item layout, 3 is a section header
        adapter.apply {
            addViewTypeToLayoutMap(0, R.layout.adapter_help_center)
            addViewTypeToLayoutMap(1, R.layout.adapter_help_center)
            addViewTypeToLayoutMap(3, R.layout.adapter_help_center_section)
        }

        LinearBuilder().apply { divideWidth = 1 }.build().also { lv_recycler_view.addItemDecoration(it) }
        // Only types 0 and 1 react to clicks; type 3 section headers and any other type fall
        // through the when and do nothing.
        adapter.setItemPresenter(object : ItemClickPresenter<CenterModel> {
            override fun onItemClick(view: View?, item: CenterModel) {
                when (item.type) {
                    // a single article
                    0 -> {
                        // Hands the article screen a title flag, the row's name as title and the
                        // row's id as the article to load.
                        launch(this@HelpCenterActivity, IssuesInfoActivity::class.java, Bundle().apply {
                            putBoolean("WEB_HAS_TITLE", true)
                            putString("WEB_TITLE", item.name)
                            putInt("INFO_ID", item.id)
                        })
                    }
                    // a category of articles
                    1 -> {
                        // The category screen reads this id back from KEY_ID and loads that
                        // category's articles.
                        launch(this@HelpCenterActivity, IssuesClassifyActivity::class.java, Bundle().apply {
                            putInt(IssuesClassifyActivity.KEY_ID, item.id)
                        })
                    }
                }
            }
        })

        lv_recycler_view.adapter = adapter

    }

    override fun getLayoutId(): Int = R.layout.activity_help_center

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the presenter lets clicks bound in the layout reach onClick below.
        mBinding.presenter = this
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Any clicked view other than the feedback button opens the article screen with no
            // extras.
            R.id.feedback -> launch(this@HelpCenterActivity, FeedBackActivity::class.java)
            else -> launch(this@HelpCenterActivity, IssuesInfoActivity::class.java)
        }

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The subscription is bound to this activity's lifecycle; on both success and failure
        // noMoreData is true, so this list never offers loading more.
        model.refresh().bindLifeCycle(this).subscribe({
            finishRefresh(success = true, isLoadMore = false, noMoreData = true)
        }) {
            finishRefresh(success = false, isLoadMore = false, noMoreData = true)
        }
    }

}
