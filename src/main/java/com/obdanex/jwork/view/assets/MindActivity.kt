/*
 * Shows a refreshable list of Mind items whose tabs stay in step with the scroll position. The
 * outer RecyclerView binds model.minds. Each row nests a list of its childPostFunctionInfoTo
 * entries, and each of those nests a three-column grid of childUsers contacts that open
 * ContactInfoActivity when tapped. When the model's mind signal turns true, the tabs are rebuilt
 * with one tab per mind, so a tab's index equals its outer row's index. Two flags stop the tabs
 * and the list from driving each other in a loop: running ignores scroll-driven tab changes while
 * a tap-driven scroll is under way, and tabs.tag ignores tab selections made by scrolling. Both
 * flags clear when scrolling goes idle.
 */
package com.obdanex.jwork.view.assets

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.framework.lib.refresh.layout.api.RefreshLayout
import com.google.android.material.tabs.TabLayout
import com.obdanex.jwork.R
import com.obdanex.jwork.databinding.ActivityMindBinding
import com.obdanex.jwork.helper.extens.bindLifeCycle
import com.obdanex.jwork.helper.extens.rippleBorder
import com.obdanex.jwork.lib.activity.BaseActivity
import com.obdanex.jwork.lib.activity.BaseRefreshActivity
import com.obdanex.jwork.lib.adapter.recyclerview.BindingViewHolder
import com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter
import com.obdanex.jwork.lib.adapter.recyclerview.ItemDecorator
import com.obdanex.jwork.lib.adapter.recyclerview.SingleTypeAdapter
import com.obdanex.jwork.model.data.Contact
import com.obdanex.jwork.model.data.Mind
import com.obdanex.jwork.view.assets.viewmodel.AssetsViewModel
import com.obdanex.jwork.view.erp.ContactInfoActivity
import kotlinx.android.synthetic.main.activity_mind.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class MindActivity : BaseRefreshActivity<ActivityMindBinding>() {

    /**
     * Supplies minds, the mind signal and postFunction; minds goes to the outer adapter directly,
     * so the tabs built from it in onCreate line up with the rows one for one.
     */
    private val model: AssetsViewModel by viewModel()

    override fun getLayoutId(): Int {
        return R.layout.activity_mind
    }

    override fun setUpRecycleAdapter() {
        lv_recycler_view.apply {
            layoutManager = SnappingLinearLayoutManager(context)
            adapter = SingleTypeAdapter<Mind>(
                context,
                R.layout.adapter_mind,
                model.minds
            ).apply {
                // Runs for each bound outer row and replaces its nested adapter with one built
                // from that row's Mind, so a recycled view never shows another row's children.
                setItemDecorator(object : ItemDecorator {
                    override fun decorator(
                        holder: BindingViewHolder<out ViewDataBinding>?,
                        position: Int,
                        viewType: Int
                    ) {
                        (getItem(position) as Mind).also {
                            // The line12 view is hidden for a mind with no children and shown
                            // otherwise.
                            holder?.itemView?.findViewById<View>(R.id.line12)?.visibility =
                                if (it.childPostFunctionInfoTo.isEmpty()) View.GONE else View.VISIBLE
                            holder?.itemView?.findViewById<RecyclerView>(R.id.lv_recycler_view)
                                ?.apply {
                                    layoutManager = LinearLayoutManager(context)
                                    // Children are copied into a fresh ObservableArrayList at bind
                                    // time, so later changes to childPostFunctionInfoTo show only
                                    // after the row is bound again.
                                    adapter = SingleTypeAdapter<Mind>(
                                        context,
                                        R.layout.adapter_mind,
                                        ObservableArrayList<Mind>().apply {
                                            addAll(it.childPostFunctionInfoTo)
                                        }
                                    ).apply {
                                        setItemDecorator(object : ItemDecorator {
                                            override fun decorator(
                                                holder: BindingViewHolder<out ViewDataBinding>?,
                                                position: Int,
                                                viewType: Int
                                            ) {
                                                (getItem(position) as Mind).also {
                                                    holder?.itemView?.findViewById<RecyclerView>(R.id.lv_recycler_view)
                                                        ?.apply {
                                                            // Three contacts per row, so 7 childUsers fill rows
                                                            // of 3, 3 and 1.
                                                            layoutManager = GridLayoutManager(context, 3)
                                                            adapter =
                                                                SingleTypeAdapter<Contact>(
                                                                    context,
                                                                    R.layout.adapter_mind_item,
                                                                    ObservableArrayList<Contact>().apply {
                                                                        addAll(it.childUsers)
                                                                    }
                                                                ).apply {
                                                                    setItemPresenter(object : ItemClickPresenter<Contact> {
                                                                        override fun onItemClick(v: View?, item: Contact) {
                                                                            // The tapped Contact is passed to
                                                                            // ContactInfoActivity as a Serializable under the
                                                                            // "item" key.
                                                                            BaseActivity.launch(
                                                                                this@MindActivity,
                                                                                ContactInfoActivity::class.java,
                                                                                Bundle().apply {
                                                                                    putSerializable("item", item)
                                                                                })
                                                                        }
                                                                    })
                                                                    setItemDecorator(object : ItemDecorator {
                                                                        override fun decorator(
                                                                            holder: BindingViewHolder<out ViewDataBinding>?,
                                                                            position: Int,
                                                                            viewType: Int
                                                                        ) {
                                                                            holder?.itemView?.rippleBorder()
                                                                        }
                                                                    })
                                                                }
                                                        }
                                                }
                                            }
                                        })
                                    }
                                }
                        }
                    }
                })
            }
            // Keeps the selected tab on the first visible outer row while the user scrolls.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // While a tab tap is smooth-scrolling the list, positions passed along the way
                    // are ignored; otherwise each row going by would select its own tab and
                    // override the tapped one.
                    if (running) return
                    recyclerView.layoutManager?.run {
                        if (this is LinearLayoutManager) {
                            val firstPosition = findFirstVisibleItemPosition()
                            // NO_POSITION occurs with an empty list, and an equal position skips a
                            // redundant select. For example, with tab 0 selected and row 2 now
                            // first visible, tab 2 is selected and the list is not scrolled back.
                            // A position past the last tab gives a null tab, so nothing is
                            // selected.
                            if (firstPosition != RecyclerView.NO_POSITION && tabs.selectedTabPosition != firstPosition) {
                                // Marks the tab change as caused by scrolling so the tab listener ignores it
                                tabs.tag = true
                                tabs.getTabAt(firstPosition)?.select()
                            }
                        }
                    }
                }

                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Going idle ends both kinds of suppression: a tap-driven scroll has reached
                    // its row, and tab taps are handled again.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        running = false
                        tabs.tag = false
                    }
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model.observeLifecycle(this)
        mBinding.vm = model
        // Rebuilds the tabs only when the signal emits true; a false emission leaves the current
        // tabs as they are.
        model.mind.observe(this, Observer {
            if (it) {
                // The listener is detached first so that adding tabs, which selects the first tab
                // added, does not start a smooth scroll; the same lazy instance is attached again
                // afterwards.
                tabs.removeOnTabSelectedListener(listener)
                tabs.removeAllTabs()
                model.minds.forEach {
                    tabs.addTab(tabs.newTab().apply { text = it.name })
                }
                tabs.addOnTabSelectedListener(listener)
                // Five or fewer tabs share the width, and a sixth switches the strip to scrolling;
                // for example, 4 minds give fixed tabs and 8 give scrollable ones.
                if (model.minds.size <= 5) {
                    tabs.tabMode = TabLayout.MODE_FIXED
                } else {
                    tabs.tabMode = TabLayout.MODE_SCROLLABLE
                }
                tabs.scrollX = 0
                tabs.scrollY = 0
            }
        })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The postFunction stream is bound to this activity's lifecycle; success ends the refresh
        // with true as the second argument, and an error prints its stack trace and ends it with
        // false.
        model.postFunction().bindLifeCycle(this)
            .subscribe(
                { finishRefresh(0, true, true) },
                {
                    it.printStackTrace()
                    finishRefresh(0, false, true)
                }
            )
    }

    // True while the list scrolls to a tab the user selected
    private var running: Boolean = false
    /**
     * Lazy keeps a single listener instance, so removeOnTabSelectedListener in onCreate removes
     * exactly the object that was added there.
     */
    val listener: TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> by lazy {
        object : TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Selections made by onScrolled arrive while tag is true, which lasts until
                // scrolling goes idle, and are skipped, so only other selections scroll the list.
                if (tabs?.tag != null && tabs.tag == true) return
                tab?.also {
                    // A negative position means the tab is not attached to the layout, so there is
                    // no row to scroll to.
                    if (it.position >= 0) {
                        // Set before scrolling starts so onScrolled stops changing tabs until the
                        // list reaches the tapped row and goes idle.
                        running = true
                        lv_recycler_view.smoothScrollToPosition(it.position)
                    }
                }
            }
        }
    }
}
