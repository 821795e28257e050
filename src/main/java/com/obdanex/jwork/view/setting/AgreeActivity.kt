/*
 * Reuses the issue-info web page to show a fixed set of documents chosen by numeric id. It
 * replaces the page title with a local one and hides the footer view.
 */
package com.obdanex.jwork.view.setting

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import com.obdanex.jwork.R
import com.obdanex.jwork.LApp
import com.obdanex.jwork.helper.extens.get
import com.obdanex.jwork.lib.activity.BaseActivity
import com.obdanex.jwork.view.help.IssuesInfoActivity

/**
 * 使用协议
 * */
class AgreeActivity : IssuesInfoActivity() {
    /**
     * Maps INFO_ID to a title. The two agreement names come from string resources with the 《 and 》
     * brackets removed.
     */
    private val titles = linkedMapOf<Int, String>().apply {
        put(21, LApp.instance().getString(R.string.use_agree).replace("《", "").replace("》", ""))
        put(22, LApp.instance().getString(R.string.secret_agree).replace("《", "").replace("》", ""))
        put(26, "考勤说明")
        put(27, "假期说明")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<FrameLayout>(R.id.vFoot).visibility = View.GONE
    }

    /**
     * Uses the mapped title for the current id. A null id or one missing from the map falls back
     * to the inherited title.
     */
    override fun webTitle(url: String?, webTitle: String?) =
            model.id.get()?.let { titles[it] } ?: super.webTitle(url, webTitle)

    companion object {
        fun launch(context: Context, id: Int) {
            BaseActivity.launch(context, AgreeActivity::class.java, Bundle().apply {
                putBoolean("WEB_HAS_TITLE", true)
                putInt("INFO_ID", id)
            })
        }
    }
}
