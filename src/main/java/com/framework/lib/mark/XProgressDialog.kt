/*
 * Shows a modal spinner dialog: showX builds an AlertDialog, shows it, swaps its content for the
 * progress_dialog layout and rotates that layout's progress image until the dialog is dismissed.
 * The text lives in mMessage, so setMessage works before or after showX, and it changes the
 * visible text at once after showX has bound mMessageView.
 */
package com.framework.lib.mark

import android.animation.ObjectAnimator
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.framework.lib.R

class XProgressDialog {

    private var mProgress: ImageView? = null
    private var mMessageView: TextView? = null
    private var mMessage: CharSequence? = null
    private var mHasStarted = false

    private var dialog: AlertDialog? = null

    /**
     * 设置提示语
     */
    fun setMessage(message: CharSequence?){
        // Stored even while no view exists, so showX can fall back to it when its own message
        // argument is null.
        mMessage = message
        if (mMessageView != null)mMessageView!!.text = message
    }

    fun create(context: Context) {
    }

    fun dismiss(){

    }

    /**
     *
     * cancelable:是否可以取消 默认false
     */
    fun showX(context: Context, title: CharSequence?, message: CharSequence?,
              indeterminate: Boolean = false,
              cancelable: Boolean = false,
              cancelListener: DialogInterface.OnCancelListener?= null): XProgressDialog {
        dialog = AlertDialog.Builder(context).create() //手动设置dialog参数

        dialog?.let {
            it.setMessage(message)
            it.setCancelable(cancelable)
            it.setOnCancelListener(cancelListener)
            it.show()
            val inflater = LayoutInflater.from(context)
            val dialogView = inflater.inflate(R.layout.progress_dialog, null)
            mProgress=dialogView.findViewById(R.id.progress)
            mMessageView=dialogView.findViewById(R.id.message)
            // Installed after show(), so this layout replaces the content the dialog set up when
            // shown, and the AlertDialog message set above is not what appears; setMessage below
            // fills the layout's own text view.
            it.setContentView(dialogView)
            setMessage(message ?: mMessage)
            //ObjectAnimator并不能在所有的动画中使用，它其实是利用Java的反射机制，它通过改变属性的值而达到动画的效果。
            //其使用前提是必须得有对应属性的get和set方法。
            val objectAnimator = ObjectAnimator.ofFloat(mProgress, "rotation", 0f, 359f)
            // One full turn every 800 ms, repeated at constant speed; the dismiss listener below
            // is the only place that stops it.
            objectAnimator.repeatCount = ObjectAnimator.INFINITE
            objectAnimator.interpolator = LinearInterpolator()
            objectAnimator.duration = 800
            objectAnimator.start()
            it.setOnDismissListener { objectAnimator.cancel() }
            // A colour of 0 is fully transparent, so only the inflated layout shows, and the width
            // set to wrap it takes effect only once the attributes are written back.
            it.window?.setBackgroundDrawable(ColorDrawable(0))
            val params=it.window?.attributes
            params?.width = WindowManager.LayoutParams.WRAP_CONTENT //宽度
            it.window?.attributes=params //重新赋值
        }
        return this
    }








}
