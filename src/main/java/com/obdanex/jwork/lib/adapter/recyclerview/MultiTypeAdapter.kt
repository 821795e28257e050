/*
 * Picks a layout per item: getItemViewType asks the typer for the item's view type, and
 * onCreateViewHolder inflates the layout registered for that type.
 */
package com.obdanex.jwork.lib.adapter.recyclerview

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding

/**
 * Items in the layout their view type maps to; the typer gives each item's view type.
 */
open class MultiTypeAdapter<T>(context: Context, list: ObservableList<T>, open val multiViewTyper: MultiViewTyper<T>) :
    BaseViewAdapter<T>(context, list) {

    fun interface MultiViewTyper<T> {
        fun getViewType(item: T): Int
    }

    private val layouts = HashMap<Int, Int>()

    fun addViewTypeToLayoutMap(viewType: Int, @LayoutRes layoutRes: Int) {
        layouts[viewType] = layoutRes
    }

    override fun getItemViewType(position: Int) = multiViewTyper.getViewType(getItem(position))

    /**
     * getValue throws NoSuchElementException for an unregistered type. Every type the typer
     * returns needs an addViewTypeToLayoutMap call before the list is shown.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> =
        BindingViewHolder(DataBindingUtil.inflate(mLayoutInflater,
            layouts.getValue(viewType), parent, false))
}
