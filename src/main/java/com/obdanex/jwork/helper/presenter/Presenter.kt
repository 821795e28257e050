/*
 * Makes each presenter a View.OnClickListener, so one object can handle clicks for many views.
 */
package com.obdanex.jwork.helper.presenter

import android.view.View

/*Presenter 基类，实现通用事件响应对象。*/
interface Presenter : View.OnClickListener {
    override fun onClick(v: View)
}
