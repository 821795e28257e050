/*
 * Small view binders: visibility from a boolean, a ripple background chosen by a string, and a
 * range-checked spinner selection.
 */
package com.obdanex.jwork.helper.binds

import android.view.View
import androidx.appcompat.widget.AppCompatSpinner
import androidx.databinding.BindingAdapter

import com.obdanex.jwork.helper.extens.rippleBorder
import com.obdanex.jwork.helper.extens.ripple

@BindingAdapter("goneUnless")
fun goneUnless(view: View, visible: Boolean) {
    // GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter("ripple_bg")
fun rippleBg(view: View, type: String) {
    when(type){
        "round" -> view.rippleBorder()
        else -> view.ripple()
    }
}

@BindingAdapter("selection")
fun selection(view: AppCompatSpinner, position: Int?) {
    position?.let { pos ->
        val cnt = view.adapter?.count ?: 0
        // Out-of-range positions are ignored. With three items, position 3 is skipped; with no
        // adapter the count is 0, so every position is skipped.
        if(pos >= 0 && pos < cnt)
            view.setSelection(pos)
    }
}
