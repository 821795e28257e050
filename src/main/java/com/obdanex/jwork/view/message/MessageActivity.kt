/*
 * Shows the message entries held in MessageViewModel.list as a divided vertical list. A
 * pull-to-refresh calls msgRecord on the model and ends the refresh on success, or shows a
 * service-error toast and ends it as failed on error. Tapping an entry clears its unread flag in
 * the shared list and then opens SystemMsgActivity with that entry's type and title.
 */
package com.obdanex.jwork.view.message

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
import com.obdanex.jwork.helper.extens.toast
import com.obdanex.jwork.lib.activity.BaseRefreshActivity
import com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter
import com.obdanex.jwork.model.data.Message
import com.obdanex.jwork.view.message.viewmodel.MessageViewModel
import io.reactivex.functions.Consumer
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.obdanex.jwork.lib.adapter.recyclerview.SingleTypeAdapter

class MessageActivity : BaseRefreshActivity<ActivitySimpleListBinding>() {

    private val model by viewModel<MessageViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.pager = model
    }

    override fun setUpRecycleAdapter() {
        // The adapter is built over the model's own list, so the rows show whatever that list
        // holds.
        model.observeLifecycle(this)
        mBinding.pager = model
        val recyclerView = findViewById<RecyclerView>(R.id.lv_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = object : SingleTypeAdapter<Message>(this,
            R.layout.adapter_message,
            model.list) {}
        adapter.setItemPresenter(object : ItemClickPresenter<Message> {
            override fun onItemClick(v: View?, item: Message) {
                // indexOf matches by equals, so an entry that is no longer in the list gives -1;
                // its unread flag then stays set, but the screen still opens.
                val index = model.list.indexOf(item)
                if (index >= 0) {
                    item.unReadMsg = false
                    // After the field change, the same object is written back at its position, so
                    // the list itself records a set at that index.
                    model.list[index] = item
                }
                SystemMsgActivity.launch(
                    this@MessageActivity,
                    item.type,
                    item.title
                )
            }
        })
        recyclerView.addItemDecoration(LinearBuilder().apply {
            setDivideWidth(1)
            setDivideColor(ContextCompat.getColor(this@MessageActivity, R.color.gray))
        }.build())
        recyclerView.adapter = adapter
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        model.msgRecord()
            .bindLifeCycle(this)
            .subscribe(Consumer {
                // Both callbacks end the refresh with the same first and third arguments; only the
                // second argument differs between success and failure.
                finishRefresh(0, true, true)
            }, Consumer {
                toast(2, "服务异常")
                finishRefresh(0, false, true)
            })
    }

    override fun getLayoutId(): Int = R.layout.activity_simple_list
}
