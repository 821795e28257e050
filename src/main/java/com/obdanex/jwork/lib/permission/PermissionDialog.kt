/*
 * Shows a dialog that cannot be cancelled, with a tip naming the app above a grid of
 * icon-and-label entries, and hands control back to the caller's click listener when the next
 * button is pressed. show() builds the content view, fills a RecyclerView through
 * SingleTypeAdapter with a copy of the entries, and wires the button.
 */
package com.obdanex.jwork.lib.permission

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obdanex.jwork.R
import com.obdanex.jwork.lib.adapter.recyclerview.SingleTypeAdapter

class PermissionDialog(context: Context, private val listener: View.OnClickListener?) :
    AlertDialog(context) {

    init {
        setCancelable(false)
    }

    fun show(items: List<ImgTxt>) {
        // The dialog is shown before setContentView so the inflated layout replaces the content
        // AlertDialog installs when it is first created.
        super.show()
        val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_permission, null, false)
        setContentView(view)
        view.findViewById<TextView>(R.id.tvInfo)?.apply {
            text = String.format(
                context.getString(R.string.permission_tips),
                context.getString(R.string.app_name)
            )
        }
        val itemsCopy = ObservableArrayList<ImgTxt>().apply {
            items.forEach { item ->
                add(item)
            }
        }
        // Pick the column count (4 or 3) that leaves the fewest items in the last row
        val count = itemsCopy.size.let { count ->
            when {
                // Trace: 7 items give 7%3=1 < 7%4=3, so 4 columns; 5 items give 2 > 1, so 3
                // columns; 2 items have equal remainders and use 2 columns via else.
                count % 4 == 0 -> 4
                count % 3 == 0 -> 3
                count % 3 < count % 4 -> 4
                count % 3 > count % 4 -> 3
                else -> count
            }
        }
        view.findViewById<RecyclerView>(com.framework.lib.R.id.lv_recycler_view)?.apply {
            layoutManager = GridLayoutManager(context, count)
            adapter =
                SingleTypeAdapter(
                    context, R.layout.dialog_permission_adapter,
                    itemsCopy
                )
        }
        view.findViewById<TextView>(R.id.tvNext)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Dismisses first, then forwards the click; with a null listener the button only
                // closes the dialog.
                dismiss()
                listener?.onClick(v)
            }
        })
    }
}
