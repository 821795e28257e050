/*
 * Loads two server lists into observable collections: asset rows followed by a hint string, and a
 * two-level tree of Mind groups whose inner nodes carry Contact entries. Each loader calls
 * load(true) and clears its list as soon as it is called, then maps the raw JSON maps from ApiRepo
 * in doOnSuccess and calls load(false) in doFinally. Both lists share listChangedCallback, which
 * is registered in observeLifecycle, so changes made before that call are not relayed through it.
 * The mapping and the final flag updates only happen once the returned Single is subscribed.
 */
package com.obdanex.jwork.view.assets.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.obdanex.jwork.common.JsonUtil
import com.obdanex.jwork.extens.toHttpUrl
import com.obdanex.jwork.helper.extens.async
import com.obdanex.jwork.helper.extens.check
import com.obdanex.jwork.helper.extens.getData
import com.obdanex.jwork.helper.extens.set
import com.obdanex.jwork.model.data.Assets
import com.obdanex.jwork.model.data.Contact
import com.obdanex.jwork.model.data.Mind
import com.obdanex.jwork.model.repository.ApiRepo
import com.obdanex.jwork.viewmodel.PagerViewModel
import io.reactivex.Single

class AssetsViewModel(val repo: ApiRepo): PagerViewModel() {

    /**
     * Holds mixed element types: Assets rows and, after them, one String hint row, which is why
     * the element type is Any.
     */
    val list = ObservableArrayList<Any>()
    val minds = ObservableArrayList<Mind>()
    /**
     * False while postFunction is running; set back to true in its doFinally, so observers can
     * wait on it for both success and error.
     */
    val mind = MutableLiveData<Boolean>()

    override fun observeLifecycle(owner: LifecycleOwner) {
        super.observeLifecycle(owner)
        list.addOnListChangedCallback(listChangedCallback)
        minds.addOnListChangedCallback(listChangedCallback)
    }

    /**
     * The run block runs load(true) and list.clear() at call time, even if the Single is never
     * subscribed.
     */
    fun getAssets(): Single<List<Map<String, Any?>>> = run {
        load(true)
        list.clear()
        repo.getAssets().async().check().getData<List<Map<String, Any?>>>()
            .doOnSuccess {
                list.apply {
                    for (assets in it) {
                        // F_AddDate is split on spaces and only the first piece is kept, so "A B"
                        // becomes "A"; a missing key falls back to "" and yields "".
                        add(
                            Assets(
                                JsonUtil.getString(assets, "F_AddDate", "").split(" ")[0],
                                JsonUtil.getString(assets, "F_AssetsID"),
                                JsonUtil.getString(assets, "F_Name"),
                                JsonUtil.getString(assets, "F_Model"),
                                JsonUtil.getString(assets, "F_TypeName"),
                                JsonUtil.getString(assets, "F_Brand", ""))
                        )
                    }

                    // hint row appended below a non-empty asset list
                    if (!list.isNullOrEmpty()){
                        // The check runs after the loop on a list cleared at call start, so a
                        // response with zero assets leaves the list empty, with no hint row.
                        add("如资产数据有误，请联系部门助理处理")
                    }
                }
            }.doFinally {
                // doFinally runs on success, error or disposal, so the loading flag is always
                // cleared once the request ends.
                load(false)
            }
    }

    /**
     * Top-level Minds get their children from childPostFunctionInfoTo and an empty last list;
     * second-level Minds get an empty children list and Contacts built from childUsers.
     */
    fun postFunction(): Single<List<Map<String, Any?>>> = run {
        load(true)
        minds.clear()
        // Reset before the request so a new load is visible to observers before any data arrives.
        mind.set(false)
        repo.postFunction().async().check().getData<List<Map<String, Any?>>>()
            .doOnSuccess {
                for (item in it) {
                    minds.add(Mind(
                        JsonUtil.getInt(item, "pId", 0),
                        JsonUtil.getInt(item, "id", 0),
                        JsonUtil.getInt(item, "level", 0),
                        JsonUtil.getString(item, "name", ""),
                        JsonUtil.getInt(item, "sort", 0),

                        ArrayList<Mind>().apply {
                            val mindItem = item["childPostFunctionInfoTo"]

                            // The is List<*> test also rejects null, so a missing or non-list key
                            // leaves this node with no children.
                            if (mindItem != null && mindItem is List<*>){
                                for (group in mindItem as List<Map<String, Any?>>){
                                    add(
                                        Mind(
                                            JsonUtil.getInt(group, "pId", 0),
                                            JsonUtil.getInt(group, "id", 0),
                                            JsonUtil.getInt(group, "level", 0),
                                            JsonUtil.getString(group, "name", "", ),
                                            JsonUtil.getInt(group, "sort", 0),

                                            mutableListOf(),
                                            ArrayList<Contact>().apply {
                                                // Same guard as above: without a childUsers list the
                                                // group gets an empty contact list.
                                                val contactItem = group["childUsers"]
                                                if (contactItem != null && contactItem is List<*>){
                                                    for (child in contactItem as List<Map<String, Any?>>){
                                                        val userFunName = JsonUtil.getString(child, "funName", "")
                                                        // Entries with no userOfErpEntity map are skipped,
                                                        // while funName is read from the outer child entry,
                                                        // not from the ERP map.
                                                        val erpUser = child["userOfErpEntity"] as Map<String, Any?>?
                                                        if (erpUser != null) {
                                                            // The last three constructor arguments are the same
                                                            // constants for every contact built here.
                                                            add(
                                                                Contact(
                                                                    JsonUtil.getString(erpUser, "FEmpID", ""),
                                                                    JsonUtil.getString(erpUser, "imageUrl").toHttpUrl(),
                                                                    JsonUtil.getString(erpUser, "FEmpName"),
                                                                    JsonUtil.getString(erpUser, "FDeptID"),
                                                                    JsonUtil.getString(erpUser, "FJobId"),
                                                                    JsonUtil.getString(erpUser, "FExt"),
                                                                    JsonUtil.getString(erpUser, "FEmail"),
                                                                    JsonUtil.getString(erpUser, "FOrgID"),
                                                                    JsonUtil.getString(erpUser, "FManager"),
                                                                    JsonUtil.getString(erpUser, "FManagerWorkId"),
                                                                    "0",
                                                                    0L,
                                                                    "0"
                                                                ).apply {
                                                                    // funName is not among the constructor arguments
                                                                    // passed here, so it is assigned afterwards inside
                                                                    // apply.
                                                                    funName = userFunName
                                                                }
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        )
                                    )
                                }
                            }

                        },
                        mutableListOf()
                    ))
                }
            }.doFinally {
                load(false)
                // Set after load(false), so observers of mind see loading already cleared, whether
                // or not the request failed.
                mind.set(true)
            }
    }

}
