package com.obdanex.jwork.view.web

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout

/**
 * With a translucent status bar the window does not shrink for the soft keyboard (Android issue
 * 5497): the content view is resized to the visible frame instead, so focused inputs of a page stay
 * above the keyboard. Without a title the content starts under the status bar, so its height counts
 * from the top of the screen.
 */
object AndroidBug5497Workaround {
    fun assistActivity(activity: Activity, hasTitle: Boolean) {
        val child: View = activity.findViewById<FrameLayout>(android.R.id.content).getChildAt(0) ?: return
        var previous = 0
        child.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            child.getWindowVisibleDisplayFrame(r)
            val usable = if (hasTitle) r.bottom - r.top else r.bottom
            if (usable != previous) {
                val full = child.rootView.height
                // A difference of more than a quarter of the screen is the keyboard; without it the child fills its parent.
                child.layoutParams.height = if (full - usable > full / 4) usable else FrameLayout.LayoutParams.MATCH_PARENT
                child.requestLayout()
                previous = usable
            }
        }
    }
}
