/*
 * Backs a contact directory screen with three sources: recent contacts from the local DAO, a
 * remote contact search, and a remote organisation tree. Search results and recent contacts are
 * written into list, and its change callback keeps the inherited empty flag in step with its size.
 * The organisation calls rebuild childOrgs as one flat sequence of header rows, people and
 * departments. topOrgs holds the chain of organisations opened so far, starting from a root with
 * id "0". Each Single changes these fields as a side effect, so views observe the fields, and
 * observeLifecycle must run before the search-driven flags update.
 */
package com.obdanex.jwork.view.erp.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.obdanex.jwork.common.JsonUtil
import com.obdanex.jwork.extens.getEmpNo
import com.obdanex.jwork.extens.toHttpUrl
import com.obdanex.jwork.helper.extens.async
import com.obdanex.jwork.helper.extens.check
import com.obdanex.jwork.helper.extens.get
import com.obdanex.jwork.helper.extens.getData
import com.obdanex.jwork.helper.extens.set
import com.obdanex.jwork.model.data.Contact
import com.obdanex.jwork.model.data.OrgDept
import com.obdanex.jwork.model.data.Section
import com.obdanex.jwork.model.local.dao.ContactDao
import com.obdanex.jwork.model.repository.ApiRepo
import com.obdanex.jwork.viewmodel.PagerViewModel
import com.tencent.mmkv.MMKV
import io.reactivex.Single
import java.util.concurrent.TimeUnit

/**
 * Reads the current employee number from mmkv through getEmpNo, both to query recent contacts and
 * to stamp contacts as owned by that user.
 */
