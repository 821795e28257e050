/*
 * Derives an observable empty flag for a list page. empty becomes true only when no load is in
 * progress and the observed list has no items. Subclasses call load around their requests, and
 * listChangedCallback, attached to an ObservableList, reports each change through noData. Each of
 * these setters recomputes empty.
 */
package com.obdanex.jwork.viewmodel

import androidx.databinding.ObservableList
import androidx.lifecycle.MediatorLiveData
import com.obdanex.jwork.helper.extens.get
import com.obdanex.jwork.helper.extens.init
import com.obdanex.jwork.helper.extens.set

open class PagerViewModel : BaseViewModel() {
    val empty: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().init(false)
    private val loaded: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().init(false)
    private val nodata: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().init(true)
    /**
     * Example: load(false) followed by an empty list gives true; load(true) forces false, so a
     * page that is still loading is not shown as empty.
     */
    private fun setEmpty() {
        empty.set(loaded.get() == false && nodata.get() == true)
    }

    protected fun load(start: Boolean) {
        loaded.set(start)
        setEmpty()
    }

    /**
     * Reports the last value passed to load, or false if none is stored.
     */
    protected fun isLoad(): Boolean {
        return loaded.get() ?: false
    }

    protected fun noData(empty: Boolean) {
        nodata.set(empty)
        setEmpty()
    }

    /**
     * The property below already takes the JVM getter name getListChangedCallback, so this
     * function is renamed to avoid the clash.
     */
    @JvmName("listChangedCallbackOf")
    fun getListChangedCallback() = listChangedCallback

    /**
     * Every change event re-checks the whole list; a null or non-List sender counts as having no
     * data.
     */
    val listChangedCallback = object : ObservableList.OnListChangedCallback<ObservableList<*>>() {
        override fun onChanged(sender: ObservableList<*>?) {
            noData((sender as? List<*>)?.isNullOrEmpty() ?: true)
        }

        override fun onItemRangeRemoved(sender: ObservableList<*>?, positionStart: Int, itemCount: Int) {
            noData((sender as? List<*>)?.isNullOrEmpty() ?: true)
        }

        override fun onItemRangeMoved(sender: ObservableList<*>?, fromPosition: Int, toPosition: Int, itemCount: Int) {
            noData((sender as? List<*>)?.isNullOrEmpty() ?: true)
        }

        override fun onItemRangeInserted(sender: ObservableList<*>?, positionStart: Int, itemCount: Int) {
            noData((sender as? List<*>)?.isNullOrEmpty() ?: true)
        }

        override fun onItemRangeChanged(sender: ObservableList<*>?, positionStart: Int, itemCount: Int) {
            noData((sender as? List<*>)?.isNullOrEmpty() ?: true)
        }

    }
}
