/*
 * Draws repeated, rotated text across a view. One shared instance holds the text, colour, size,
 * rotation and row count, which the chainable setters change. show copies these settings into a
 * new drawable and sets it as the background of a full-size FrameLayout added to the given root.
 * Later setter calls don't affect drawables already shown, except for number, which the inner
 * drawable reads from the shared instance on every draw.
 */
package com.obdanex.jwork.lib.view

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.FrameLayout
import com.obdanex.jwork.LApp
import kotlin.math.sqrt

class Watermark private constructor() {

    private var mText = "ACME"
    private var mTextColor = 0xAEAEAEAE.toInt()
    private var mTextSize = 14f
    private var mRotation = -25f

    private var number = 10

    companion object {
        val instance = InstanceHolder.instance

        @JvmName("instanceOf")
        fun getInstance() = instance

        class InstanceHolder {
            companion object {
                val instance = Watermark()
            }
        }
    }

    fun setText(text: String): Watermark {
        mText = text
        // The constructor is private and only the holder creates an object, so the returned
        // instance is this object.
        return instance
    }

    fun setTextColor(color: Int): Watermark {
        mTextColor = color
        return instance
    }

    fun setNumber(number: Int): Watermark {
        // A zero or negative count falls back to the default of 10 rows.
        this.number = if (number <= 0) {
            10
        } else {
            number
        }
        return instance
    }

    fun setTextSize(size: Float): Watermark {
        mTextSize = size
        return instance
    }

    fun setRotation(degrees: Float): Watermark {
        mRotation = degrees
        return instance
    }

    @JvmOverloads
    fun show(rootView: ViewGroup, text: String = mText) {
        val drawable = WatermarkDrawable()
        drawable.mText = text
        drawable.mTextColor = mTextColor
        drawable.mTextSize = mTextSize
        drawable.mRotation = mRotation

        val view = FrameLayout(rootView.context)
        view.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        view.background = drawable
        rootView.addView(view)
    }

    private inner class WatermarkDrawable : Drawable() {
        var mRotation = 0f
        var mTextColor = 0
        var mTextSize = 0f
        private val mPaint = Paint()
        var mText = ""

        override fun draw(canvas: Canvas) {
            val width = bounds.right
            val height = bounds.bottom

            // Rows cover the whole diagonal so the rotated text still reaches the corners, e.g.
            // 300 by 400 gives 500.
            val diagonal = sqrt((width * width + height * height).toDouble()).toInt()

            mPaint.color = mTextColor
            mPaint.textSize = LApp.spToPx(mTextSize)
            mPaint.isAntiAlias = true

            var textWidth = mPaint.measureText(mText)
            canvas.drawColor(Color.TRANSPARENT)
            canvas.save()
            // The canvas rotates about its top-left origin, which is why each row starts at minus
            // width rather than zero.
            canvas.rotate(mRotation)

            var posX: Float
            var index = 0
            // Integer division: with a diagonal of 500 and 10 rows, the rows fall at 50, 100 and
            // so on up to 500.
            var posY = diagonal / number
            // Each copy of the text is followed by a gap as wide as the text itself.
            val addX = 2 * textWidth
            val addY = diagonal / number
            while (posY <= diagonal) {
                // Every other row starts one text width further right
                posX = (-width).toFloat() + (index++ % 2) * textWidth
                // An empty text measures zero, so without the addX check this loop would never
                // end.
                while (addX > 0 && posX < width) {
                    canvas.drawText(mText, posX, posY.toFloat(), mPaint)
                    posX += addX
                }
                posY += addY
            }
            canvas.restore()

        }

        /**
         * Alpha and colour filters are ignored; the colour comes only from mTextColor.
         */
        override fun setAlpha(alpha: Int) {
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
        }

        override fun getOpacity(): Int {
            return PixelFormat.TRANSLUCENT
        }
    }
}
