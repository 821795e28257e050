/*
 * Drives a contacts screen with three lists bound to the view model: a flat contact list in search
 * mode, a list of child departments and contacts in org mode, and a horizontal breadcrumb of the
 * org path taken so far. Text typed into `et` triggers `search()`, while taps on departments or
 * breadcrumb entries run `model.orgQuery`. Every change to `model.topOrgs` is routed through one
 * list callback into `topOrgChange()`, which refreshes the breadcrumb and scrolls the lists. The
 * back key first clears the search text, then pops one breadcrumb level, and only after that
 * closes the screen.
 */
package com.obdanex.jwork.view.erp

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.framework.lib.refresh.layout.api.RefreshLayout
import com.framework.lib.refresh.layout.decoration.builder.LinearBuilder
import com.obdanex.jwork.R
import com.obdanex.jwork.databinding.ActivityMailListBinding
import com.obdanex.jwork.helper.extens.bindLifeCycle
import com.obdanex.jwork.helper.extens.get
import com.obdanex.jwork.helper.extens.ripple
import com.obdanex.jwork.helper.extens.set
import com.obdanex.jwork.lib.activity.BaseRefreshActivity
import com.obdanex.jwork.lib.adapter.recyclerview.BindingViewHolder
import com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter
import com.obdanex.jwork.lib.adapter.recyclerview.ItemDecorator
import com.obdanex.jwork.lib.adapter.recyclerview.MultiTypeAdapter
import com.obdanex.jwork.lib.adapter.recyclerview.SingleTypeAdapter
import com.obdanex.jwork.model.data.Contact
import com.obdanex.jwork.model.data.OrgDept
import com.obdanex.jwork.model.data.Section
import com.obdanex.jwork.view.erp.viewmodel.MailListViewModel
import com.obdanex.jwork.view.feedback.FeedBackActivity
import kotlinx.android.synthetic.main.activity_mail_list.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class MailListActivity : BaseRefreshActivity<ActivityMailListBinding>() {
    /**
     * Resolved lazily through Koin, so the same view model instance serves every adapter and
     * callback below.
     */
    val model: MailListViewModel by viewModel()

    /**
     * Wires all three RecyclerViews; each adapter holds the view model's list directly rather than
     * a copy of it.
     */
    override fun setUpRecycleAdapter() {
        val rvListView = findViewById<RecyclerView>(R.id.lv_recycler_view)
        val ctx = this
        rvListView.layoutManager = LinearLayoutManager(ctx)
        val listAdapter = MultiTypeAdapter(
                ctx, model.list,
                object : MultiTypeAdapter.MultiViewTyper<Contact> {
                    // A contact whose `type` is "-1" is drawn with the title layout as a section
                    // header; every other contact uses the mail item row.
                    override fun getViewType(item: Contact): Int = when {
                        item.type == "-1" -> 0
                        else -> 1
                    }
                })
        listAdapter.addViewTypeToLayoutMap(0, R.layout.adapter_meal_title)
        listAdapter.addViewTypeToLayoutMap(1, R.layout.adapter_mail_item)
        listAdapter.itemPresenter = object : ItemClickPresenter<Contact> {
            override fun onItemClick(v: View?, item: Contact) {
                // The tapped contact is stored as recently used before the detail screen opens,
                // and a failure of that store is silently ignored.
                this@MailListActivity.saveToDb(item)
                val b = Bundle()
                b.putSerializable("item", item)
                launch(ctx, ContactInfoActivity::class.java, b)
            }
        }
        val builder = LinearBuilder()
        builder.setDivideWidth(1)
        rvListView.addItemDecoration(builder.build())
        rvListView.adapter = listAdapter

        val rvListView3 = findViewById<RecyclerView>(R.id.lv_recycler_view3)
        rvListView3.layoutManager = LinearLayoutManager(ctx)
        val listAdapter3 = MultiTypeAdapter(
                ctx, model.childOrgs,
                object : MultiTypeAdapter.MultiViewTyper<Section> {
                    // Headers (contacts with type "-1") map to 0, other contacts to 1 and
                    // departments to 2; any other `Section` subtype falls back to the contact row
                    // layout.
                    override fun getViewType(item: Section): Int = when (item) {
                        is Contact -> if (item.type == "-1") 0 else 1
                        is OrgDept -> 2
                        else -> 1
                    }
                })
        listAdapter3.addViewTypeToLayoutMap(0, R.layout.adapter_meal_title)
        listAdapter3.addViewTypeToLayoutMap(1, R.layout.adapter_mail_org_item)
        listAdapter3.addViewTypeToLayoutMap(2, R.layout.adapter_mail_org_dept)
        listAdapter3.itemPresenter = object : ItemClickPresenter<Section> {
            override fun onItemClick(v: View?, item: Section) {
                when (item) {
                    is Contact -> {
                        val b = Bundle()
                        // Unlike the flat list, which passes the whole serialized contact, this
                        // list opens the detail screen with only the employee number.
                        b.putString("empNo", item.fno)
                        launch(ctx, ContactInfoActivity::class.java, b)
                    }
                    is OrgDept -> {
                        // The dialog is dismissed on both success and error, so a failed query
                        // never leaves it showing; the drill-down result itself arrives through
                        // the model's lists.
                        showXProgressDialog()
                        model.orgQuery(item.type, item.id).bindLifeCycle(this@MailListActivity)
                                .subscribe({
                                    dismissXProgressDialog()
                                }, {
                                    dismissXProgressDialog()
                                })
                    }
                }
            }
        }
        val builder3 = LinearBuilder()
        builder3.setDivideWidth(1)
        rvListView3.addItemDecoration(builder3.build())
        rvListView3.adapter = listAdapter3

        val recyclerView = findViewById<RecyclerView>(R.id.lv_recycler_view2)
        val ctx2 = recyclerView.context
        recyclerView.layoutManager = LinearLayoutManager(ctx2, RecyclerView.HORIZONTAL, false)
        // This is the breadcrumb row, bound to `model.topOrgs`, so removing entries from that list
        // in `backToOrg` shrinks this row too.
        val listAdapter2 = SingleTypeAdapter<OrgDept>(ctx2, R.layout.adapter_normal_txt, model.topOrgs)
        listAdapter2.itemPresenter = object : ItemClickPresenter<OrgDept> {
            override fun onItemClick(v: View?, item: OrgDept) {
                backToOrg(item)
            }
        }
        listAdapter2.itemDecorator = object : ItemDecorator {
            override fun decorator(holder: BindingViewHolder<out ViewDataBinding>?, position: Int, viewType: Int) {
                holder?.itemView?.findViewById<TextView>(R.id.tvClear)?.let {
                    // The last breadcrumb entry is the org currently shown, so it is disabled and
                    // loses its chevron, while earlier entries stay enabled with a right chevron
                    // as separators.
                    if (position == listAdapter2.itemCount - 1) {
                        it.isEnabled = false
                        it.setCompoundDrawablesWithIntrinsicBounds(
                                null, null, null, null)
                    } else {
                        it.isEnabled = true
                        it.setCompoundDrawablesWithIntrinsicBounds(
                                null, null,
                                ContextCompat.getDrawable(it.context,
                                        R.drawable.ic_chevron_right_black_24dp), null)
                    }
                }
            }
        }
        recyclerView.adapter = listAdapter2
    }

    /**
     * Fire-and-forget: both callbacks are empty, and `bindLifeCycle` ties the subscription to this
     * activity.
     */
    fun saveToDb(item: Contact) {
        model.saveToRecently(item).bindLifeCycle(this)
                .subscribe({}, {})
    }

    // Clears the search text or steps back in the org path; returns true if anything was handled.
    private fun backToOrg(dept: OrgDept?): Boolean {
        // Set only when the breadcrumb was actually trimmed or popped; clearing the search text
        // returns early with true instead.
        var back = false
        if (dept == null && et.text?.toString().isNullOrEmpty().not()) {
            et.setText("")
            return true
        }

        if (dept != null) {
            // `takeIf` turns a -1 result, meaning the entry is not on the path, into null, so an
            // unknown department changes nothing.
            val index = model.topOrgs.indexOf(dept).takeIf { it >= 0 }
            if (index != null) {
                back = true
                var i = 0
                val temps = ArrayList<OrgDept>()
                model.topOrgs.forEach {
                    // Post-increment compares each element's own position against `index`. For
                    // example, with path [A, B, C, D] and B tapped (index 1), C and D are
                    // collected, leaving [A, B]. Tapping the last entry removes nothing but still
                    // sets `back` and re-queries.
                    if (i++ > index) {
                        temps.add(it)
                    }
                }
                // Removal happens in a second pass to avoid changing `topOrgs` while iterating it,
                // and each single removal fires the list callback, so `topOrgChange` runs once per
                // dropped level.
                temps.forEach { t ->
                    model.topOrgs.remove(t)
                }
            }
        } else if (model.topOrgs.isNullOrEmpty().not()) {
            back = true
            // With no department given, as on a back press, exactly one level is popped from the
            // end.
            model.topOrgs.removeAt(model.topOrgs.size - 1)
        }

        // After trimming, the content for the new deepest org is reloaded. If the path became
        // empty, no query is made.
        if (model.topOrgs.isNullOrEmpty().not()) {
            val top = model.topOrgs[model.topOrgs.size - 1]
            showXProgressDialog()
            model.orgQuery(top.type, top.id, true).bindLifeCycle(this)
                    .subscribe({ dismissXProgressDialog() }, { dismissXProgressDialog() })

        }
        return back
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setAutoRefresh(false)
        super.onCreate(savedInstanceState)
        findViewById<TextView>(R.id.tvTop).ripple()
        model.observeLifecycle(this)
        // Every kind of change (insert, remove, move, update or full change) is funnelled into the
        // same refresh, so any code that edits `topOrgs` keeps the breadcrumb and the mode flag in
        // sync.
        model.topOrgs.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<Section>>() {
            override fun onChanged(sender: ObservableList<Section>?) {
                topOrgChange()
            }

            override fun onItemRangeRemoved(sender: ObservableList<Section>?, positionStart: Int, itemCount: Int) {
                topOrgChange()
            }

            override fun onItemRangeMoved(sender: ObservableList<Section>?, fromPosition: Int, toPosition: Int, itemCount: Int) {
                topOrgChange()
            }

            override fun onItemRangeInserted(sender: ObservableList<Section>?, positionStart: Int, itemCount: Int) {
                topOrgChange()
            }

            override fun onItemRangeChanged(sender: ObservableList<Section>?, positionStart: Int, itemCount: Int) {
                topOrgChange()
            }

        })
        mBinding.vm = model
        mBinding.presenter = this
        // The search text is reset before the text watcher is attached, so this assignment does
        // not by itself start a search.
        model.search set ""
        et.editTextInputManager()
        et.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every edit reruns the query with the full current text, including the empty
                // string after the text is cleared.
                search()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        et.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hidenSoftInput(et)
                    et.requestFocus()
                }
                // Returns true for every action id, so the editor action is always consumed; only
                // the search action hides the keyboard.
                return true
            }
        })
    }

    private fun topOrgChange() {
        // Runs first so that `isOrg`, which `onRefresh` reads, reflects the new path before the
        // views update.
        model.setIsOrg()
        val recyclerView = findViewById<RecyclerView>(R.id.lv_recycler_view2)
        val adapter = recyclerView.adapter
        adapter?.let {
            adapter.notifyDataSetChanged()
            // Keeps the deepest breadcrumb entry in view; with an empty adapter this scrolls to
            // -1.
            recyclerView.scrollToPosition(adapter.itemCount - 1)
        }
        findViewById<RecyclerView>(R.id.lv_recycler_view3).smoothScrollToPosition(0)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvFeedback -> {
                launch(this, FeedBackActivity::class.java)
            }
            R.id.ivClear -> {
                et.setText("")
            }
            R.id.tvClear -> {
                model.clearRecently().bindLifeCycle(this)
                        .subscribe({
                            // After recent contacts are cleared, the search is rerun so the list
                            // drops them; errors from clearing are ignored.
                            search()
                        }, {
                        })
            }
            R.id.tvTop -> {
                model.orgTop().bindLifeCycle(this)
                        .subscribe({}, {})
            }
        }

    }

    private fun search() {
        // `getContracts` may return null, and then nothing subscribes and `finishRefresh` is never
        // called for this search.
        model.getContracts(et.text?.toString() ?: "")
                ?.bindLifeCycle(this)
                ?.subscribe({
                    finishRefresh(0, true, true)
                }, {
                    finishRefresh(0, false, true)
                })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Compared with `== true` so a null flag counts as search mode. Org mode reloads from the
        // top org, and search mode repeats the text query.
        if (model.isOrg.get() == true) {
            model.orgTop().bindLifeCycle(this)
                    .subscribe({
                        finishRefresh(0, true, true)
                    }, {
                        finishRefresh(0, false, true)
                    })
        } else {
            search()
        }
    }

    override fun onBackPressed() {
        // `backToOrg(null)` handles, in order, a non-empty search box and then one breadcrumb
        // level; the activity closes only when neither applies.
        if (backToOrg(null)) {
            return
        }
        super.onBackPressed()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mail_list
    }
}
