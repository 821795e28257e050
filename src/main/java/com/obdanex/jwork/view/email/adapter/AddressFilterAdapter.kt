/*
 * Serves one data-bound row layout to both a RecyclerView and a filterable ListAdapter host, with
 * the observable list as the one data source for both. Changes to that list are forwarded to
 * RecyclerView observers through its change callback. ListView-style observers registered via
 * registerDataSetObserver are told only through notifyListDataSetChanged. The Filter calls the
 * subclass's filtering on its worker thread, then replaces the list on the UI thread and notifies
 * both kinds of observer. getView reuses onCreateViewHolder and onBindViewHolder, keeping the
 * holder in the row view's tag so the two paths bind rows the same way.
 */
package com.obdanex.jwork.view.email.adapter

import android.content.Context
import android.database.DataSetObservable
import android.database.DataSetObserver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ListAdapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.obdanex.jwork.lib.adapter.recyclerview.BindingViewHolder
import com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter
import com.obdanex.jwork.lib.adapter.recyclerview.ItemDecorator

abstract class AddressFilterAdapter<T>(context: Context, private val layoutRes: Int) : RecyclerView.Adapter<BindingViewHolder<*>>(), ListAdapter, Filterable {
    private val mLayoutInflater = LayoutInflater.from(context)
    /**
     * Highest position faded in so far. Starting at -1 lets position 0 animate on its first bind;
     * after binding 0, 1 and 2, rebinding 1 does not fade because 2 is not below 1.
     */
    private var mLastPosition = -1
    private var mOpenAnimationEnable = true

    /**
     * Holds observers registered through the ListAdapter interface; the list callbacks below never
     * reach them.
     */
    private val mDataSetObservable = DataSetObservable()

    var itemPresenter: ItemClickPresenter<in T>? = null
    var itemDecorator: ItemDecorator? = null

    /**
     * Mutating this list only fires RecyclerView notifications; ListView-style observers also need
     * notifyListDataSetChanged.
     */
    val list: ObservableArrayList<T> = ObservableArrayList()

    init {
        list.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<T>>() {
            override fun onChanged(sender: ObservableList<T>) {
                notifyDataSetChanged()
            }

            override fun onItemRangeChanged(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
                notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
                notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(sender: ObservableList<T>, fromPosition: Int, toPosition: Int, itemCount: Int) {
                notifyItemMoved(fromPosition, toPosition)
            }

            override fun onItemRangeRemoved(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
                notifyItemRangeRemoved(positionStart, itemCount)
            }
        })
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * A null constraint skips filtering and returns results with null values and count 0,
             * so publishResults keeps the current list but still notifies.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                constraint?.also { filter ->
                    filtering(filter).also {
                        filterResults.values = it
                        filterResults.count = it.size
                    }
                }

                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Replacing the contents fires a range-removed callback followed by a
                // range-inserted callback. Results without values leave list untouched.
                @Suppress("UNCHECKED_CAST")
                val filtered = results?.values as? List<T>
                filtered?.also {
                    list.clear()
                    list.addAll(it)
                }
                // Both observer paths are notified even when results carried no values and the
                // list stayed as it was.
                notifyDataSetChanged()
                notifyListDataSetChanged()
            }
        }
    }

    /**
     * Called from performFiltering with a non-null constraint; the returned list becomes the
     * adapter's contents and its size the result count.
     */
    abstract fun filtering(constraint: CharSequence): List<T>

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
        return BindingViewHolder(DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater, layoutRes, parent, false))
    }

    private fun addAnimate(holder: BindingViewHolder<*>, position: Int) {
        if (mOpenAnimationEnable) {
            if (mLastPosition < position) {
                holder.itemView.alpha = 0f
                holder.itemView.animate().alpha(1f).start()
                mLastPosition = position
            }
        }
    }

    /**
     * Binds the item and the presenter, then runs pending bindings at once, so the row holds
     * current data before the decorator sees it and before getView returns the view.
     */
    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        list[position].apply {
            // binding variable ids: 1 = item, 2 = presenter
            holder.binding.setVariable(1, this)
            holder.binding.setVariable(2, itemPresenter)
        }.also {
            holder.binding.executePendingBindings()

            // The decorator always receives view type 0, since getItemViewType returns 0 for every
            // position.
            itemDecorator?.decorator(holder, position, getItemViewType(position))
        }
    }

    override fun getItemCount(): Int {
        return this.list.size
    }

    override fun getItem(position: Int): T {
        return list[position]
    }

    override fun getViewTypeCount(): Int {
        return 1
    }

    /**
     * Goes through getCount and itemCount, so it is true exactly when list is empty.
     */
    override fun isEmpty(): Boolean {
        return count == 0
    }

    override fun areAllItemsEnabled(): Boolean {
        return true
    }

    override fun isEnabled(position: Int): Boolean {
        return true
    }

    override fun getCount(): Int {
        return itemCount
    }

    /**
     * A recycled convertView must carry the BindingViewHolder tag this method sets on creation;
     * either way the row is rebound for the requested position.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder: BindingViewHolder<*>
        val view: View

        if (convertView != null) {
            view = convertView
            holder = convertView.tag as BindingViewHolder<ViewDataBinding>
        } else {
            holder = onCreateViewHolder(parent, getItemViewType(position))
            view = holder.itemView.also { it.tag = holder }
        }

        onBindViewHolder(holder, position)
        return view
    }

    override fun registerDataSetObserver(observer: DataSetObserver) {
        mDataSetObservable.registerObserver(observer)
    }

    override fun unregisterDataSetObserver(observer: DataSetObserver) {
        mDataSetObservable.unregisterObserver(observer)
    }

    fun notifyListDataSetChanged() {
        mDataSetObservable.notifyChanged()
    }
}
