/*
 * Shows a local document inside this activity using the Tencent TbsReaderView. launch packs a
 * display name and a file path into the start bundle. initView reads them back, sets the title,
 * and asks the reader through preOpen whether the file's extension is supported. It then either
 * opens the file through displayFile or shows a toast and closes. displayFile hands the reader the
 * absolute file path plus a scratch folder under external storage. The reader view is created in
 * initView and stopped in onDestroy, so initView must run first.
 */
package com.obdanex.jwork.view.web

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.widget.FrameLayout
import com.obdanex.jwork.R
import com.obdanex.jwork.databinding.ActivityTabViewBinding
import com.obdanex.jwork.helper.extens.toast
import com.obdanex.jwork.lib.activity.BaseActivity
import com.tencent.smtt.sdk.TbsReaderView
import java.io.File

class TbsViewActivity : BaseActivity<ActivityTabViewBinding>() {
    private lateinit var mTbsReaderView: TbsReaderView

    override fun getLayoutId(): Int {
        return R.layout.activity_tab_view
    }

    override fun initView() {
        try {
            // The reader's callback only prints its event arguments; any exception during setup is
            // caught below and only logged.
            mTbsReaderView =
                TbsReaderView(this) { integer, o, o1 -> println("$integer, $o, $o1") }
            findViewById<FrameLayout>(R.id.content).addView(mTbsReaderView, FrameLayout.LayoutParams(-1, -1))
            intent.getStringExtra("name")?.let(this::setTitle)
            // A missing path becomes an empty string, whose extension is "", before preOpen checks
            // it.
            intent.getStringExtra(KEY_FILE_PATH).let { filePath ->
                val bool: Boolean =
                    mTbsReaderView.preOpen(this@TbsViewActivity.getFileType(filePath.orEmpty()), false)
                if (bool) {
                    this@TbsViewActivity.displayFile(filePath, null)
                } else {
                    toast(2, "不支持打开的文件格式")
                    finish()
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * 使用自己TBS解析页面打开 file
     * */
    @SuppressLint("SdCardPath")
    private fun displayFile(path: String?, type: String?) {
        if (path != null) {
            try {
                val localFile = File(path)
                // Scratch folder handed to the reader; mkdir creates only this last folder level,
                // not missing parents.
                val tempPath = "${Environment.getExternalStorageDirectory().absolutePath}/TbsReaderTemp"
                val tempFile = File(tempPath)
                if (!tempFile.exists()) {
                    tempFile.mkdir()
                }
                // The reader receives both paths through one bundle, under the keys filePath and
                // tempPath.
                Bundle().apply {
                    this.putString("filePath", localFile.absolutePath)
                    this.putString("tempPath", tempPath)
                    this@TbsViewActivity.mTbsReaderView.openFile(this)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        } else {
            toast(0, "文件路径无效！")
        }
    }

    /**
     * Returns the text after the last dot, e.g. "report.docx" gives "docx" and "a.tar.gz" gives
     * "gz"; empty input or a name with no dot gives "".
     */
    private fun getFileType(paramString: String): String {
        if (TextUtils.isEmpty(paramString)) {
            return ""
        }
        println("paramString:$paramString")
        val i: Int = paramString.lastIndexOf('.')

        return if (i <= -1) {
            ""
        } else {
            paramString.substring(i + 1)
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        mTbsReaderView.onStop()
    }

    companion object {
        /**
         * These keys must match what initView reads: "name" for the title and KEY_FILE_PATH for
         * the document path.
         */
        fun launch(cxt: Context, name: String, path: String) {
            BaseActivity.launch(cxt, TbsViewActivity::class.java, Bundle().apply {
                putString("name", name)
                putString(KEY_FILE_PATH, path)
            })
        }

        private const val KEY_FILE_PATH = "file_path"
    }
}
