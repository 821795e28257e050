/*
 * An abstract base activity that sets up the toolbar from a per-activity settings object, shows
 * two kinds of loading indicator, and hides the soft keyboard when a tap lands outside registered
 * input views. onCreate builds a fresh BaseToolbarAttribute and passes it to the overridable
 * onInitToolbarAttribute hook. setupToolbar later reads those flags to install the navigation icon
 * and the title, so it must run after onCreate. The overlay progress view is created once through
 * a BaseUIFactory and afterwards only toggled, with a counter so that nested show calls need the
 * same number of dismiss calls. Edit texts collected by editTextInputManager are copied into an
 * active list on resume and removed on pause, and dispatchTouchEvent looks only at that active
 * list.
 */
package com.framework.lib.mark

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.framework.lib.R

/**
 * Activity基类
 */

abstract class XBaseActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate, so reading mToolbar or calling setTitle before onCreate throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mToobarAttribute: BaseToolbarAttribute
    /**
     * Counts outstanding showXProgressDialog calls; it is decremented only while the overlay is
     * showing.
     */
    private var mXProgressDialogShowCount: Int = 0
    private var mIsXProgressDialogShowing: Boolean = false
    /**
     * Once true, mViewXProgressDialog has been initialized and added to the content view.
     */
    private var mIsXProgressAdded: Boolean = false
    private lateinit var mViewXProgressDialog: View
    private var mBaseUIFactory: BaseUIFactory? = null
    private var mProgressDialog: ProgressDialog? = null
    /**
     * Active views checked by dispatchTouchEvent; filled only between onResume and onPause.
     */
    private val mInputEditTextManager = arrayListOf<View>()
    /**
     * Registered views that persist across pause and resume; they are copied into the active list
     * on each resume.
     */
    private val mEditTextManager = arrayListOf<View>()

    companion object {
        // Starts cls with a plain intent that carries no flags or extras.
        fun launch(cxt: Context, cls: Class<*>) {
            cxt.startActivity(Intent(cxt, cls))
        }
    }

    protected val mToolbar: Toolbar?
        get() {
            // Returns the stored toolbar only when mHasToolbar is set; otherwise it returns null.
            if (mToobarAttribute.mHasToolbar) {
                return mToobarAttribute.mToolbar
            }
            return null
        }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mToobarAttribute = BaseToolbarAttribute()
        // The hook runs inside this onCreate, so a subclass that calls super.onCreate first sees
        // the attributes already filled in.
        onInitToolbarAttribute(mToobarAttribute)
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        // Registering here and removing in onPause means the keyboard check applies only while the
        // activity is in the foreground.
        registerEditTextInputManager(mEditTextManager)
    }

    @CallSuper
    override fun onPause() {
        super.onPause()
        unRegisterEditTextInputManager(mEditTextManager)
    }

    protected fun setupToolbar(toolbar: Toolbar?) {
        if (toolbar == null) {
            return
        }
        setSupportActionBar(toolbar)
        // The navigation listener is installed only together with the icon; when navigation is
        // disabled the toolbar keeps its defaults.
        if (mToobarAttribute.mHasNavigationIcon) {
            toolbar.navigationIcon = mToobarAttribute.mNavigationIcon
            toolbar.setNavigationOnClickListener(mToobarAttribute.mNavigationOnClickListener)
        }
        setupTitle(toolbar)
    }

    override fun setTitle(title: CharSequence) {
        mToobarAttribute.mTitleTxt = title
        // Re-renders only if the attributes already hold a toolbar; otherwise the text waits until
        // setupToolbar calls setupTitle.
        mToobarAttribute.mToolbar?.let {
            setupTitle(it)
        }
    }

    private fun setupTitle(toolbar: Toolbar) {
        if (mToobarAttribute.mHasTitle) {
            // START and LEFT use the toolbar's own title. CENTER uses a separate TextView found by
            // tag, and any other gravity leaves the title untouched.
            if (mToobarAttribute.mTitleGravity == Gravity.START || mToobarAttribute.mTitleGravity == Gravity.LEFT) {
                toolbar.title = mToobarAttribute.mTitleTxt
            } else if (mToobarAttribute.mTitleGravity == Gravity.CENTER) {
                val tv = toolbar.findViewWithTag<TextView>("app_title_tag")
                if (tv != null) {
                    tv.text = mToobarAttribute.mTitleTxt
                    tv.setTextColor(mToobarAttribute.mTitleTxtColor)
                } else {
                    // Clears the built-in title and disables it on the action bar so it is not
                    // drawn beside the centered view. The view is tagged, so later calls update it
                    // instead of adding another.
                    toolbar.title = ""
                    val newTv = initTitleView()
                    newTv.text = mToobarAttribute.mTitleTxt
                    newTv.setTextColor(mToobarAttribute.mTitleTxtColor)
                    newTv.tag = "app_title_tag"
                    newTv.layoutParams = Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
                    toolbar.addView(newTv)
                    supportActionBar?.setDisplayShowTitleEnabled(false)
                }

            }
        } else {
            // With the title turned off, both the action bar title display and the toolbar text
            // are cleared.
            supportActionBar?.setDisplayShowTitleEnabled(false)
            toolbar.title = ""
        }
    }

    /**
     * Builds an 18sp, single-line title that is ellipsized at the end and has a light grey shadow;
     * the caller sets its text and color.
     */
    private fun initTitleView(): TextView {
        val txtTitle = TextView(this)
        txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        txtTitle.setShadowLayer(1f, 1f, -1.5f, Color.argb(255, 203, 203, 203))
        txtTitle.gravity = Gravity.CENTER
        txtTitle.setSingleLine(true)
        txtTitle.ellipsize = TextUtils.TruncateAt.END
        return txtTitle
    }


    @CallSuper
    protected open fun onInitToolbarAttribute(toolbarAttribute: BaseToolbarAttribute) {
        // Text, icon and listener that the subclass set before calling super are kept, but gravity
        // is forced to CENTER and color is overwritten. For example, a preset title "Orders"
        // becomes setTitleAttr(mHasTitle, CENTER, "Orders"), and with no preset the activity's own
        // title is used. If the icon is enabled and icon_back does not resolve, setNavigation
        // throws.
        if (mToobarAttribute.mHasToolbar) {
            mToobarAttribute.setTitleAttr(mToobarAttribute.mHasTitle, Gravity.CENTER, mToobarAttribute.mTitleTxt?.toString()
                    ?: getTitle().toString() + "")
            mToobarAttribute.setTitleTxtColor(ContextCompat.getColor(this@XBaseActivity, R.color.c_title))
            mToobarAttribute.setNavigation(mToobarAttribute.mHasNavigationIcon, mToobarAttribute.mNavigationIcon
                    ?: ContextCompat.getDrawable(this@XBaseActivity, R.drawable.icon_back),
                    toolbarAttribute.mNavigationOnClickListener
                            ?: View.OnClickListener { onBackPressed() })
        }
    }

    /**
     * Reuses a single indeterminate dialog that cannot be cancelled.
     */
    protected fun showProgressDialog() {
        showProgressDialog(null, null)
    }

    protected fun showProgressDialog(strTitle: String?, strMessage: String?) {
        //-- 如果已经显示了，则不显示了
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog.show(this, strTitle, strMessage, true, false)
        }
        if (mProgressDialog != null) {
            // The title is replaced only when it is non-null, but the message is always replaced,
            // even with null.
            if (strTitle != null) {
                mProgressDialog!!.setTitle(strTitle)
            }
            mProgressDialog!!.setMessage(strMessage)
        }
    }

    fun dismissProgressDialog() {
        try {
            // Clearing the reference makes the next showProgressDialog create a new dialog;
            // exceptions from dismiss are ignored.
            mProgressDialog?.dismiss()
            mProgressDialog = null
        } catch (e: Exception) {
            //-- 忽略关闭对话框时的异常
        }
    }

    /**
     * Creates the factory lazily and caches it. A provided class needs a constructor that takes
     * Context, and any reflection failure falls back to SimpleBaseUIFactory.
     */
    private fun initBaseUIFactory() {
        if (mBaseUIFactory == null) {
            val cls = BaseUIProvider.getBaseUIFactoryClass()
            if (cls == null) {
                mBaseUIFactory = SimpleBaseUIFactory(this)
            } else {
                try {
                    val constructor = cls.getDeclaredConstructor(Context::class.java)
                    mBaseUIFactory = constructor.newInstance(this) as BaseUIFactory
                } catch (e: Exception) {
                    e.printStackTrace()
                    mBaseUIFactory = SimpleBaseUIFactory(this)
                }

            }
        }
    }

    /**
     * Every call raises the count, even when the overlay is already visible. For example, show,
     * show, dismiss leaves the count at 1 and the overlay visible; a second dismiss brings it to 0
     * and hides it.
     */
    fun showXProgressDialog() {
        //-- 考虑多次show，需要dismiss一样次数
        mXProgressDialogShowCount++
        if (mIsXProgressDialogShowing) {
            //-- 当前已经显示，则不需要在需了
            return
        }

        if (mIsXProgressAdded) {
            mViewXProgressDialog.visibility = View.VISIBLE
            mIsXProgressDialogShowing = true
        } else {
            // On the first call the factory view is added as a centered square of
            // getXProgressDialogSize on each side; later calls only change its visibility.
            initBaseUIFactory()
            val view = mBaseUIFactory!!.createXProgressDialog()
            val progressSize = mBaseUIFactory!!.getXProgressDialogSize()
            val params = FrameLayout.LayoutParams(progressSize, progressSize)
            params.gravity = Gravity.CENTER
            addContentView(view, params)
            mViewXProgressDialog = view
            mIsXProgressDialogShowing = true
            mIsXProgressAdded = true
        }


    }

    fun dismissXProgressDialog() {
        // When nothing is showing, dismiss does nothing and leaves the count unchanged.
        if (mIsXProgressDialogShowing) {
            mXProgressDialogShowCount--
            if (mXProgressDialogShowCount == 0) {
                mViewXProgressDialog.visibility = View.GONE
                mIsXProgressDialogShowing = false
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (mInputEditTextManager.size > 0) {
            // Only ACTION_DOWN is checked. The keyboard is hidden before the event is dispatched,
            // so a tap on an unregistered view still closes it.
            if (MotionEvent.ACTION_DOWN == ev.action) {
                val eventX = ev.rawX.toInt()
                val eventY = ev.rawY.toInt()
                var isHidenSoftInput = true
                val rect = Rect()
                val location = IntArray(2)
                for (e in mInputEditTextManager) {
                    e.getGlobalVisibleRect(rect)
                    e.getLocationOnScreen(location)
                    // getGlobalVisibleRect gives window-relative coordinates, so the rect is moved
                    // to the on-screen position to match rawX and rawY. Example: a view at screen
                    // (40, 300) with a visible size of 200x50 gives (40,300)-(240,350), so a tap
                    // at (100, 320) keeps the keyboard open.
                    rect.offsetTo(location[0], location[1])
                    if (rect.contains(eventX, eventY)) {
                        isHidenSoftInput = false
                        break
                    }
                }
                if (isHidenSoftInput) {
                    // Any view in the window supplies a valid window token, so the first view is
                    // enough.
                    hidenSoftInput(mInputEditTextManager[0])
                }
            }
        }
        // Exceptions and Errors thrown during normal dispatch are printed, and the touch is
        // reported as not consumed.
        try {
            return super.dispatchTouchEvent(ev)
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: Error) {
            e.printStackTrace()
        }

        return false
    }

    fun showSoftInput(et: View?) {
        if (et == null) {
            return
        }

        try {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The keyboard is hidden and then shown again for the given view; a null view does
            // nothing.
            imm.hideSoftInputFromWindow(et.windowToken, 0)
            imm.showSoftInput(et, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    protected fun hidenSoftInput(et: View?) {
        if (et == null) {
            return
        }
        try {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(et.windowToken, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * @param editText 需要进行管理的editText
     */
    protected fun editTextInputManager(editText: EditText) {
        // Duplicates are ignored. A view registered after onResume takes effect only on the next
        // resume.
        if (mEditTextManager.indexOf(editText) == -1) {
            mEditTextManager.add(editText)
        }
    }

    private fun registerEditTextInputManager(editTexts: ArrayList<View>) {
        for (et in editTexts) {
            // The contains check keeps each view in the active list at most once across repeated
            // resumes.
            if (!mInputEditTextManager.contains(et)) {
                mInputEditTextManager.add(et)
            }
        }
    }

    private fun unRegisterEditTextInputManager(editTexts: ArrayList<View>) {
        for (et in editTexts) {
            // Removes only the registered views; removing a view that is absent has no effect.
            mInputEditTextManager.remove(et)
        }
    }

    override fun onDestroy() {
        // The progress dialog is dismissed before super.onDestroy, and both lists are cleared
        // afterwards.
        dismissProgressDialog()
        super.onDestroy()
        mEditTextManager.clear()
        mInputEditTextManager.clear()
    }

    /**
     * Defaults enable the toolbar, title and navigation icon with LEFT gravity; the setters return
     * this so calls can be chained.
     */
    class BaseToolbarAttribute {
        var mHasToolbar = true
        var mHasTitle = true
        var mHasNavigationIcon = true
        var mTitleTxt: CharSequence? = null
        var mTitleTxtColor: Int = 0
        var mTitleGravity = Gravity.LEFT
        var mNavigationIcon: Drawable? = null
        var mNavigationOnClickListener: View.OnClickListener? = null
        /**
         * Read by mToolbar and setTitle; setupToolbar does not assign this field.
         */
        var mToolbar: Toolbar? = null

        fun setHasToolbar(ishas: Boolean): BaseToolbarAttribute {
            mHasToolbar = ishas
            return this
        }

        /**
         *
         * @param hastitle 是否显示标题
         * @param gravity  标题位置
         * @param title    标题内容
         * @return 返回BaseToolbarAttribute
         */
        fun setTitleAttr(hastitle: Boolean, gravity: Int, title: String): BaseToolbarAttribute {
            mHasTitle = hastitle
            if (hastitle) {
                // Only LEFT and CENTER are accepted here, so START throws even though setupTitle
                // would handle it.
                if (gravity != Gravity.LEFT && gravity != Gravity.CENTER) {
                    throw RuntimeException("Not support gravity")
                }
                mTitleGravity = gravity
                setTitleSequence(title)
            } else {
                // Turning the title off also drops its text.
                mTitleTxt = null
            }
            return this
        }

        fun setTitleSequence(title: String) {
            mTitleTxt = title
        }

        /**
         * 需要在onInitToolbarAttribute之后调用，否则会导致设置不生效
         *
         * @param color 标题颜色
         * @return 返回BaseToolbarAttribute
         */
        fun setTitleTxtColor(@ColorInt color: Int): BaseToolbarAttribute {
            mTitleTxtColor = color
            return this
        }

        fun setNavigation(hasnav: Boolean, navicon: Drawable?, listener: View.OnClickListener?): BaseToolbarAttribute {
            mHasNavigationIcon = hasnav
            if (hasnav) {
                // An enabled icon must not be null, and a null listener keeps the previously set
                // one.
                if (navicon == null) {
                    throw RuntimeException("Navigation can not be null!")
                }
                mNavigationIcon = navicon
                if (listener != null) {
                    mNavigationOnClickListener = listener
                }
            } else {
                // Disabling navigation clears both the icon and the listener.
                mNavigationIcon = null
                mNavigationOnClickListener = null
            }
            return this
        }
    }
}
