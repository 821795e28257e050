/*
 * Default factory that builds a rounded frame with an endlessly spinning image for loading, a
 * platform AlertDialog for yes/no prompts, and a loading size of 58 dp in pixels. The spinner's
 * animator starts at creation and then follows the view's attach state: it is cancelled on detach
 * and restarted on reattach.
 */
package com.framework.lib.mark

import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView

import com.framework.lib.R

class SimpleBaseUIFactory(context: Context) : BaseUIFactory(context) {

    override fun createXProgressDialog(): View {
        val loadingLayout: FrameLayout = FrameLayout(mContext)
        val iv = ImageView(mContext)
        iv.setImageResource(R.drawable.loding)
        // Makes one linear turn every 800 ms and repeats forever.
        val mAnimation = ObjectAnimator.ofFloat(iv, "rotation", 0F, 359f)
        mAnimation.repeatCount = ObjectAnimator.INFINITE
        mAnimation.interpolator = LinearInterpolator()
        mAnimation.duration = 800
        mAnimation.start()
        iv.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Cancelling on detach leaves isStarted false, so this restarts the spinner after
                // a reattach without restarting one that is already running.
                if (!mAnimation.isStarted) mAnimation.start()
            }

            override fun onViewDetachedFromWindow(v: View) {
                mAnimation.cancel()
            }
        })
        val params = FrameLayout.LayoutParams(
            WRAP_CONTENT,
            WRAP_CONTENT
        )
        params.gravity = Gravity.CENTER
        loadingLayout.setBackgroundResource(R.drawable.round_toast)
        loadingLayout.addView(iv, params)
        return loadingLayout
    }

    override fun createYesNoDialog(
        context: Context,
        yesText: String?,
        noText: String?,
        message: String,
        titleIcon: Int,
        title: String?,
        listener: DialogInterface.OnClickListener
    ): Dialog {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(message).setPositiveButton(yesText, listener)
        // Both buttons share one listener, which tells them apart by its which argument; a null
        // noText leaves only the positive button.
        if (noText != null) builder.setNegativeButton(noText, listener)
        if (titleIcon != 0) builder.setIcon(titleIcon)
        if (title != null) builder.setTitle(title)
        return builder.create()
    }

    override fun getXProgressDialogSize(): Int {
        val density: Float = mContext.resources.displayMetrics.density
        // Converts 58 dp to pixels: density 2.0 gives 116, and the fraction is truncated, so
        // density 2.625 gives 152.
        return (58 * density).toInt()
    }
}
