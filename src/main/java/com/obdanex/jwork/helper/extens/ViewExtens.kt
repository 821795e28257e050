/*
 * Activity and view helpers: pixel conversions, colour lookup, guarded RxBus registration, toasts
 * chosen by a numeric type, and mapping network errors to toast text. It also tints compound
 * drawables and applies ripple backgrounds while keeping the existing padding.
 */
package com.obdanex.jwork.helper.extens

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.framework.lib.util.CustomToast
import com.obdanex.jwork.lib.activity.BaseActivity
import com.luck.picture.lib.rxbus2.RxBus
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

fun Activity.getCompactColor(colorRes: Int): Int {
    return ContextCompat.getColor(this, colorRes)
}

/**
 * Takes a dimension resource id, not a dp count. `getDimensionPixelOffset` truncates the result.
 */
fun Activity.dpToPx(resID: Int): Int {
    return resources.getDimensionPixelOffset(resID)
}

/**
 * Adding 0.5 rounds the result, e.g. 14 sp at `scaledDensity` 2.0 gives 28.5, which becomes 28.
 */
fun Activity.spToPx(sp: Int): Int {
    return (sp * resources.displayMetrics.scaledDensity + 0.5F).toInt()
}

/**
 * The `isRegistered` check stops a second registration when this is called on every start.
 */
fun BaseActivity<*>.registerBus() {
    if (!RxBus.getDefault().isRegistered(this)) {
        RxBus.getDefault().register(this)
    }
}

@JvmName("registerBusOf")
fun registerBus(activity: BaseActivity<*>) = activity.registerBus()

@JvmName("unRegisterBusOf")
fun unRegisterBus(activity: BaseActivity<*>) = activity.unRegisterBus()

fun BaseActivity<*>.unRegisterBus() {
    if (RxBus.getDefault().isRegistered(this)) {
        RxBus.getDefault().unregister(this)
    }
}

@JvmName("dpToPx2Of")
fun dpToPx2(context: Context, dp: Int) = context.dpToPx2(dp)

/**
 * For example, 10 dp at density 1.5 gives 15.5, which becomes 15.
 */
fun Context.dpToPx2(dp: Int): Int {
    return (dp * resources.displayMetrics.density + 0.5f).toInt()
}

/**
 * Type 0 is info, 1 warning, 2 error and 3 success. Any other value shows nothing.
 */
fun Activity.toast(type: Int = 0, msg: CharSequence) {
    when (type) {
        0 -> CustomToast.info(this, msg)
        1 -> CustomToast.warning(this, msg)
        2 -> CustomToast.error(this, msg)
        3 -> CustomToast.success(this, msg)
    }
}

fun toast(context: Context, type: Int, message: CharSequence) {
    when (type) {
        0 -> CustomToast.info(context, message)
        1 -> CustomToast.warning(context, message)
        2 -> CustomToast.error(context, message)
        3 -> CustomToast.success(context, message)
    }
}

/**
 * A null error does nothing. Timeout and no-connection errors show fixed texts, and other errors
 * show their own message. In every case nothing is shown when `error.message` is null.
 */
fun Activity.dispatchFailure(error: Throwable?) {
    if (error != null) {
        when (error) {
            is SocketTimeoutException -> {
                error.message?.let { toast(2, "网络连接超时") }
            }
            is UnknownHostException, is ConnectException -> error.message?.let {  toast(2, "网络未连接") }
            else -> error.message?.let { toast(2, it) }
        }
    }
}

/**
 * `mutate` keeps the tint from spreading to other drawables that share the same constant state. A
 * null `icon`, or a drawable that fails to load, returns null.
 */
fun setTint(context: Context, @ColorRes color: Int, @DrawableRes icon: Int?): Drawable? {
    return if (icon != null) {
        val drawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, icon)?.mutate() ?: return null)
        DrawableCompat.setTint(drawable, ContextCompat.getColor(context, color))
        drawable
    } else {
        null
    }
}

/**
 * On API 17 and above the relative setter is used, so `left` and `right` act as start and end in
 * RTL layouts. A null slot clears that side.
 */
fun TextView.iconTint(@ColorRes color: Int, @DrawableRes left: Int?, @DrawableRes top: Int?, @DrawableRes right: Int?, @DrawableRes bottom: Int?) {
    if (Build.VERSION.SDK_INT >= 17) {
        this.setCompoundDrawablesRelativeWithIntrinsicBounds(
                setTint(context, color, left),
                setTint(context, color, top),
                setTint(context, color, right),
                setTint(context, color, bottom)
        )
    } else {
        this.setCompoundDrawablesWithIntrinsicBounds(
                setTint(context, color, left),
                setTint(context, color, top),
                setTint(context, color, right),
                setTint(context, color, bottom)
        )
    }
}

/**
 * This only runs when the view has no background. Setting a background can replace the view's
 * padding with the drawable's padding, which is why the padding is saved first and restored
 * afterwards.
 */
fun View.ripple() {
    if (background == null) {
        val outValue = TypedValue()
        val theme = context.theme
        val top = paddingTop
        val bottom = paddingBottom
        val left = paddingLeft
        val right = paddingRight
        if (theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)) {
            setBackgroundResource(outValue.resourceId)
        }
        setPadding(left, top, right, bottom)
    }
}

/**
 * Unlike `ripple`, this always replaces any existing background.
 */
fun View.rippleBorder() {
    val outValue = TypedValue()
    val theme = context.theme
    val top = paddingTop
    val bottom = paddingBottom
    val left = paddingLeft
    val right = paddingRight
    if (theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true)) {
        setBackgroundResource(outValue.resourceId)
    }
    setPadding(left, top, right, bottom)
}

fun Any.logD(msg: String) {
}
