/*
 * Makes the Material bottom-sheet dialog available under this package, with no added behaviour.
 */
package com.obdanex.jwork.lib.view.popup

import android.content.Context

class BottomSheetDialog(context: Context) : com.google.android.material.bottomsheet.BottomSheetDialog(context)
