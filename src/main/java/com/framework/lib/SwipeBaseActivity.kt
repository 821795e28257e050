package com.framework.lib

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.framework.lib.mark.BaseUIProvider
import com.framework.lib.mark.SimpleBaseUIFactory
import com.framework.lib.mark.XBaseActivity
import com.framework.lib.util.ExitUtil


/**
 * Activity base with swipe-back: a swipe from the left edge over a third of the width finishes the
 * activity while mSwipeBackFinish is true. Every live activity is kept in ExitUtil, the toolbar
 * with id "toolbar" in the content becomes the activity's toolbar (a screen whose content holds none
 * gets one above the content view), and yes/no dialogs come from the framework's UI factory.
 */
abstract class SwipeBaseActivity : XBaseActivity() {
    @JvmField
    var mSwipeBackFinish = true
    private var swipeStartX = -1f

    fun setMSwipeBackFinish(finish: Boolean) {
        mSwipeBackFinish = finish
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ExitUtil.instance.addActivity(this)
    }

    override fun onDestroy() {
        ExitUtil.instance.remove(this)
        super.onDestroy()
    }

    override fun onContentChanged() {
        super.onContentChanged()
        if (!mToobarAttribute.mHasToolbar || mToobarAttribute.mToolbar != null) return
        val toolbar = findViewById<View?>(R.id.toolbar) as? Toolbar ?: toolbarAboveContent()
        mToobarAttribute.mToolbar = toolbar
        setupToolbar(toolbar)
    }

    /** A toolbar put before the window's content view, outside the layout the content binds. */
    private fun toolbarAboveContent(): Toolbar {
        val content = findViewById<View>(android.R.id.content)
        val parent = content.parent as ViewGroup
        return Toolbar(this).also {
            it.setBackgroundResource(R.color.colorPrimary)
            parent.addView(it, parent.indexOfChild(content), ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (mSwipeBackFinish) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN ->
                    swipeStartX = if (ev.x < 24 * resources.displayMetrics.density) ev.x else -1f
                MotionEvent.ACTION_UP -> if (swipeStartX >= 0 && ev.x - swipeStartX > window.decorView.width / 3) {
                    swipeStartX = -1f
                    finish()
                    return true
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    @JvmName("editTextInputManagerOf")
    protected fun EditText.editTextInputManager() = editTextInputManager(this)

    fun newAlertDialogBuilder() = AlertDialog.Builder(this)

    /**
     * A dialog with a message, a positive and (when noText is not null) a negative button; one
     * listener hears both.
     */
    fun showYesOrNoDialog(title: String?, yesText: String?, noText: String?, message: String,
                          listener: DialogInterface.OnClickListener? = null, titleIcon: Int? = null,
                          canceledOnTouchOutside: Boolean = true) {
        val factory = BaseUIProvider.baseUIFactoryClass
            ?.let { runCatching { it.getDeclaredConstructor(Context::class.java).newInstance(this) }.getOrNull() }
            ?: SimpleBaseUIFactory(this)
        val dialog = factory.createYesNoDialog(this, yesText, noText, message, titleIcon ?: 0, title,
            listener ?: DialogInterface.OnClickListener { _, _ -> })
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
        dialog.show()
    }

    fun showYesOrNoDialog(title: String?, yesText: String?, noText: String?, message: String,
                          listener: DialogInterface.OnClickListener) =
        showYesOrNoDialog(title, yesText, noText, message, listener, null, true)
}
