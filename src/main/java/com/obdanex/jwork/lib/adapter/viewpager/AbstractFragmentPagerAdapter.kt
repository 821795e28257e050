/*
 * Exposes an ObservableList as the data source of a FragmentStatePagerAdapter, so the pager
 * follows the list without manual refresh calls. The page count is read from the list, and a
 * callback registered at construction calls notifyDataSetChanged whenever the list changes.
 * Subclasses supply the fragment and title for each position.
 */
package com.obdanex.jwork.lib.adapter.viewpager

import androidx.databinding.ObservableList
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

abstract class AbstractFragmentPagerAdapter<T>(fm: FragmentManager, val list: ObservableList<T>) :
    FragmentStatePagerAdapter(fm) {

    init {
        // Every kind of change, even a single-item range, leads to the same full
        // notifyDataSetChanged, because a PagerAdapter has only whole-set notification.
        list.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<T>>() {
            override fun onChanged(contributorViewModels: ObservableList<T>) {
                notifyDataSetChanged()
            }

            override fun onItemRangeChanged(
                contributorViewModels: ObservableList<T>,
                positionStart: Int,
                itemCount: Int
            ) {
                notifyDataSetChanged()
            }

            override fun onItemRangeInserted(
                contributorViewModels: ObservableList<T>,
                positionStart: Int,
                itemCount: Int
            ) {
                notifyDataSetChanged()
            }

            override fun onItemRangeMoved(
                contributorViewModels: ObservableList<T>,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                notifyDataSetChanged()
            }

            override fun onItemRangeRemoved(
                contributorViewModels: ObservableList<T>,
                positionStart: Int,
                itemCount: Int
            ) {
                notifyDataSetChanged()
            }

        })
    }

    /**
     * Read live from the list, so if one of 3 items is removed, the callback fires and the pager
     * then sees 2 pages.
     */
    override fun getCount(): Int {
        return list.size
    }

    /**
     * Subclasses must return the title and fragment for a position below list.size, matching the
     * order of the list.
     */
    abstract override fun getPageTitle(position: Int): CharSequence?

    abstract override fun getItem(pos: Int): Fragment
}
