/*
 * Checks a remote endpoint for a newer app build and walks the user through updating it.
 * checkUpdate compares the response with the installed version and can store a version badge in
 * MMKV. It then shows a dialog to install an APK already in the cache, or to download one with
 * doDownload, whose progress dialog leads on to installPackage. The activity must be attached with
 * act() first, because every dialog and the install step use it. The over LiveData turns true
 * wherever the flow ends without an install starting.
 */
package com.obdanex.jwork.view.setting.viewmodel

import android.content.DialogInterface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.MutableLiveData

import com.framework.lib.util.CustomToast
import com.framework.lib.util.ExitUtil
import com.obdanex.jwork.R
import com.obdanex.jwork.common.JsonUtil
import com.obdanex.jwork.extens.GlideDiskCacheFactory
import com.obdanex.jwork.extens.app_version
import com.obdanex.jwork.extens.app_version_tip
import com.obdanex.jwork.helper.extens.async
import com.obdanex.jwork.helper.extens.init
import com.obdanex.jwork.helper.extens.set
import com.obdanex.jwork.helper.extens.toast
import com.obdanex.jwork.lib.activity.BaseActivity
import com.obdanex.jwork.model.remote.Utils
import com.obdanex.jwork.model.remote.api.UpdateService
import com.obdanex.jwork.model.remote.download.DownloadHelper
import com.obdanex.jwork.model.remote.download.DownloadListener
import com.obdanex.jwork.view.auth.LaunchActivity
import com.obdanex.jwork.viewmodel.BaseViewModel
import com.tencent.mmkv.MMKV
import com.yanzhenjie.permission.AndPermission

import java.io.File

