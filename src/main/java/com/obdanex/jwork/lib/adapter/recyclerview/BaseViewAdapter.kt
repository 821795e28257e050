/*
 * Binds the items of an observable list to data-binding views and keeps the list widget in step
 * with the list. The init block forwards each list change to the matching notify call.
 * onBindViewHolder sets the item and presenter variables, flushes the binding and then hands the
 * holder to the decorator. Subclasses supply onCreateViewHolder, and getItemViewType when they use
 * several layouts.
 */
package com.obdanex.jwork.lib.adapter.recyclerview

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.obdanex.jwork.BR

/**
 * A list adapter over an ObservableList that follows its changes. Each item layout gets the item
 * as variable "item" and the item presenter as "presenter"; the item decorator runs after binding.
 */
abstract class BaseViewAdapter<T>(context: Context, protected val list: ObservableList<T>) :
    RecyclerView.Adapter<BindingViewHolder<out ViewDataBinding>>() {

    protected val mLayoutInflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * The JvmName stops this property's setter from clashing on the JVM with setItemPresenter
     * below, which has the same signature. The same holds for the decorator.
     */
    @set:JvmName("itemPresenter")
    var itemPresenter: ItemClickPresenter<T>? = null

    @set:JvmName("itemDecorator")
    var itemDecorator: ItemDecorator? = null

    fun setItemPresenter(presenter: ItemClickPresenter<T>) {
        itemPresenter = presenter
    }

    fun setItemDecorator(decorator: ItemDecorator) {
        itemDecorator = decorator
    }

    init {
        list.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<T>>() {
            override fun onChanged(sender: ObservableList<T>) = notifyDataSetChanged()
            override fun onItemRangeChanged(sender: ObservableList<T>, start: Int, count: Int) =
                notifyItemRangeChanged(start, count)
            override fun onItemRangeInserted(sender: ObservableList<T>, start: Int, count: Int) =
                notifyItemRangeInserted(start, count)
            // A move is reported as a full refresh rather than as item moves.
            override fun onItemRangeMoved(sender: ObservableList<T>, from: Int, to: Int, count: Int) =
                notifyDataSetChanged()
            override fun onItemRangeRemoved(sender: ObservableList<T>, start: Int, count: Int) =
                notifyItemRangeRemoved(start, count)
        })
    }

    open fun getItem(position: Int): T = list[position]

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        holder.binding.setVariable(BR.item, getItem(position))
        holder.binding.setVariable(BR.presenter, itemPresenter)
        // Flushing now makes the views show this item before the decorator reads or adjusts them.
        // Without it, the update would wait for the next frame.
        holder.binding.executePendingBindings()
        itemDecorator?.decorator(holder, position, getItemViewType(position))
    }
}
