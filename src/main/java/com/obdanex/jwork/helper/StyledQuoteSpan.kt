/*
 * A quote span that draws a filled bar in the leading margin, followed by a fixed gap.
 */
package com.obdanex.jwork.helper

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.QuoteSpan

/**
 * A quote bar in [color], its width and gap given in dp.
 */
class StyledQuoteSpan(context: Context, color: Int) : QuoteSpan(color) {
    private val stripe = Math.round(3 * context.resources.displayMetrics.density)
    /**
     * Example: density 2.0 gives a 6 px bar and a 16 px gap, so the margin is 22 px.
     */
    private val gap = Math.round(8 * context.resources.displayMetrics.density)

    override fun getLeadingMargin(first: Boolean): Int = stripe + gap

    override fun drawLeadingMargin(c: Canvas, p: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int,
                                   text: CharSequence, start: Int, end: Int, first: Boolean, layout: Layout) {
        // The paint is shared with the text, so its style and colour are saved here and restored
        // after the bar is drawn.
        val style = p.style
        val color = p.color
        p.style = Paint.Style.FILL
        p.color = getColor()
        // dir is negative for right-to-left text, which makes the bar extend leftward from x.
        c.drawRect(x.toFloat(), top.toFloat(), (x + dir * stripe).toFloat(), bottom.toFloat(), p)
        p.style = style
        p.color = color
    }
}
