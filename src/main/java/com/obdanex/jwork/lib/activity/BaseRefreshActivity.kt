/*
 * Extends BaseActivity into a pull-to-refresh list screen: after the base onCreate has attached
 * the layout, it finds the refresh layout, sets itself as refresh and load-more listener, prepares
 * the adapter and starts the first refresh. Subclasses load data in onRefresh or onLoadMore and
 * report back through finishRefresh or finishLoadMore, whose noMoreData flag decides whether
 * load-more stays enabled.
 */
package com.obdanex.jwork.lib.activity

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.framework.lib.refresh.layout.SmartRefreshLayout
import com.framework.lib.refresh.layout.api.RefreshLayout
import com.framework.lib.refresh.layout.listener.OnRefreshLoadMoreListener
import com.obdanex.jwork.R

abstract class BaseRefreshActivity<VB : ViewDataBinding> : BaseActivity<VB>(),
    OnRefreshLoadMoreListener {
    protected var mRefreshLayout: SmartRefreshLayout? =
        null  //刷新布局
    @JvmField
    protected var autoRefresh: Boolean = true

    fun setAutoRefresh(auto: Boolean) {
        autoRefresh = auto
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_simple_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Looked up only after super.onCreate, since the binding access there attaches the layout;
        // without this view id nothing below runs, not even the first refresh.
        mRefreshLayout = delegate.findViewById<SmartRefreshLayout>(R.id.lv_refresh_layout)
        if (mRefreshLayout != null) {
            mRefreshLayout!!.setEnableFooterFollowWhenNoMoreData(false)
            mRefreshLayout!!.setOnRefreshLoadMoreListener(this)
            mRefreshLayout!!.setEnableLoadMore(false)
            setUpRecycleAdapter()
            // autoRefresh is read here, so setAutoRefresh must be called earlier, for example in
            // initView or setUpRecycleAdapter, which both run before this line.
            if (autoRefresh)
                mRefreshLayout!!.autoRefresh()
            else
                onRefresh(mRefreshLayout!!)
        }
    }

    override fun initView() {
        super.initView()
        if (mRefreshLayout != null) {
            mRefreshLayout!!.setPrimaryColorsId(
                R.color.colorPrimary,
                android.R.color.white
            ) //设置主题颜色
        }
    }

    /**
     * 结束刷新
     */
    fun finishRefresh(delayed: Int, success: Boolean, noMoreData: Boolean) {
        if (mRefreshLayout != null) {
            mRefreshLayout!!.finishRefresh(delayed, success) //传入false表示刷新失败
            mRefreshLayout!!.setNoMoreData(noMoreData)
            mRefreshLayout!!.setEnableLoadMore(!noMoreData)
        }
    }

    /**
     * Example: finishRefresh(true, true, false) becomes finishLoadMore(0, true, false) and leaves
     * load-more enabled.
     */
    fun finishRefresh(success: Boolean, isLoadMore: Boolean, noMoreData: Boolean) =
        if (isLoadMore) finishLoadMore(0, success, noMoreData) else finishRefresh(0, success, noMoreData)

    /**
     * 结束加载
     */
    fun finishLoadMore(delayed: Int, success: Boolean, noMoreData: Boolean) {
        if (mRefreshLayout != null) {
            mRefreshLayout!!.finishLoadMore(delayed, success, noMoreData) //传入true表示加载成功
            mRefreshLayout!!.setEnableLoadMore(!noMoreData)
        }
    }

    open fun setUpRecycleAdapter(){

    }


    /**
     * The default finishes at once with noMoreData true, so load-more stays off until a subclass
     * reports more data.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        finishRefresh(0, true, true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        finishLoadMore(0, false, true)
    }
}
