/*
 * Explains why permissions are needed before a request continues. It lists the permissions by
 * readable name in a system dialog that cannot be cancelled. The positive button resumes the
 * pending request through the executor, and the negative button cancels it.
 */
package com.obdanex.jwork.lib.permission

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import com.obdanex.jwork.R
import com.yanzhenjie.permission.Permission
import com.yanzhenjie.permission.Rationale
import com.yanzhenjie.permission.RequestExecutor

/**
 * <p>**描述** 默认权限弹窗 </p>
 **/
class RuntimeRationale : Rationale<List<String>> {
    override fun showRationale(context: Context, permissions: List<String>, executor: RequestExecutor) {

        // Permission.transformText turns raw permission strings into display names, which are
        // joined one per line into the rationale_tips text.
        val list = Permission.transformText(context, permissions)
        val message = context.getString(R.string.rationale_tips, TextUtils.join("\n", list))
        // The dialog cannot be cancelled, so it closes only through one of the two buttons, and
        // each button resolves the executor.
        AlertDialog.Builder(context)
            .setCancelable(false)
            .setTitle(R.string.permission_title)
            .setMessage(message)
            .setPositiveButton(R.string.ok, object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {
                    executor.execute()
                }
            })
            .setNegativeButton(R.string.cancel, object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {
                    executor.cancel()
                }
            })
            .show()

    }
}
