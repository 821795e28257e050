/*
 * Keeps page dots in step with a ViewPager and, when the adapter count is Integer.MAX_VALUE,
 * advances the pager every 2500 ms. Raw pager positions are folded onto 0..count-1 by modulo.
 * Auto-scroll is started on attach, stopped on detach, paused while a finger is down and resumed
 * on up or cancel. After addOnPageChangeListener has been called, each scroll callback is turned
 * into a left index, a right index and an offset for the OnPageChangeListenerHelper. currentPage
 * and lastPage carry that state from one callback to the next.
 */
package com.obdanex.jwork.lib.view.viewpager

import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * 对viewpager 滚动时的页码支持
 *
 */
class ViewPagerDotsSupport(private val viewPager: ViewPager?, internal val count: Int) : ViewPager.OnPageChangeListener{


    /**
     * The start position is set only when the adapter count is Integer.MAX_VALUE and exceeds
     * count. It becomes a multiple of count, so it maps to dot 0 with pages on both sides; for
     * example, count 4 gives item 400.
     */
    init{

        viewPager?.let {


            if (it.adapter != null && count < (adapter?.count ?: throw NullPointerException())) {
                if (it.adapter?.count == Integer.MAX_VALUE) {
                    it.currentItem = count * 100
                }
            }
            // The listener unregisters itself on its first detach, so a later re-attach does not
            // restart auto-scroll through this path.
            it.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {


                override fun onViewAttachedToWindow(v: View) {
                    setLunBo(true)
                }

                override fun onViewDetachedFromWindow(v: View) {
                    setLunBo(false)
                    it.removeOnAttachStateChangeListener(this)

                }
            })
            // Returning false leaves the touch to the ViewPager's own handling. This listener
            // takes the place of any touch listener set earlier on the pager.
            it.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent): Boolean {

                    if (event.action == MotionEvent.ACTION_DOWN) {
                        setLunBo(false)
                    }
                    if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                        setLunBo(true)
                    }

                    return false
                }
            })
        }
    }

    /**
     * This is the dot index of the pager's current item. It throws when there is no ViewPager.
     */
    internal val currentItem: Int
        get() = viewPager?.let{
            getCurrentItem(it.currentItem)
        }?:throw NullPointerException()

    internal val adapter: PagerAdapter?
    get() = viewPager?.adapter


    internal fun setCurrentItem(item: Int, smoothScroll: Boolean) {
    }

    /**
     * The pager moves one page with animation and then re-posts this runnable through
     * setLunBo(true), which keeps a 2500 ms loop going.
     */
    private val runnable: Runnable = object : Runnable {


        override fun run() {
            viewPager?.let {
                it.setCurrentItem(it.currentItem + 1, true)
                setLunBo(true)
            }

        }
    }

    /**
     * 循环滚动
     * @param start
     */
    fun setLunBo(start: Boolean) {
        // Pending runs are always removed first, so repeated calls never stack timers. A new run
        // is posted only for an Integer.MAX_VALUE adapter.
        viewPager?.let {
            it.removeCallbacks(runnable)
            if (it.adapter == null || (adapter?.count ?: throw NullPointerException()) != Integer.MAX_VALUE) {
                return
            }

            if (start) {
                it.postDelayed(runnable, 2500)
            }
        }

    }


    /**
     * Example: with count 4, position 401 gives 1. When count is 0 or less, the position is
     * returned unchanged, which avoids dividing by zero.
     */
    private fun getCurrentItem(position: Int): Int {
        return if (count > 0) {
            position % count
        } else position
    }

    internal fun removeOnPageChangeListener() {
        viewPager?.removeOnPageChangeListener(this)
    }

    private var onPageChangeListenerHelper: OnPageChangeListenerHelper? = null

    internal fun addOnPageChangeListener(onPageChangeListenerHelper: OnPageChangeListenerHelper) {
        this.onPageChangeListenerHelper = onPageChangeListenerHelper
        viewPager?.addOnPageChangeListener(this)
    }

    /**
     * currentPage is the dot treated as selected. lastPage is the folded position from the
     * previous scroll callback.
     */
    private var currentPage: Int = 0
    private var lastPage: Int = 0

    /**
     * Trace with count 4 and currentPage 1. Position 1 at offset 0.3 reports (1, 2, 0.3). Position
     * 0 at offset 0.7 gives currentPage > currentItem and reports (0, 1, 0.7). At currentPage 3,
     * position 3 has no dot to its right, so right is -1.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        var left = currentPage
        var right: Int
        val currentItem = getCurrentItem(position)
        val direction = if (positionOffset < 0 == true) -1 else if (positionOffset == 0f) 0 else 1

        // The previous left dot is reset, and currentPage moves to the new item, once scrolling
        // settles on a different item or has moved forward past it.
        if (currentItem != currentPage && positionOffset == 0f || currentPage < currentItem) {
            onPageChangeListenerHelper?.resetPosition(left)
            currentPage = currentItem
            left = currentPage
        }
        // A jump of more than one dot, such as 3 to 0 on wrap-around, resets the left dot and
        // restores currentPage from lastPage.
        if (Math.abs(currentPage - currentItem) > 1) {
            onPageChangeListenerHelper?.resetPosition(left) //清除左边
            currentPage = lastPage  //恢复初始状态
        }

        if (currentPage == currentItem && currentPage + 1 < count) {
            right = currentPage + 1
        } else if (currentPage > currentItem) {
            right = left
            left = currentPage - 1
        } else {
            right = -1
        }

        onPageChangeListenerHelper?.onPageScrolled(left, right, positionOffset)
        lastPage = currentItem
    }

    override fun onPageSelected(position: Int) {
        currentPage = getCurrentItem(position)
    }

    override fun onPageScrollStateChanged(state: Int) {}

    /**
     * resetPosition asks the indicator to clear one dot. onPageScrolled receives the left dot, the
     * right dot (or -1 when there is none) and the pager offset.
     */
    interface OnPageChangeListenerHelper {

        fun resetPosition(position: Int)

        fun onPageScrolled(selectedPosition: Int, nextPosition: Int, positionOffset: Float)
    }
}