class MailListViewModel(
    private val repo: ApiRepo,
    private val local: ContactDao,
    private val mmkv: MMKV
) : PagerViewModel() {

    val user = MutableLiveData<Contact>()
    val search = MutableLiveData<String>()
    /**
     * True only while search holds an empty string; the observer in observeLifecycle sets it.
     */
    val emptyTxt = MutableLiveData<Boolean>()
    /**
     * Recomputed by setIsOrg, and false whenever search text is present.
     */
    val isOrg = MutableLiveData<Boolean>()

    /**
     * Rows for the contact page; when recent contacts are shown, a header row of type "-1" comes
     * first.
     */
    val list = ObservableArrayList<Contact>()

    /**
     * Chain of organisations opened so far: orgTop resets it to the root and orgQuery appends to
     * it.
     */
    val topOrgs = ObservableArrayList<OrgDept>()
    /**
     * Mixed rows of header Contacts, member Contacts and OrgDept departments, so both types must
     * be Sections.
     */
    val childOrgs = ObservableArrayList<Section>()

    init {

        emptyTxt.value = false

        empty.set(true)

        // Every kind of change, including moves that keep the size, recomputes empty from the
        // current list, so the flag follows the contents.
        list.addOnListChangedCallback(object :
            ObservableList.OnListChangedCallback<ObservableList<Contact>>() {
            override fun onChanged(sender: ObservableList<Contact>?) {
                empty.set(sender.isNullOrEmpty())
            }

            override fun onItemRangeChanged(
                sender: ObservableList<Contact>?,
                positionStart: Int,
                itemCount: Int
            ) {
                empty.set(sender.isNullOrEmpty())
            }

            override fun onItemRangeInserted(
                sender: ObservableList<Contact>?,
                positionStart: Int,
                itemCount: Int
            ) {
                empty.set(sender.isNullOrEmpty())
            }

            override fun onItemRangeMoved(
                sender: ObservableList<Contact>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                empty.set(sender.isNullOrEmpty())
            }

            override fun onItemRangeRemoved(
                sender: ObservableList<Contact>?,
                positionStart: Int,
                itemCount: Int
            ) {
                empty.set(sender.isNullOrEmpty())
            }

        })
    }

    // The org tree is only shown while no search text is entered
    fun setIsOrg(){
        // Example: search "" with topOrgs [root] gives true, search "li" gives false even with
        // topOrgs filled, and a null search with empty topOrgs gives false.
        isOrg.set(if (search.get() == null || search.get() == "") !topOrgs.isEmpty() else false)
    }

    override fun observeLifecycle(owner: LifecycleOwner) {

        search.observe(owner, Observer {

            setIsOrg()

            // A null search yields false, because the safe call gives null and null == true is
            // false; only an empty string shows the empty text.
            emptyTxt.set(search.get()?.isEmpty() == true)

        })
    }

    /**
     * An empty condition loads recent contacts instead of searching, and any other string,
     * whitespace included, goes to the server.
     */
    fun getContracts(condition: String): Single<List<Contact>> {

        if (condition == "") {

            // The local read is held off for half a second after subscription, and list is
            // refilled only when the Single succeeds.
            return local.getRecentlyContacts(getEmpNo(mmkv))
                .delaySubscription(500, TimeUnit.MILLISECONDS)
                .async()
                .doOnSuccess {

                    this.list.clear()

                    // With no recent contacts the list stays cleared, so no header row stands
                    // alone.
                    if (it.isEmpty()) return@doOnSuccess

                    // Header row of type "-1"; downloaded contacts use "0" and saved recent
                    // contacts use "1", so the type tells rows apart.
                    this.list.add(Contact("", "", "", "", "", "", "", "", "", "", "", 0, "-1").apply { this.txt = "最近联系人" })

                    this.list.addAll(it)
                }
        }

        return repo.getContracts(condition)
            .async()
            .getData()
            .map {
                // Clearing happens only when a response is mapped, so old rows remain until
                // results arrive, and a failed request leaves them in place.
                this.list.clear()
                return@map it.map {

                    // The current employee number is stored as the owner, with time 0 and type
                    // "0".
                    val item = Contact(
                        JsonUtil.getString(it, "FEmpID", ""),
                        JsonUtil.getString(it, "imageUrl").toHttpUrl(),
                        JsonUtil.getString(it, "FEmpName"),
                        JsonUtil.getString(it, "FDeptID"),
                        JsonUtil.getString(it, "FJobId"),
                        JsonUtil.getString(it, "FExt"),
                        JsonUtil.getString(it, "FEmail"),
                        JsonUtil.getString(it, "FOrgID"),
                        JsonUtil.getString(it, "FManager"),
                        JsonUtil.getString(it, "FManagerWorkId"),
                        getEmpNo(mmkv),
                        0,
                            "0"
                    )

                    // Each converted item is added to list and also returned, so the emitted list
                    // and list hold the same contacts.
                    this.list.add(item)

                    return@map item
                }
            }
    }

    /**
     * Changes the passed contact before inserting it: it sets the owner, type "1" and the current
     * time in milliseconds.
     */
    fun saveToRecently(contact: Contact): Single<Unit> {

        contact.user = getEmpNo(mmkv)

        contact.type = "1"

        contact.time = System.currentTimeMillis()

        return local.insertContact(contact).async()
    }

    fun clearRecently(): Single<Unit> {

        // Removes every recent contact stored under the current employee number.
        return local.deleteByUser(getEmpNo(mmkv)).async()
    }

    fun getMangerInfo(empNo: String): Single<Contact> {

        // check() runs before getData() here, while getContracts goes straight to getData().
        return repo.getManagerInfo(empNo)
            .async()
            .check()
            .getData()
            .map {

                return@map Contact(
                    JsonUtil.getString(it, "FEmpID", ""),
                    JsonUtil.getString(it, "imageUrl").toHttpUrl(),
                    JsonUtil.getString(it, "FEmpName"),
                    JsonUtil.getString(it, "FDeptID"),
                    JsonUtil.getString(it, "FJobId"),
                    JsonUtil.getString(it, "FExt"),
                    JsonUtil.getString(it, "FEmail"),
                    JsonUtil.getString(it, "FOrgID"),
                    JsonUtil.getString(it, "FManager"),
                    JsonUtil.getString(it, "FManagerWorkId"),
                    getEmpNo(mmkv),
                    0,
                    "0"
                )

            }
            .doOnSuccess {

                // Publishes the manager so bound views update; the same Contact is also emitted.
                user.set(it)
            }
    }

    /**
     * 获取顶级组织
     */
    fun orgTop(): Single<ArrayList<OrgDept>> {

        // Results reach the UI only through topOrgs and childOrgs; the emitted list is created
        // empty and nothing is added to it.
        return repo.orgTop()
            .async()
            .check()
            .getData()
            .map {

                val list = arrayListOf<OrgDept>()

                // An empty response returns before anything is cleared, so the previous tree stays
                // displayed.
                if (it.isEmpty()) return@map list
                // 组织
                this.topOrgs.clear()
                // Root entry with id "0"; orgQuery treats a refresh of id "0" as a call back to
                // this method.
                this.topOrgs.add(OrgDept("0", "组织架构", 0, "ORG"))
                this.childOrgs.clear()

                (it as List<Map<String, Any>>)
                    .forEach {

                        val child = this.childOrgs

                        // A missing userChildren key skips the block, while a value that is not a
                        // list of maps throws ClassCastException, which fails the Single.
                        it["userChildren"]?.run {

                            val items = this as List<Map<String, Any>>

                            if (items.isNotEmpty()){

                                // A header row of type "-1" is added only when members follow it.
                                child.add(Contact("", user = "", time = 0, type = "-1").apply { this.txt = "部门成员" })
                            }

                            items.forEach {

                                // Members carry an empty org id and no owner, and post fills the
                                // slot that search results fill from FDeptID.
                                child.add(
                                    Contact(
                                        JsonUtil.getString(it, "empId", ""),
                                        JsonUtil.getString(it, "icon", "").toHttpUrl(),
                                        JsonUtil.getString(it, "empName", ""),
                                        JsonUtil.getString(it, "post", ""),
                                        JsonUtil.getString(it, "job", ""),
                                        JsonUtil.getString(it, "ext", ""),
                                        JsonUtil.getString(it, "email", ""),
                                        "",
                                        user = "",
                                        time = 0
                                    )
                                )
                            }
                        }

                        it["orgChildren"]?.run {

                            val items = this as List<Map<String, Any>>

                            if (items.isNotEmpty()){

                                // Here it is still the top-level entry, not the children list, so
                                // the header uses that entry's name and falls back to a fixed
                                // label.
                                child.add(Contact("", user = "", time = 0, type = "-1").apply { this.txt = JsonUtil.getString(it, "name", "下级部门") })
                            }

                            items.forEach {

                                // Departments follow all members of the same entry. Example: one
                                // entry with 2 members and 3 departments adds 1 + 2 + 1 + 3 = 7
                                // rows.
                                child.add(
                                    OrgDept(
                                        JsonUtil.getString(it, "id", ""),
                                        JsonUtil.getString(it, "name", ""),
                                        JsonUtil.getInt(it, "num", 0),
                                        JsonUtil.getString(it, "type", "")
                                    )
                                )
                            }
                        }
                    }

                return@map list
            }
    }

    /**
     * 查询组织
     */
    fun orgQuery(type: String, id: String, refresh: Boolean = false): Single<ArrayList<OrgDept>> {

        // Refreshing the root reloads the whole tree through orgTop, since id "0" is the root
        // created there.
        if (refresh && id == "0") return orgTop()

        return repo.orgQuery(type, id)
            .async()
            .check()
            .getData()
            .map {

                val list = arrayListOf<OrgDept>()

                // Opening a new level appends the fetched org to topOrgs, while a refresh reloads
                // the level without growing the chain. Example: after orgTop, orgQuery(t, "12")
                // gives [root, org 12], and a refresh of "12" keeps those two entries.
                if (!refresh) {

                    this.topOrgs.add(
                        OrgDept(
                            JsonUtil.getString(it, "id", ""),
                            JsonUtil.getString(it, "name", ""),
                            JsonUtil.getInt(it, "num", 0),
                            JsonUtil.getString(it, "type", "")
                        )
                    )
                }
                // Unlike orgTop, childOrgs is cleared even when the response has no children, so
                // that level then shows no rows.
                this.childOrgs.clear()

                val child = this.childOrgs

                it["userChildren"]?.run {

                    val items = this as List<Map<String, Any>>

                    if (items.isNotEmpty()){

                        child.add(Contact("", user = "", time = 0, type = "-1").apply { txt = "部门成员" })
                    }

                    items.forEach {

                        child.add(
                            Contact(
                                JsonUtil.getString(it, "empId", ""),
                                JsonUtil.getString(it, "icon", "").toHttpUrl(),
                                JsonUtil.getString(it, "empName", ""),
                                JsonUtil.getString(it, "post", ""),
                                JsonUtil.getString(it, "job", ""),
                                JsonUtil.getString(it, "ext", ""),
                                JsonUtil.getString(it, "email", ""),
                                "",
                                user = "",
                                time = 0
                            )
                        )
                    }
                }

                it["orgChildren"]?.run {

                    val items = this as List<Map<String, Any>>

                    if (items.isNotEmpty()){

                        // The department header here is always the fixed label, not the org's name
                        // as in orgTop.
                        child.add(Contact("", user = "", time = 0, type = "-1").apply { txt = "下级部门" })
                    }

                    items.forEach {

                        child.add(
                            OrgDept(
                                JsonUtil.getString(it, "id", ""),
                                JsonUtil.getString(it, "name", ""),
                                JsonUtil.getInt(it, "num", 0),
                                JsonUtil.getString(it, "type", "")
                            )
                        )
                    }
                }

                // Always empty; callers read childOrgs and topOrgs instead.
                return@map list
            }
    }

}
