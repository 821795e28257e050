/*
 * Shows one message by id in the layout of XEmailInfoActivity, with the up and down arrows and
 * each row's more view hidden.
 */
package com.obdanex.jwork.view.email

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.databinding.ViewDataBinding

import com.framework.lib.refresh.layout.api.RefreshLayout
import com.obdanex.jwork.R
import com.obdanex.jwork.helper.extens.bindLifeCycle
import com.obdanex.jwork.lib.adapter.recyclerview.BindingViewHolder

class EmailPreviewActivity : XEmailInfoActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<ImageView>(R.id.ivUp).visibility = View.GONE
        findViewById<ImageView>(R.id.ivDown).visibility = View.GONE
    }

    override fun onItemDecorator(holder: BindingViewHolder<out ViewDataBinding>?) {
        holder?.itemView?.findViewById<View>(R.id.more)?.visibility = View.GONE
    }

    // 刷新数据
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A missing extra reads as 0, so a screen opened without data_id closes at once.
        val id = intent.getLongExtra("data_id", 0)
        if (id <= 0) {
            // id无效则直接关闭
            finish()
            return
        }
        model.syncEmailItem(id).bindLifeCycle(this).subscribe({
            // 刷新成功
            finishRefresh(0, true, true)
            // On success the list is emptied and given just the fetched message. On failure it
            // keeps whatever it held.
            model.messages.clear()
            model.messages.add(it)
        }, {
            // 加载失败
            finishRefresh(0, false, true)
        })
    }
}
