package com.framework.lib.refresh.layout

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator

/**
 * The framework's refresh layout: SmartRefreshLayout 2.x under the framework's name.
 */
open class SmartRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.scwang.smart.refresh.layout.SmartRefreshLayout(context, attrs) {

    /** Finishes the refresh after [delayed] ms, leaving the no-more-data state as it is. */
    fun finishRefresh(delayed: Int, success: Boolean) = finishRefresh(delayed, success, null)

    companion object {
        fun setDefaultRefreshHeaderCreator(creator: DefaultRefreshHeaderCreator) =
            com.scwang.smart.refresh.layout.SmartRefreshLayout.setDefaultRefreshHeaderCreator(creator)

        fun setDefaultRefreshFooterCreator(creator: DefaultRefreshFooterCreator) =
            com.scwang.smart.refresh.layout.SmartRefreshLayout.setDefaultRefreshFooterCreator(creator)
    }
}
