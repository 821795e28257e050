package com.obdanex.jwork.view.home.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.obdanex.jwork.LApp
import com.obdanex.jwork.common.JsonUtil
import com.obdanex.jwork.extens.buildUrl
import com.obdanex.jwork.extens.empNo
import com.obdanex.jwork.extens.toHttpUrl
import com.obdanex.jwork.extens.toMark
import com.obdanex.jwork.helper.extens.async
import com.obdanex.jwork.helper.extens.check
import com.obdanex.jwork.helper.extens.getData
import com.obdanex.jwork.helper.extens.set
import com.obdanex.jwork.model.data.ItemModel
import com.obdanex.jwork.model.data.MainModel
import com.obdanex.jwork.model.repository.ApiRepo
import com.obdanex.jwork.model.repository.MsgRepo
import com.obdanex.jwork.viewmodel.PagerViewModel

/**
 * The home page: block "banner" becomes the type 0 row (the carousel), block "application" the type
 * 8 row (the module grid), each module with its pending count from the todo call.
 */
class MainViewModel(private val repo: ApiRepo, private val msgRepo: MsgRepo) : PagerViewModel() {
    val list = ObservableArrayList<MainModel>().apply { addOnListChangedCallback(listChangedCallback) }
    val oa = MutableLiveData<Int>()
    private var todo: Map<String, Any> = emptyMap()

    fun getHomeBlock() = repo.getHomeBlock(null)
        .async()
        .check()
        .getData()
        .map { blocks ->
            load(true)
            list.clear()
            listOf("banner" to 0, "application" to 8).forEach { (name, type) ->
                (blocks[name] as? List<*>)?.let { list.add(MainModel(type, it.map { item -> toItem(item as Map<String, Any>) })) }
            }
            showTodo()
        }.doFinally { load(false) }

    /**
     * The todo counts, by module name: their sum is the badge (oa), and a module of the grid shows
     * its own count.
     */
    fun getApplicationBadge() = msgRepo.getApplicationBadge(LApp.instance().mmkv.empNo)
        .async()
        .check()
        .getData()
        .map {
            todo = it
            oa.set(it.values.sumOf { n -> (n as? Number)?.toInt() ?: 0 })
            showTodo()
        }

    private fun toItem(it: Map<String, Any>) = ItemModel(
        JsonUtil.getString(it, "name") ?: "",
        toHttpUrl(JsonUtil.getString(it, "iconUrl")),
        it.buildUrl("url"),
        JsonUtil.getString(it, "introduction"),
        it.toMark()
    )

    private fun showTodo() {
        list.forEachIndexed { i, model ->
            if (model.type == 8) list[i] = model.copy(items = model.items.map { it.copy(num = JsonUtil.getInt(todo, it.title ?: "", 0)) })
        }
    }
}
