/*
 * Shows meal offers on two tabbed grid pages, plus a list of meal errors, all fed by
 * MealOfferViewModel. The tabs and the ViewPager keep each other in step. Choosing a tab moves the
 * pager and reloads that page's data through getData, and swiping the pager selects the matching
 * tab. Each page is a seven-column grid backed by model.grid0 or model.grid1, while
 * setMealOfferError lists model.error. Whenever errorSize changes, a delayed check measures two
 * content layouts on screen and switches the toolbar's scroll flags.
 */
package com.obdanex.jwork.view.erp

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.obdanex.jwork.R
import com.obdanex.jwork.databinding.ActivityMealOfferBinding
import com.obdanex.jwork.helper.extens.bindLifeCycle
import com.obdanex.jwork.helper.extens.dpToPx2
import com.obdanex.jwork.lib.activity.BaseActivity
import com.obdanex.jwork.lib.adapter.recyclerview.BindingViewHolder
import com.obdanex.jwork.lib.adapter.recyclerview.ItemDecorator
import com.obdanex.jwork.lib.adapter.recyclerview.MultiTypeAdapter
import com.obdanex.jwork.model.data.GridItem
import com.obdanex.jwork.model.data.MealItem
import com.obdanex.jwork.view.erp.viewmodel.MealOfferViewModel

import kotlinx.android.synthetic.main.activity_meal_offer.*

import org.koin.androidx.viewmodel.ext.android.viewModel

