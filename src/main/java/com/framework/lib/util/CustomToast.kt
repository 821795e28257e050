/*
 * Shows one reused Toast holding an icon and a text, built from the lib_toast layout on the first
 * call and then refilled on each later call. The four level helpers each pass a fixed drawable
 * into show. show drops a repeat of the same text within two seconds, cancels the current toast,
 * sets the text and icon, then posts the runnable that displays it. mLastTime is set only after a
 * display succeeds, so the two-second window counts from display rather than from request.
 */
package com.framework.lib.util

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.framework.lib.R

object CustomToast {
    /**
     * Handler() binds to the looper of the thread that first initializes this object, so
     * showToastRunnable runs there.
     */
    private val mHandler = Handler()
    private var toast: Toast? = null
    private var mLastTime: Long = 0
    private var mLastTxt: CharSequence? = null

    fun success(context: Context, text: CharSequence) {
        show(context, R.drawable.toast_right, text)
    }

    fun warning(context: Context, text: CharSequence) {
        show(context, R.drawable.toast_worning, text)
    }

    fun error(context: Context, text: CharSequence) {
        show(context, R.drawable.toast_error, text)
    }

    fun info(context: Context, text: CharSequence) {
        show(context, R.drawable.toast_info, text)
    }

    fun show(context: Context?, imageId: Int, text: CharSequence) {
        if (context == null) return
        // Built once with the first non-null context and reused afterwards; later contexts only
        // pass the null check.
        if (toast == null) {
            val layout = LayoutInflater.from(context).inflate(R.layout.lib_toast, null)
            toast = Toast(context)
            toast!!.view = layout
        }
        // Skip the same text shown again within two seconds
        if (mLastTxt != null && mLastTxt == text
            && System.currentTimeMillis() - mLastTime < 2000
        ) {
            return
        }
        toast?.cancel()
        mLastTxt = text
        val mView = toast!!.view
        val tv = mView.findViewById<TextView>(R.id.toast_tv)
        tv.text = text
        val iv = mView.findViewById<ImageView?>(R.id.toast)
        if (iv != null) {
            iv.visibility = View.VISIBLE
            // An imageId of 0 falls back to a transparent color so the icon slot stays visible but
            // empty.
            iv.setImageResource(if (imageId == 0) R.color.transparent else imageId)
        }
        mHandler.post(showToastRunnable)
    }

    /**
     * show的runnable
     */
    private val showToastRunnable = Runnable {
        if (toast != null) {
            try {
                toast!!.show()
                mLastTime = System.currentTimeMillis()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
