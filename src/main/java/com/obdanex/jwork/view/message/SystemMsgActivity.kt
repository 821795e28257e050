/*
 * Shows the system messages of one message type, page by page, given the type and title that
 * launch puts in the bundle. onCreate finishes the activity when the type is missing or empty;
 * otherwise it sets the title, stores the type as model.msgTypeId and calls msgModify, ignoring
 * its result. Refresh and load-more both go through getData, which calls msgDetail and ends the
 * matching indicator. Tapping an item marks it consumed in model.syslist and routes to its url.
 */
package com.obdanex.jwork.view.message

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.framework.lib.refresh.layout.api.RefreshLayout
import com.framework.lib.refresh.layout.decoration.builder.LinearBuilder
import com.obdanex.jwork.R
import com.obdanex.jwork.databinding.ActivitySimpleListBinding
import com.obdanex.jwork.extens.router
import com.obdanex.jwork.helper.extens.bindLifeCycle
import com.obdanex.jwork.lib.activity.BaseActivity
import com.obdanex.jwork.lib.activity.BaseRefreshActivity
import com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter
import com.obdanex.jwork.lib.adapter.recyclerview.SingleTypeAdapter
import com.obdanex.jwork.model.data.SystemMessage
import com.obdanex.jwork.view.message.viewmodel.MessageViewModel
import io.reactivex.functions.Consumer
import org.koin.androidx.viewmodel.ext.android.viewModel

class SystemMsgActivity : BaseRefreshActivity<ActivitySimpleListBinding>() {

    private val model by viewModel<MessageViewModel>()

    override fun setUpRecycleAdapter() {
        model.observeLifecycle(this)
        mBinding.pager = model
        val recyclerView = findViewById<RecyclerView>(R.id.lv_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = object : SingleTypeAdapter<SystemMessage>(this,
            R.layout.adapter_system_message,
            model.syslist) {}
        adapter.setItemPresenter(object : ItemClickPresenter<SystemMessage> {
            override fun onItemClick(v: View?, item: SystemMessage) {
                val index = model.syslist.indexOf(item)
                if (index >= 0) {
                    // The item is marked consumed even when it is not found in the list or the
                    // view is null, since the flag is set on the object itself.
                    item.consumer = true
                    model.syslist[index] = item
                }
                // With no view or context nothing is routed, but the item keeps the consumed flag
                // set above.
                v?.context?.let {
                    router(it,item.url)
                }

            }
        })
        // Only the divider width is set here; no divider colour is given.
        recyclerView.addItemDecoration(LinearBuilder().apply {
            setDivideWidth(1)
        }.build())
        recyclerView.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The return inside this inline let leaves onCreate, so nothing below runs for an empty
        // type.
        intent.getStringExtra(KEY_TYPE)?.let { type ->
            if (TextUtils.isEmpty(type)) {
                finish()
                return
            }
            mBinding.pager = model
            // A missing title becomes an empty title instead of null.
            setTitle(intent.getStringExtra(KEY_TITLE) ?: "")
            // The type is stored on the model before msgModify is called.
            model.msgTypeId = type
            model.msgModify()
                .bindLifeCycle(this)
                .subscribe(Consumer {
                }, Consumer {

                })

        } ?: let {
            // This branch runs only when the type extra is absent, since let on the activity
            // itself is reached only through the elvis operator.
            finish()
        }
    }

    private fun getData() {
        // Captured before the request, so the failure path uses the page state as it was when the
        // request started.
        val isRefresh = model.pageNo == 0
        model.msgDetail()
            .bindLifeCycle(this)
            .subscribe(Consumer {
                // Success reads pageNo after the request, so values 0 and 1 both end a refresh and
                // anything higher ends load-more, with it.last passed as the third argument.
                if (model.pageNo <= 1) finishRefresh(0, true, it.last)
                else finishLoadMore(0, true, it.last)
            }, Consumer {
                // The branch uses the page state taken before the request, and the third argument
                // repeats it, so it is true when a refresh fails and false when a load-more fails.
                if (isRefresh) finishRefresh(0, false, isRefresh)
                else finishLoadMore(0, false, isRefresh)
            })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to 0 makes getData treat this call as a refresh.
        model.pageNo = 0
        getData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // pageNo is left as it is; if it is still 0, for example before any refresh, a failure
        // here ends a refresh, not a load-more.
        getData()
    }

    override fun getLayoutId(): Int = R.layout.activity_simple_list

    companion object {
        const val KEY_TYPE = "KEY_TYPE"
        const val KEY_TITLE = "KEY_TITLE"
        /**
         * An empty type passed here makes onCreate finish the activity at once.
         */
        fun launch(context: Context, type: String, title: String) {
            val bundle = Bundle()
            bundle.putString(KEY_TYPE, type)
            bundle.putString(KEY_TITLE, title)
            BaseActivity.launch(context, SystemMsgActivity::class.java, bundle)
        }
    }

}