class MealOfferActivity : BaseActivity<ActivityMealOfferBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_meal_offer
    }

    /**
     * The same view model backs the layout binding, both grid pages, the error list and every data
     * load.
     */
    private val model by viewModel<MealOfferViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.vm = model
        mBinding.presenter = this

        // Lets the toolbar collapse only when the content does not fit below it
        val r = Runnable {
            val r1 = Rect()
            val r2 = Rect()
            content_layout.getGlobalVisibleRect(r1)
            content_layout2.getGlobalVisibleRect(r2)
            val layoutParams = toolbarLayout.layoutParams as AppBarLayout.LayoutParams
            // Both rectangles are in global screen coordinates. When content_layout2 reaches or
            // passes the bottom of content_layout, SCROLL is added so the toolbar can scroll away;
            // otherwise only ENTER_ALWAYS is set.
            layoutParams.scrollFlags = if (r2.bottom >= r1.bottom) {
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
            } else {
                AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
            }
            // Assigning the params back is what makes the new scroll flags take effect on the
            // toolbar.
            toolbarLayout.layoutParams = layoutParams
        }
        model.errorSize.observe(this, Observer {
            // A pending check is dropped before a new one is posted, so a burst of errorSize
            // changes leads to a single measurement, 800 ms after the last change.
            removeRunnable(r)
            runDelayed(r, 800)
        })

        setMonthMealOffer()
        setMealOfferError()


        tabs.addOnTabSelectedListener(object : TabLayout.BaseOnTabSelectedListener<TabLayout.Tab>{
            override fun onTabReselected(p0: TabLayout.Tab?) {

            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {

            }

            override fun onTabSelected(p0: TabLayout.Tab?) {
                p0?.let {
                    viewPager.currentItem = it.position
                    // The pager has only pages 0 and 1, and each one loads its own data whenever
                    // its tab is selected.
                    when(it.position) {
                        0, 1 -> {
                            getData(p0.position)
                        }
                    }
                }

            }
        })
        // This must come after the listener is attached, so that selecting tab 1 opens the second
        // page and starts its first load.
        tabs.getTabAt(1)?.select()
    }


    private fun setMonthMealOffer() {
        if(viewPager != null){

            // Holds one cached page view per position; getCount returns this array's size, so the
            // pager always has exactly two pages.
            val view = arrayOfNulls<View>(2)
            viewPager.adapter = object : PagerAdapter() {

                override fun getCount(): Int {
                    return view.size
                }

                override fun isViewFromObject(p0: View, p1: Any): Boolean {
                    // The page key is the view itself, since instantiateItem returns the view it
                    // adds.
                    return p0 == p1
                }

                override fun instantiateItem(container: ViewGroup, position: Int): Any {
                    var view_temp = view[position]
                    // A cached view that still has a parent is detached and discarded, and a fresh
                    // layout is inflated in its place; a cached view with no parent is reused as
                    // it is.
                    if (view_temp != null) {
                        view_temp.parent?.run {
                            (this as ViewGroup).removeView(view_temp)
                            container.removeView(view_temp)
                            view_temp = null
                        }
                    }
                    if (view_temp == null) {
                        // The view is inflated without attaching it, because it is added to the
                        // container explicitly just below.
                        view_temp = LayoutInflater.from(container.context).inflate(R.layout._lib_recycler_view, container, false)
                        view[position] = view_temp
                    }
                    container.addView(view_temp)
                    view_temp!!.findViewById<RecyclerView>(com.framework.lib.R.id.lv_recycler_view)?.let { recycler_view ->
                        recycler_view.layoutManager = GridLayoutManager(recycler_view.context, 7)
                        val model = if (position == 0) model.grid0 else model.grid1

                        val adapter = MultiTypeAdapter(recycler_view.context, model, object : MultiTypeAdapter.MultiViewTyper<GridItem> {
                            override fun getViewType(item: GridItem): Int {
                                // Cells whose day is the string "0" use the title layout (type 0);
                                // every other cell uses the day item layout (type 1).
                                return if (item.day != "0") {
                                    1
                                } else {
                                    0
                                }
                            }
                        })
                        adapter.addViewTypeToLayoutMap(0, R.layout.adapter_week_title)
                        adapter.addViewTypeToLayoutMap(1, R.layout.adapter_week_item)
                        // The count is read once, when the page is built, and the decorator
                        // compares against this snapshot.
                        val itemCount = adapter.itemCount
                        adapter.setItemDecorator(object : ItemDecorator {
                            override fun decorator(holder: BindingViewHolder<out ViewDataBinding>?, position: Int, viewType: Int) {
                                // 49 cells fill seven rows of seven: one title row plus six rows
                                // of days. In that case each day cell gets a sixth of 250 dp,
                                // rounded up by adding 5 before the integer division; for example,
                                // if dpToPx2(250) gave 751, the height is 756 / 6 = 126 px.
                                if (viewType == 1 && itemCount == 49) {
                                    holder?.itemView?.run {
                                        val lp = this.layoutParams
                                        lp.height = (this@MealOfferActivity.dpToPx2(250) + 5) / 6
                                        this.layoutParams = lp
                                    }
                                }
                            }
                        })
                        recycler_view.adapter = adapter
                    }
                    return view_temp!!
                }

                override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
                }
            }
            // A swipe selects the matching tab, and the tab listener then loads that page's data;
            // setting currentItem to the page already shown changes nothing.
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
                override fun onPageScrollStateChanged(p0: Int) {
                }

                override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
                }

                override fun onPageSelected(p0: Int) {
                    tabs.getTabAt(p0)?.select()
                }
            })
        }

    }


    private fun setMealOfferError() {
        lv_recycler_view.run {
            layoutManager = LinearLayoutManager(this@MealOfferActivity)
            // Rows are typed by their day field. The title marker maps to type 0, "foot", "empty"
            // and "err" map to 2, 3 and 4, and any other value is an ordinary meal row (1).
            val adapter = MultiTypeAdapter(this@MealOfferActivity, model.error, object : MultiTypeAdapter.MultiViewTyper<MealItem>{
                override fun getViewType(item: MealItem): Int {
                    return when {
                        item.day == "就餐异常" -> 0
                        item.day == "foot" -> 2
                        item.day == "empty" -> 3
                        item.day == "err" -> 4
                        else -> 1
                    }
                }
            })
            adapter.addViewTypeToLayoutMap(0, R.layout.adapter_meal_title)
            adapter.addViewTypeToLayoutMap(1, R.layout.adapter_meal_item)
            adapter.addViewTypeToLayoutMap(2, R.layout.adapter_meal_foot)
            adapter.addViewTypeToLayoutMap(3, R.layout.adapter_meal_empty)
            adapter.addViewTypeToLayoutMap(4, R.layout.adapter_meal_err)
            this.adapter = adapter
        }
    }

    /**
     * Expands the app bar with an animation, shows a progress dialog and subscribes to initData
     * for the given page through bindLifeCycle(this). The dialog is dismissed on both success and
     * error, so a failed load never leaves it on screen.
     */
    private fun getData(pos: Int) {
        appbarLayout.setExpanded(true, true)
        showXProgressDialog()
        model.initData(pos).bindLifeCycle(this).subscribe({
            dismissXProgressDialog()
        },{
            dismissXProgressDialog()
        })
    }






}
