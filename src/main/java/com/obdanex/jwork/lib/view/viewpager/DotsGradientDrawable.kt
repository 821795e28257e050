/*
 * A gradient drawable that remembers, in currentColor, the last colour given to setColor, which is
 * 0 before the first call.
 */
package com.obdanex.jwork.lib.view.viewpager

import android.graphics.drawable.GradientDrawable

class DotsGradientDrawable : GradientDrawable() {
    var currentColor = 0
        private set

    override fun setColor(argb: Int) {
        super.setColor(argb)
        currentColor = argb
    }
}
