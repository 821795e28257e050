/*
 * Fills one observable list of CenterModel entries for the help screens. refresh rebuilds the list
 * from a page of up to ten hot articles followed by the help channel's categories, and each part
 * is preceded by a titled section entry. getHelpCategoryArticles fills the list with one
 * category's articles. Both methods wrap their request in load(true) and load(false). List changes
 * are forwarded through the callback that PagerViewModel provides.
 */
package com.obdanex.jwork.view.help.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.obdanex.jwork.LApp
import com.obdanex.jwork.common.JsonUtil
import com.obdanex.jwork.extens.toHttpUrl
import com.obdanex.jwork.helper.extens.async
import com.obdanex.jwork.helper.extens.check
import com.obdanex.jwork.helper.extens.getData
import com.obdanex.jwork.model.data.CateGory
import com.obdanex.jwork.model.data.CenterModel
import com.obdanex.jwork.model.data.Pageable
import com.obdanex.jwork.model.repository.ApiRepo
import com.obdanex.jwork.viewmodel.PagerViewModel
import io.reactivex.Single

class HelpCenterViewModel(
    internal val repo: ApiRepo
) : PagerViewModel() {
    var id = MutableLiveData<Int>()
    val list = ObservableArrayList<CenterModel>()

    init {
        list.addOnListChangedCallback(getListChangedCallback())
    }

    override fun observeLifecycle(owner: LifecycleOwner) {
        super.observeLifecycle(owner)
    }

    fun refresh(): Single<List<CateGory>> {
        load(true)
        // The clear happens at once, before the request starts, so the list stays empty if the
        // request fails.
        list.clear()
        return repo.getHotArticles(10, 1)
            .flatMap {
                // hot articles are added on the main thread before the categories arrive
                LApp.handler.post {
                    // A missing name becomes an empty string and a missing id becomes 0. The
                    // section entry is added only when at least one article exists.
                    it.data?.let { data ->
                        val list = data.map { map ->
                            val name = JsonUtil.getString(map, "name") ?: ""
                            val id = JsonUtil.getInt(map, "id") ?: 0
                            CenterModel(0, null, name, id)
                        }
                        if (list.isNotEmpty()) {
                            this.list.add(CenterModel(3, null, "热门帮助", 0))
                            this.list.addAll(list)
                        }
                    }
                }
                repo.getHelpChannelCategories("帮助中心")
            }
            .async()
            .check()
            .getData()
            .doOnSuccess {
                it?.let { categories ->
                    val list = categories.map { gory ->
                        CenterModel(1, gory.icon.toHttpUrl(), gory.name, gory.id)
                    }
                    if (list.isNotEmpty()) {
                        this.list.add(CenterModel(3, null, "帮助分类", 3))
                        this.list.addAll(list)
                    }
                }
            }
            .doFinally {
                // Runs on both success and error, so the loading state is always cleared.
                load(false)
            }
    }

    fun getHelpCategoryArticles(refresh: Boolean, id: Int): Single<Pageable<Map<String, Any>>> {
        // Only a refresh turns loading on, but doFinally turns it off after every call.
        if (refresh) {
            load(true)
        }
        return repo.getHelpCategoryArticles(id)
            .async()
            .check()
            .getData()
            .doOnSuccess {
                // Clearing happens only after the new page arrives, so old items stay visible
                // until then and remain if the request fails.
                if (refresh) {
                    list.clear()
                }
                it?.content?.let { content ->
                    val list = content.map { map ->
                        val name = JsonUtil.getString(map, "name") ?: ""
                        val id = JsonUtil.getInt(map, "id") ?: 0
                        CenterModel(1, JsonUtil.getString(map, "icon"), name, id)
                    }
                    this.list.addAll(list)
                }
            }
            .doFinally {
                load(false)
            }
    }
}
