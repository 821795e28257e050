/*
 * Inflates the same layout for every view type, so getItemViewType is left as it is and the base
 * class does all binding.
 */
package com.obdanex.jwork.lib.adapter.recyclerview

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding

/**
 * Every item in one layout.
 */
open class SingleTypeAdapter<T>(context: Context, @LayoutRes private val layoutRes: Int, list: ObservableList<T>) :
    BaseViewAdapter<T>(context, list) {

    /**
     * The root is not attached to parent; the list widget attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> =
        BindingViewHolder(DataBindingUtil.inflate(mLayoutInflater, layoutRes, parent, false))
}
