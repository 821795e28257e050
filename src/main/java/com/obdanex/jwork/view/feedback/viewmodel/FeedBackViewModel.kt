/*
 * Holds the pictures chosen for a feedback form together with one trailing "add" entry whose label
 * counts them, and sends the feedback through the repository on a Single made async.
 */
package com.obdanex.jwork.view.feedback.viewmodel

import androidx.databinding.ObservableArrayList

import com.obdanex.jwork.helper.extens.async
import com.obdanex.jwork.model.data.BaseResponse
import com.obdanex.jwork.model.data.LocalPic
import com.obdanex.jwork.model.repository.ApiRepo
import com.obdanex.jwork.viewmodel.BaseViewModel

import io.reactivex.Single

class FeedBackViewModel(private val repo : ApiRepo) : BaseViewModel() {

    companion object {
        const val PIC_NUM = 3
    }

    // placeholder entry that shows the picture count and acts as the "add" button
    val add = LocalPic(0, "0/$PIC_NUM")
    val list = ObservableArrayList<LocalPic>()

    init {
        list.add(add)
    }

    /**
     * Must run after each change to the list: the placeholder is taken out first, so the label
     * counts only real pictures, and it is put back at the end only while there is room, e.g. two
     * pictures give "2/3" plus the add entry, three give "3/3" and no add entry.
     */
    fun notifyList() {
        list.remove(add)
        add.url = list.size.toString() + "/${PIC_NUM}"
        if (list.size < PIC_NUM) {
            list.add(add)
        }
    }

    fun feedback(image_paths: List<String>, content: String, evaluate: Int, suggester: String): Single<BaseResponse<Map<String, Any>>> = repo.feedBackSuggestion(image_paths, content, evaluate, suggester).async()

}
