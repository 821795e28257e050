/*
 * Shows a home screen as a refreshable list whose rows are either an image banner (type 0) or a
 * four-column grid of app entries (type 8), with a toolbar profile button and a menu for messages
 * and applications. The rows come from the view model's list, and onRefresh asks it to reload the
 * home blocks before ending the refresh. Binding a banner swaps the shared dots indicator, whose
 * auto-scroll onResume starts and onPause stops. onResume also opens a pending push target once,
 * reloads user details when more than an hour has passed since the last stop, and reloads the
 * application badge.
 */
package com.obdanex.jwork.view.home

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.framework.lib.mark.XBaseActivity
import com.framework.lib.refresh.layout.api.RefreshLayout
import com.framework.lib.util.CustomToast
import com.obdanex.jwork.LApp
import com.obdanex.jwork.R
import com.obdanex.jwork.databinding.ActivityMainBinding
import com.obdanex.jwork.extens.badge
import com.obdanex.jwork.extens.getBadge
import com.obdanex.jwork.extens.router
import com.obdanex.jwork.helper.extens.bindLifeCycle
import com.obdanex.jwork.helper.extens.rippleBorder
import com.obdanex.jwork.helper.extens.set
import com.obdanex.jwork.lib.activity.BaseActivity
import com.obdanex.jwork.lib.activity.BaseRefreshActivity
import com.obdanex.jwork.lib.adapter.recyclerview.BindingViewHolder
import com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter
import com.obdanex.jwork.lib.adapter.recyclerview.ItemDecorator
import com.obdanex.jwork.lib.adapter.recyclerview.MultiTypeAdapter
import com.obdanex.jwork.lib.adapter.recyclerview.SingleTypeAdapter
import com.obdanex.jwork.lib.view.viewpager.DotsIndicator
import com.obdanex.jwork.lib.view.viewpager.ViewPagerDotsSupport
import com.obdanex.jwork.model.data.ItemModel
import com.obdanex.jwork.model.data.MainModel
import com.obdanex.jwork.view.application.MyApplicationActivity
import com.obdanex.jwork.view.home.viewmodel.MainViewModel
import com.obdanex.jwork.view.message.MessageActivity
import com.obdanex.jwork.view.user.UserActivity
import com.obdanex.jwork.view.user.viewmodel.UserViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : BaseRefreshActivity<ActivityMainBinding>() {
    /**
     * Fills the toolbar attributes before passing them to the base implementation: the navigation
     * icon opens the user screen and logs an event, and the title is empty.
     */
    override fun onInitToolbarAttribute(toolbarAttribute: XBaseActivity.BaseToolbarAttribute) {
        toolbarAttribute.apply {
            mNavigationIcon = ContextCompat.getDrawable(this@MainActivity, R.drawable.icon_grzx)
            mTitleTxt = ""
            mNavigationOnClickListener = View.OnClickListener {
                BaseActivity.launch(this@MainActivity, UserActivity::class.java)
                LApp.instance().doEvent(this@MainActivity,
                    "INDEX_PERSON_CLICK")
            }
        }
        super.onInitToolbarAttribute(toolbarAttribute)
    }

    override fun setUpRecycleAdapter() {
        findViewById<RecyclerView>(R.id.lv_recycler_view)?.apply {
            layoutManager = LinearLayoutManager(this@MainActivity)
            // Each row's layout is chosen from its MainModel.type through the view-type map
            // registered below, where only types 0 and 8 are mapped.
            val adapter = MultiTypeAdapter(this@MainActivity, model.list, object : MultiTypeAdapter.MultiViewTyper<MainModel> {
                override fun getViewType(item: MainModel): Int {
                    return item.type
                }
            })
            // 类型 0 为轮播图，类型 8 为应用模块
            adapter.setItemDecorator(object : ItemDecorator {
                // Runs for each bound row: banner rows rebuild the pager and module rows fill the
                // nested grid.
                override fun decorator(
                    holder: BindingViewHolder<ViewDataBinding>?,
                    position: Int,
                    viewType: Int,
                ) {
                    if (viewType == 0) {
                        holder?.itemView?.let { setViewPagerBanner(it, adapter.getItem(position) as MainModel) }
                    }
                    if (viewType == 8) {
                        // Inside this branch `model` is the row item and `adapter` is the nested
                        // grid adapter, and both shadow the outer names.
                        val model = adapter.getItem(position) as MainModel
                        holder?.itemView?.findViewById<RecyclerView>(R.id.lv_recycler_view)?.apply {
                            layoutManager = GridLayoutManager(context, 4)
                            // The items are copied into a new ObservableArrayList, so later
                            // changes to model.items appear only after the row is bound again.
                            val adapter = SingleTypeAdapter<ItemModel>(context, R.layout.adapter_main_model_item,
                                ObservableArrayList<ItemModel>().apply { addAll(model.items) })
                            adapter.setItemPresenter(object : ItemClickPresenter<ItemModel> {
                                override fun onItemClick(v: View?, item: ItemModel) {
                                    v?.apply {
                                        context.router(item.url)
                                        // The item's title is logged along with the click event.
                                        LApp.instance().doEvent(this@MainActivity, "INDEX_APP_CLICK", item.title)

                                    }
                                }

                            })
                            adapter.setItemDecorator(object : ItemDecorator {
                                override fun decorator(
                                    holder: BindingViewHolder<ViewDataBinding>?,
                                    position: Int,
                                    viewType: Int,
                                ) {
                                    // Each grid cell gets the ripple border when it is bound.
                                    holder?.itemView?.rippleBorder()
                                }

                            })
                            this.adapter = adapter
                        }
                    }
                }

            })
            adapter.addViewTypeToLayoutMap(0, R.layout.adapter_main_banner)
            adapter.addViewTypeToLayoutMap(8, R.layout.adapter_main_models)
            setAdapter(adapter)
        }
    }

    /**
     * Indicator of the most recently bound banner, and onResume and onPause toggle its
     * auto-scroll.
     */
    private var dots: DotsIndicator? = null

    private fun setViewPagerBanner(root: View, model: MainModel) {
        val viewPager = root.findViewById<ViewPager>(R.id.pager)
        viewPager?.removeAllViews()
        // Auto-scroll on the previous indicator is turned off before the field moves to the new
        // row's indicator, so the old one is not left running.
        dots?.setAutoLunBo(false)
        dots = null
        dots = root.findViewById<DotsIndicator>(R.id.dots)
        viewPager?.apply {
            //初始化viewPager，获取真实大小后，再根据宽高比重新设置高度
            val layoutParams = layoutParams.apply {
                // Sets a first height from the screen width at a 251:600 ratio, which gives 1080 *
                // 251 / 600 = 451 px on a 1080 px wide screen until the first image loads.
                height = resources.displayMetrics.widthPixels * 251 / 600
            }
            val items = model.items
            val size = items.size
            if (size > 0) {
                // Only the first item's image sets the final height, as screen width times image
                // height over image width, giving 1080 * 400 / 750 = 576 px for a 750x400 bitmap,
                // while a zero width keeps the first height.
                Glide.with(context)
                    .asBitmap()
                    .load(items[0].icon)
                    .into(object : CustomViewTarget<View, Bitmap>(this@apply) {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?,
                        ) {
                            val width = resource.width
                            val height = resource.height
                            if (width > 0) {
                                layoutParams.height =
                                    resources.displayMetrics.widthPixels * height / width
                                this@apply.requestLayout()
                            }

                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {

                        }

                        override fun onResourceCleared(placeholder: Drawable?) {
                        }
                    })

            }
            // Two items are shown as four pages, so each of the four slots gets its own cached
            // view while the items still alternate; one item gives one page and zero items give
            // none.
            val realSize = if (size == 2) 4 else size
            val views = arrayOfNulls<View>(realSize)
            adapter = object : PagerAdapter() {
                override fun getCount(): Int {
                    // With more than two pages the count is Int.MAX_VALUE so the pager can scroll
                    // on without end, and instantiateItem folds each position back with a modulo.
                    return if (realSize > 2) Int.MAX_VALUE else realSize
                }

                override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

                override fun instantiateItem(container: ViewGroup, pos: Int): Any {

                    // Maps a position to a cache slot: with size 3, position 7 gives slot 1, and
                    // with size 2 (realSize 4), position 5 gives slot 1.
                    var pos = pos % realSize
                    var root = if (pos < views.size) views[pos] else null
                    // A cached view that still has a parent is detached and dropped, and a new one
                    // is inflated in its place.
                    if (root != null) {// この場合のみremoveViewが行われないと解消出来ないぽい
                        val parent = root.parent
                        if (parent != null) {
                            (parent as ViewGroup).removeView(root)
                            container.removeView(root)
                            root = null
                        }
                    }
                    if (root == null) {
                        root = LayoutInflater.from(container.context).inflate(R.layout.adapter_banner, container, false)!!
                        views[pos] = root
                    }
                    container.addView(root)
                    // In the two-item case the slot is folded again onto the real items, so slots
                    // 0 to 3 map to items 0, 1, 0, 1.
                    if (size < realSize) {// 当起始大小为2时，需要模拟成4
                        pos %= size
                    }
                    val imageView = root.findViewById<ImageView>(R.id.iv_image_view)
                    imageView?.apply { Glide.with(this).load(items[pos].icon).into(this) }
                    // Copies the final index into a val so the click listener captures that value.
                    val at = pos
                    root.setOnClickListener {
                        it.context.router(items[at].url)
                    }
                    return root
                }

                override fun destroyItem(container: ViewGroup, pos: Int, obj: Any) {
                }
            }
            // The indicator gets the real item count, not the padded page count.
            val dotPro = ViewPagerDotsSupport(this, size)
            dots?.setViewPager(dotPro)
        }
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        setMSwipeBackFinish(false)
        super.onCreate(savedInstanceState)
        requestPermission(arrayOf(Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE))
        model.observeLifecycle(this)
        // Loads the unread badge stored in mmkv into the view model's oa field at startup.
        model.oa.set(LApp.instance().mmkv.getBadge())
        // Setting the clock here means the first onResume after creation does not reload user
        // details.
        leaveTime = System.currentTimeMillis()

    }

    /**
     * Holds the time of the last stop or user-detail reload, which onResume compares against.
     */
    private var leaveTime = 0L

    private val model: MainViewModel by viewModel()
    private val userModel: UserViewModel by viewModel()

    override fun onRefresh(refreshLayout: RefreshLayout) {
        model.getHomeBlock()
            .bindLifeCycle(this)
            .subscribe({
                // Success and error make the same finishRefresh call, differing only in the second
                // argument.
                finishRefresh(0, true, true)
            }) {
                finishRefresh(0, false, true)
            }
    }

    private var exit = false
    /**
     * Clears the back-press flag; onBackPressed schedules it.
     */
    val runnable = Runnable { exit = false }
    override fun onResume() {
        super.onResume()
        dots?.setAutoLunBo(true)
        //处理推送跳转
        intent?.apply {
            if (getBooleanExtra("push_from", false)) {
                // The flag is cleared before launching, so a later onResume with the same intent
                // does not open the target again.
                putExtra("push_from", false)
                getStringExtra("push_clazz")?.let {
                    var data: Bundle? = null
                    this@MainActivity.intent?.apply {
                        data = getParcelableExtra("push_data")
                    }
                    // Loads the target class by the name in push_clazz and starts it with the
                    // optional push_data bundle.
                    val clazz = Class.forName(it)
                    BaseActivity.launch(this@MainActivity, clazz, data)
                }
            }
        }
        // 3600000 ms is one hour, so user details reload at most once per hour counted from the
        // last stop, and results and errors are ignored.
        if (System.currentTimeMillis() - leaveTime > 3600000) {
            leaveTime = System.currentTimeMillis()
            userModel.getUserDetail().bindLifeCycle(this)
                .subscribe({}) {}
        }
        // Reloads the application badge on every resume, ignoring results and errors.
        model.getApplicationBadge()
            .bindLifeCycle(this)
            .subscribe({}) {
            }

    }

    override fun onPause() {
        super.onPause()
        dots?.setAutoLunBo(false)
    }

    override fun onStop() {
        super.onStop()
        leaveTime = System.currentTimeMillis()

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_home, menu)
        return true
    }

    private var mLastTime: Long = 0
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        item?.let {
            //重复点击
            val curTime = System.currentTimeMillis()
            // A tap within 800 ms of the last accepted one returns false without launching
            // anything or reaching super.
            if (curTime - mLastTime < 800) {//统一间隔小于800ms的重复点击
                return false
            }
            mLastTime = curTime
            when (it.itemId) {
                R.id.m1 -> {
                    BaseActivity.launch(this@MainActivity, MessageActivity::class.java)
                    LApp.instance().doEvent(this@MainActivity, "INDEX_NOTICE_CLICK")

                }
                R.id.m2 -> {
                    BaseActivity.launch(this@MainActivity, MyApplicationActivity::class.java)
                    LApp.instance().doEvent(this@MainActivity, "INDEX_MARKET_CLICK")
                }
            }
        }

        // Accepted taps still reach the base implementation after launching, including ids other
        // than m1 and m2.
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the stored badge count to zero after a one-second delay.
        runDelayed(Runnable { LApp.instance().mmkv.badge = 0 }, 1000)
    }

    override fun onBackPressed() {
        // The first press only shows a toast and sets the flag for 1500 ms, and a second press
        // inside that window exits through super.
        if (!exit) {
            exit = true
            CustomToast.info(this, getString(R.string.back_exit))
            // Removes any earlier pending reset before scheduling the new one.
            removeRunnable(runnable)
            runDelayed(runnable, 1500)
            return
        }
        super.onBackPressed()
    }

    override fun getLayoutId(): Int = R.layout.activity_main
}