class UpdateViewModel(
        private val remote: UpdateService,
        val mmkv: MMKV) : BaseViewModel() {
    /**
     * Starts false and is reset to false on each successful check. It becomes true on error, when
     * the app is up to date, on cancel, on a denied install or on a failed download.
     */
    val over = init(MutableLiveData<Boolean>(), false)
    val version = init(MutableLiveData<String?>(), mmkv.app_version)
    val tip = init(MutableLiveData<Boolean>(), mmkv.app_version_tip)
    /**
     * time holds the last progress-redraw timestamp for the throttle in onProgress. act is
     * nullable, and the success handler stops early while it is unset.
     */
    var time = 0L;var act: BaseActivity<*>? = null
    /**
     * Returns this so the call can be chained before checkUpdate.
     */
    fun act(act: BaseActivity<*>) = this.apply { this.act = act }

    /**
     * Returns the request chain with its success and error side effects attached. The dialogs and
     * MMKV writes happen only when it emits.
     */
    fun checkUpdate(alert: Boolean, toast: Boolean) =
            remote.checkUpdate("android", 8, 2)
                    .async()
                    .doOnSuccess {
                        over set false
                        // The stored badge is cleared before every result is read, so a stale tip
                        // stays gone unless this response sets it again.
                        mmkv.removeValueForKey("app_version")
                        mmkv.removeValueForKey("app_version_tip")

                        val versionName = JsonUtil.getString(it, "versionName", "")
                        val versionCode = JsonUtil.getString(it, "versionCode", "")
                        val fileUrl = JsonUtil.getString(it, "url", "")
                        // A missing forze flag is treated as a normal, optional update.
                        val forze = JsonUtil.getBool(it, "forze") ?: false
                        // Returning here leaves the badge cleared but over still false, since
                        // nothing was decided.
                        val act = act ?: return@doOnSuccess

                        val curVName = Utils.getCurVersion(act)
                        val curVCode = Utils.getCurVCode(act).toString()

                        // Only when Utils.compareTo returns true is an update offered. Otherwise
                        // the check counts as up to date.
                        if (Utils.compareTo(versionCode, curVCode, versionName, curVName)) {
                            val tip = JsonUtil.getBool(it, "tip") ?: false
                            if (tip) {
                                mmkv.app_version_tip = true
                                mmkv.app_version = "V" + Utils.getVersion(versionName)
                                this.tip set true
                                this@UpdateViewModel.version set mmkv.app_version
                            }

                            // With neither alert nor tip requested, the check finishes silently.
                            // Either flag brings up the dialog.
                            if (!alert && !tip) {
                                over set true
                            }
                            else {
                                val cacheDir = GlideDiskCacheFactory.getAppCacheDir(act)
                                val fileDir = cacheDir?.absolutePath ?: ""
                                // The cached APK is named by versionCode, so versionCode "25"
                                // looks for J-Work_25.apk. If the cache directory is null, fileDir
                                // is empty and doDownload ends the flow.
                                val fileName = "J-Work_$versionCode.apk"
                                val file = File(fileDir + File.separator + fileName)
                                val isExist = file.exists()

                                val dialog = AlertDialog.Builder(act, R.style.MDialog)
                                        .setTitle(if (forze) "强制更新" else "更新")
                                        .setMessage(JsonUtil.getString(it, "tips") ?: "检测到有新版本，是否更新？")
                                        .setPositiveButton(if (isExist) "安装" else "更新") { _, _ ->
                                            if (isExist) installPackage(file, forze)
                                            else doDownload(forze, fileUrl, fileDir, fileName)
                                        }.setNegativeButton("取消") { _, _ ->
                                            if (forze) ExitUtil.getInstance().exit()
                                            else over set true
                                        }.setCancelable(false)

                                // A cached file also offers a re-download, which overwrites it
                                // under the same name.
                                if (isExist) dialog.setNeutralButton("重新下载") { _, _ -> doDownload(forze, fileUrl, fileDir, fileName) }

                                // Failures while showing the dialog are swallowed, so nothing
                                // further happens for this check.
                                try {
                                    dialog.create().show()
                                } catch (e: Throwable) {
                                }
                            }
                        }
                        else {
                            over set true
                            if (toast) CustomToast.info(act, "已是最新版本")
                        }
                    }
                    .doOnError {
                        // A failed request ends the flow and clears the stored badge, just as a
                        // success does.
                        over set true
                        mmkv.removeValueForKey("app_version");
                        mmkv.removeValueForKey("app_version_tip")
                    }

    private fun installPackage(file: File, forze: Boolean) {
        AndPermission.with(act)
                .install()
                .file(file)
                .onGranted {
                    // For a forced update the app exits once installation is granted, and it also
                    // exits when installation is denied.
                    if (forze) ExitUtil.getInstance().exit()
                    else if (act?.javaClass?.isAssignableFrom(LaunchActivity::class.java) == true) act?.finish()
                }.onDenied {
                    if (forze) ExitUtil.getInstance().exit()
                    else over set true
                }.start()
    }

    /**
     * The same progress view is moved between dialogs. Detaching it from its old parent first is
     * required, because an Android View can have only one parent. isEnd adds the install button,
     * and forced updates get no cancel button.
     */
    private fun createInstallDialog(forze: Boolean,
                                    pListener: DialogInterface.OnClickListener,
                                    isEnd: Boolean = false,
                                    view: View): AlertDialog {
        (view.parent as? ViewGroup)?.removeAllViews()

        // Requires act to be set. doDownload checks this before creating any dialog.
        val builder = AlertDialog.Builder(act!!, R.style.MDialog)
                .setTitle("下载安装包")
                .setCancelable(false)

        if (isEnd) builder.setPositiveButton("安装", pListener)
        if (!forze) builder.setNegativeButton("取消") { _, _ -> over set true }

        return builder.setView(view).create()
    }

    private fun doDownload(forze: Boolean, fileUrl: String, fileDir: String, fileName: String) {
        // Any empty URL, directory or name ends the flow without downloading.
        if (TextUtils.isEmpty(fileUrl) || TextUtils.isEmpty(fileDir) || TextUtils.isEmpty(fileName)) {
            over set true; return
        }

        val act = act;
        if (act == null) {
            over set true; return
        }

        val view = LayoutInflater.from(act).inflate(R.layout.progress_bar_horizontal, null)
        val bar = view.findViewById<ContentLoadingProgressBar>(R.id.download_process)
        val progressText = view.findViewById<TextView>(R.id.progress)

        // The install button works only once the bar reads exactly 100. Until then it shows a wait
        // message.
        val pListener = DialogInterface.OnClickListener { _, _ ->
            if (bar.progress != 100) {
                this@UpdateViewModel.act?.let { toast(it, 0, "等待下载完成") }
            }
            else installPackage(File(fileDir, fileName), forze)
        }

        var dialog: AlertDialog? = null
        try {
            // The first dialog has no install button. It is replaced when the download finishes.
            dialog = createInstallDialog(forze, pListener, view = view);dialog?.show()
        } catch (e: Throwable) {
        }

        DownloadHelper("https://update-api.example:18001/", object : DownloadListener {
            override fun onStartDownload() {}
            override fun onProgress(progress: Int) {
                try {
                    // Redraws at most once every 200 ms. With time at 0, the first update always
                    // passes, but an update 150 ms after the last is skipped.
                    if (System.currentTimeMillis() - time > 200) {
                        bar.progress = progress
                        progressText.text = "完成$progress%"
                        time = System.currentTimeMillis()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Replaces the progress dialog with one that has an install button, reusing the same
            // view.
            override fun onFinishDownload(file: File) {
                try {
                    dialog?.dismiss()
                    dialog = createInstallDialog(forze, pListener, true, view);dialog?.show()
                } catch (e: Throwable) {
                }

                try {
                    // Forces 100 because the throttle may have skipped the final progress update.
                    // The install button relies on this value.
                    bar.progress = 100;progressText.text = "完成100%"
                    installPackage(file, forze)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFail(ex: Throwable) {
                try {
                    dialog?.dismiss()
                    // The partial file is deleted so a later check does not find it and offer to
                    // install it.
                    over set true;File(fileDir + File.separator + fileName).delete()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }).downloadFile(fileUrl, fileDir, fileName)
    }
}
