/*
 * Fetches the application block from the repository, rebuilds an observable list of ItemModel from
 * it, and switches the inherited loading state on while mapping and off when the stream ends.
 */
package com.obdanex.jwork.view.application.viewmodel

import androidx.databinding.ObservableArrayList

import com.obdanex.jwork.common.JsonUtil
import com.obdanex.jwork.extens.buildUrl
import com.obdanex.jwork.extens.toHttpUrl
import com.obdanex.jwork.extens.toMark
import com.obdanex.jwork.helper.extens.async
import com.obdanex.jwork.helper.extens.check
import com.obdanex.jwork.helper.extens.getData
import com.obdanex.jwork.model.data.ItemModel
import com.obdanex.jwork.model.repository.ApiRepo
import com.obdanex.jwork.viewmodel.PagerViewModel

import io.reactivex.Single

class ApplicationViewModel(private val repo: ApiRepo) : PagerViewModel() {
    val list = ObservableArrayList<ItemModel>()

    init {
        // Changes to the list are reported to the callback inherited from PagerViewModel.
        list.addOnListChangedCallback(listChangedCallback)
    }

    fun getMyBlock(): Single<Any> {
        return repo.getHomeBlockApplication(1)
            .async()
            .check()
            .getData()
            .map {
                load(true)

                // The list is cleared before adding, so each refresh replaces the rows. An empty
                // response leaves the list empty.
                list.clear()

                // takeIf yields null for an empty list, so the elvis makes "" the mapped value;
                // otherwise the value is Unit. The shown caller ignores it.
                it.takeIf { it.isNotEmpty() }?.forEach {
                    it as Map<String, Any>

                    // A missing name becomes an empty string, and the icon path goes through
                    // toHttpUrl.
                    list.add(
                        ItemModel(
                            JsonUtil.getString(it, "name") ?: "",
                            JsonUtil.getString(it, "iconUrl").toHttpUrl(),
                            it.buildUrl("url"),
                            JsonUtil.getString(it, "introduction"),
                            it.toMark()
                        )
                    )
                } ?: ""
            }.doFinally { load(false) }
    }
}
