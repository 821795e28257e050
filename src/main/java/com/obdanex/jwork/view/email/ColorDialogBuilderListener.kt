/*
 * A color-change listener that does nothing with any selected color.
 */
package com.obdanex.jwork.view.email

import com.flask.colorpicker.OnColorChangedListener

internal object ColorDialogBuilderListener : OnColorChangedListener {
    override fun onColorChanged(selectedColor: Int) {}
}
