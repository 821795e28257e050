package com.obdanex.jwork.lib.view.viewpager

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

/**
 * A row of dots showing a ViewPager's page: the selected dot is wide and white, the others small
 * and grey; while the pager scrolls, width and colour move from one dot to the next.
 */
class DotsIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val dotSize = (6 * resources.displayMetrics.density).toInt()
    private val selectedColor = Color.WHITE
    private val color = 0x88FFFFFF.toInt()
    private val evaluator = ArgbEvaluator()
    private var support: ViewPagerDotsSupport? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun setViewPager(support: ViewPagerDotsSupport) {
        this.support?.removeOnPageChangeListener()
        this.support = support
        removeAllViews()
        for (i in 0 until support.count) {
            addView(View(context).apply {
                background = DotsGradientDrawable().apply {
                    cornerRadius = dotSize / 2f
                    setColor(color)
                }
            }, LayoutParams(dotSize, dotSize).apply { setMargins(dotSize / 2, 0, dotSize / 2, 0) })
        }
        if (support.count > 0) setDot(support.currentItem, 1f)
        support.addOnPageChangeListener(object : ViewPagerDotsSupport.OnPageChangeListenerHelper {
            override fun resetPosition(position: Int) = setDot(position, 0f)

            override fun onPageScrolled(selectedPosition: Int, nextPosition: Int, positionOffset: Float) {
                setDot(selectedPosition, 1 - positionOffset)
                if (nextPosition >= 0) setDot(nextPosition, positionOffset)
            }
        })
    }

    /** Auto-scroll of the pager on or off. */
    fun setAutoLunBo(start: Boolean) {
        support?.setLunBo(start)
    }

    /** Dot [position] at [selected] (0 = plain, 1 = selected). */
    private fun setDot(position: Int, selected: Float) {
        val dot = getChildAt(position) ?: return
        dot.layoutParams = dot.layoutParams.apply { width = (dotSize * (1 + 1.5f * selected)).toInt() }
        (dot.background as DotsGradientDrawable).setColor(evaluator.evaluate(selected, color, selectedColor) as Int)
    }
}
