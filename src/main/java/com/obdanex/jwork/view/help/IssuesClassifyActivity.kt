/*
 * Lists the articles of one help category, whose id arrives in the launching intent under KEY_ID.
 * The id is stored in the view model before any refresh, and onRefresh reads it back to request
 * that category's articles into the model's list. Each row opens the article screen with its title
 * and id. The refresh result's last flag decides whether more pages may be loaded.
 */
package com.obdanex.jwork.view.help

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.framework.lib.refresh.layout.api.RefreshLayout
import com.framework.lib.refresh.layout.decoration.builder.LinearBuilder
import com.obdanex.jwork.R
import com.obdanex.jwork.databinding.ActivitySimpleListBinding
import com.obdanex.jwork.helper.extens.bindLifeCycle
import com.obdanex.jwork.helper.extens.get
import com.obdanex.jwork.helper.extens.set
import com.obdanex.jwork.lib.activity.BaseRefreshActivity
import com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter
import com.obdanex.jwork.lib.adapter.recyclerview.SingleTypeAdapter
import com.obdanex.jwork.model.data.CenterModel
import com.obdanex.jwork.view.help.viewmodel.HelpCenterViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class IssuesClassifyActivity : BaseRefreshActivity<ActivitySimpleListBinding>() {

    companion object {
        const val KEY_ID = "KEY_ID"
    }

    private val model by viewModel<HelpCenterViewModel>()

    override fun setUpRecycleAdapter() {
        model.observeLifecycle(this)
        // Binding the model as pager exposes its state to the layout.
        mBinding.pager = model

        // A missing extra falls back to 0; keeping the id in the model lets onRefresh read it
        // later.
        model.id.set(intent.getIntExtra(KEY_ID, 0))

        val lv_recycler_view = findViewById<RecyclerView>(R.id.lv_recycler_view)
        lv_recycler_view.layoutManager = LinearLayoutManager(this)
        object : SingleTypeAdapter<CenterModel>(this, R.layout.adapter_issues_classify, model.list) {}.also {
            it.setItemPresenter(object : ItemClickPresenter<CenterModel> {
                override fun onItemClick(view: View?, item: CenterModel) {
                    launch(this@IssuesClassifyActivity, IssuesInfoActivity::class.java, Bundle().apply {
                        putBoolean("WEB_HAS_TITLE", true)
                        putString("WEB_TITLE", item.name)
                        putInt("INFO_ID", item.id)
                    })
                }
            })
            // Rows are split by a gray divider one unit wide.
            LinearBuilder().apply {
                divideWidth = 1
                divideColor = ContextCompat.getColor(this@IssuesClassifyActivity, R.color.gray)
            }.build().also { lv_recycler_view.addItemDecoration(it) }
            lv_recycler_view.adapter = it
        }

    }

    override fun getLayoutId(): Int = R.layout.activity_simple_list

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A request is only made when an id has been stored.
        model.id.get()?.let {
            // On success, noMoreData follows pageable.last, and a null page or null flag counts as
            // the last page; on failure noMoreData is false, so loading more stays possible.
            model.getHelpCategoryArticles(true, it).bindLifeCycle(this).subscribe({ pageable ->
                finishRefresh(success = true, isLoadMore = false, noMoreData = pageable?.last ?: true)
            }) {
                finishRefresh(success = false, isLoadMore = false, noMoreData = false)
            }
        }
    }

}
