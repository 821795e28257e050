/*
 * Holds an item's binding; the holder's view is that binding's root.
 */
package com.obdanex.jwork.lib.adapter.recyclerview

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BindingViewHolder<T : ViewDataBinding>(open val binding: T) : RecyclerView.ViewHolder(binding.root)
