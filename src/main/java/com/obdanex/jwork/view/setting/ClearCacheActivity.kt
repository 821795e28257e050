/*
 * Shows the combined size of the image disk cache and the local database, and lets the user clear
 * both along with cookies. On create, a background Single computes and formats that total, then
 * stores the formatted string in tvTotal's tag. setBtn enables the clear button only while that
 * tag is set and differs from the formatted zero. Clicking clear spins an icon, disables the
 * button, clears off the main thread, and then resets the tag to the formatted zero.
 */
package com.obdanex.jwork.view.setting

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import com.obdanex.jwork.R
import com.obdanex.jwork.databinding.ActivityClearCacheBinding
import com.obdanex.jwork.extens.GlideDiskCacheFactory
import com.obdanex.jwork.helper.extens.async
import com.obdanex.jwork.helper.extens.bindLifeCycle
import com.obdanex.jwork.helper.extens.toast
import com.obdanex.jwork.lib.activity.BaseActivity
import com.obdanex.jwork.lib.web.CookiesUtil
import com.obdanex.jwork.model.local.AppDatabase
import io.reactivex.Single
import kotlinx.android.synthetic.main.activity_clear_cache.*
import org.koin.android.ext.android.inject

class ClearCacheActivity : BaseActivity<ActivityClearCacheBinding>() {

    private val db by inject<AppDatabase>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.presenter = this

        // Until the background size computation finishes, the total is shown with an empty size.
        tvTotal.text = String.format(getString(R.string.cache_total), "")
        tvTips.text = String.format(
            getString(R.string.clear_cache_tips), getString(R.string.app_name)
        )
        val single = Single.create<String> {
            val cacheSize = GlideDiskCacheFactory.getCacheSize(GlideDiskCacheFactory.getCacheDir(this))
            val dbSize = db.dbSize()
            it.onSuccess(GlideDiskCacheFactory.getFormatSize((cacheSize + dbSize).toDouble()))
        }
        single.async().doOnSuccess {
            tvTotal.text = String.format(getString(R.string.cache_total), it)
            // setBtn and onClick compare this tag with getFormatSize(0.0), so both sides must
            // format zero identically.
            tvTotal.tag = it
            setBtn()
        }.bindLifeCycle(this).subscribe({
        }, {
        })
    }

    fun setBtn() {
        vClear.isEnabled =
            tvTotal.tag != null && tvTotal.tag != GlideDiskCacheFactory.getFormatSize(0.0)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.vClear -> {
                if (!v.isEnabled) return
                // This repeats setBtn's rule, so a button still enabled from an earlier state
                // shows the empty-cache toast instead of clearing.
                if (tvTotal.tag == null ||
                    tvTotal.tag == GlideDiskCacheFactory.getFormatSize(0.0)
                ) {
                    toast(
                        0,
                        getString(R.string.tips_cache_empty)
                    )
                    setBtn()
                    return
                }
                iv.visibility = View.VISIBLE
                // Spins the icon one full turn every 800 ms at constant speed while the clearing
                // runs.
                ObjectAnimator.ofFloat(iv, "rotation", 0f, 359f).apply {
                    repeatCount = ValueAnimator.INFINITE
                    interpolator = LinearInterpolator()
                    duration = 800
                    start()
                }
                v.isEnabled = false
                tv.text = "清理中"
                // The start time is taken before clearing begins; the same variable later holds
                // the delay.
                var time = System.currentTimeMillis()
                // Clears the database, then cookies, then the image disk cache; the empty string
                // only signals completion.
                val single = Single.create<String> {
                    db.clear()
                    CookiesUtil.clearCookies(false)
                    GlideDiskCacheFactory.clearImageAllCache(this)
                    it.onSuccess("")
                }
                single.async().doOnSuccess {
                    // Delay the result by the elapsed clearing time, unless it took over 3 seconds
                    time = System.currentTimeMillis() - time
                    time = if (time > 3000) 0 else time
                    // If clearing takes 1200 ms, the reset runs 1200 ms later; if it takes 3500
                    // ms, it runs at once.
                    runDelayed({
                        tvTotal.text = String.format(
                            getString(R.string.cache_total), "0B"
                        )
                        // With the tag set to the formatted zero, the setBtn call below disables
                        // the button again right after it was re-enabled.
                        tvTotal.tag = GlideDiskCacheFactory.getFormatSize(0.0)
                        iv.visibility = View.GONE
                        v.isEnabled = true
                        tv.text = "清理缓存"
                        toast(
                            3,
                            getString(R.string.tips_cache_clear_success)
                        )
                        setBtn()
                    }, time)
                }.doOnError {
                }.bindLifeCycle(this).subscribe({
                }, {
                })
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_clear_cache
}
