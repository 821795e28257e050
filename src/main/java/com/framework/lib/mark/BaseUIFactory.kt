/*
 * Abstract factory for the shared loading view, the yes/no dialog and the loading view's size,
 * which subclasses build from the context given at construction.
 */
package com.framework.lib.mark

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.View

abstract class BaseUIFactory(protected var mContext: Context) {

    public abstract fun createXProgressDialog(): View

    public abstract fun createYesNoDialog(
        context: Context,
        yesText: String?,
        noText: String?,
        message: String,
        titleIcon: Int,
        title: String?,
        listener: DialogInterface.OnClickListener,
    ): Dialog

    public abstract fun getXProgressDialogSize(): Int
}
