/*
 * Loads two message lists for data-bound screens: a summary of message types and a paged list of
 * system messages for the type in msgTypeId. Each request passes the employee number from MMKV
 * through async, check and getData, fills an observable list on success, and wraps the work in
 * load(true) and load(false). Paging works because pageNo goes up before each detail request and
 * goes back down on failure. Setting pageNo to 0 makes the next call reload from the first page.
 */
package com.obdanex.jwork.view.message.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner

import com.obdanex.jwork.common.JsonUtil.getBool
import com.obdanex.jwork.common.JsonUtil.getInt
import com.obdanex.jwork.common.JsonUtil.getLong
import com.obdanex.jwork.common.JsonUtil.getString
import com.obdanex.jwork.common.TimeUtil.toMsgTime
import com.obdanex.jwork.extens.empNo
import com.obdanex.jwork.extens.buildUrl
import com.obdanex.jwork.extens.msgTypeToIcon
import com.obdanex.jwork.helper.extens.async
import com.obdanex.jwork.helper.extens.check
import com.obdanex.jwork.helper.extens.getData
import com.obdanex.jwork.model.data.Message
import com.obdanex.jwork.model.data.Pageable
import com.obdanex.jwork.model.data.SystemMessage
import com.obdanex.jwork.model.repository.MsgRepo
import com.obdanex.jwork.viewmodel.PagerViewModel
import com.tencent.mmkv.MMKV

import kotlin.math.max

class MessageViewModel(val repo: MsgRepo, val mmkv: MMKV) : PagerViewModel() {

    /**
     * Holds the last page requested. msgDetail increments it before the request, so 0 means the
     * next call fetches page 1.
     */
    var pageNo = 0
    private val pageSize = 10
    var msgTypeId = ""
    /**
     * Both lists register the listChangedCallback inherited from PagerViewModel, so every add,
     * clear and sort passes through it.
     */
    val list = ObservableArrayList<Message>().apply {
        addOnListChangedCallback(listChangedCallback)
    }
    val syslist = ObservableArrayList<SystemMessage>().apply {
        addOnListChangedCallback(listChangedCallback)
    }

    override fun observeLifecycle(owner: LifecycleOwner) {
        super.observeLifecycle(owner)
    }

    //1.获取消息列表
    fun msgRecord() = repo.msgRecord(mmkv.empNo)
            .async()
            .check()
            .getData()
            .doOnSuccess {
                // Each success replaces the whole list: it is cleared, then rebuilt from every
                // returned map, with empty-string, false or 0 defaults for missing keys.
                load(true)
                list.clear()
                it.forEach {
                    val item = Message(it.getString("id", ""),
                            it.getBool("consumer", false),
                            it.getString("type", ""),
                            it.getString("type", "").msgTypeToIcon(),
                            it.getString("name", ""),
                            it.getString("content", ""),
                            it.getLong("createTime").toMsgTime(),
                            it.getBool("unReadMsg", false),
                            it.getInt("newMsgSize", 0))
                    item.newMsgSize
                    if (item != null) list.add(item)
                }
                if (list.size > 1)
                    list.sortByDescending { it.time }
            }
            .doFinally { load(false) }

    //2.获取消息详情
    fun msgDetail() =
            repo.msgDetail(mmkv.empNo, ++pageNo, pageSize, msgTypeId)
                    .async()
                    .check()
                    .getData()
                    .map {
                        // Example: from pageNo 0 the request asks for page 1, so this branch
                        // clears syslist. The next call asks for page 2 and only appends.
                        if (pageNo <= 1) {
                            load(true)
                            syslist.clear()
                        }
                        Pageable<SystemMessage>(it.getBool("first", true),
                                it.getBool("last", true), it.getInt("size", 0), listOf())
                                .apply {
                                    (it["content"] as List<Map<String, Any>>?)?.forEach {
                                        syslist.add(SystemMessage(
                                                it.getString("id", ""),
                                                it.getBool("consumer", false),
                                                it.getString("content", ""),
                                                it.getLong("createTime", 0L).toMsgTime(),
                                                it.getString("title", ""),
                                                it.getString("type", ""),
                                                it.buildUrl("url")))
                                    }
                                    // content gets a copy of the whole accumulated syslist, not
                                    // only this page's items.
                                    content = syslist.toList()
                                }
                    }
                    .doOnError {
                        // Undoes the pre-increment so a retry asks for the same page. For example,
                        // a failed page 3 leaves pageNo at 2. The clamp keeps it from going below
                        // 0.
                        --pageNo
                        pageNo = max(0, pageNo)
                    }
                    .doFinally { load(false) }

    /**
     * The success handler is empty, so callers only see completion or error through the returned
     * stream.
     */
    fun msgModify() = repo.msgMotify(mmkv.empNo, msgTypeId)
            .async()
            .check()
            .getData()
            .doOnSuccess { }
}
