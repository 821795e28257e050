package com.obdanex.jwork

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.obdanex.jwork.AppDriver.backend
import com.obdanex.jwork.AppDriver.click
import com.obdanex.jwork.AppDriver.login
import com.obdanex.jwork.AppDriver.mmkv
import com.obdanex.jwork.AppDriver.next
import com.obdanex.jwork.AppDriver.texts
import com.obdanex.jwork.AppDriver.waitUntil
import com.obdanex.jwork.extens.router
import com.obdanex.jwork.extens.userAuthor
import com.obdanex.jwork.view.auth.LaunchActivity
import com.obdanex.jwork.view.feedback.FeedBackActivity
import com.obdanex.jwork.view.help.HelpCenterActivity
import com.obdanex.jwork.view.help.IssuesInfoActivity
import com.obdanex.jwork.view.setting.AboutActivity
import com.obdanex.jwork.view.setting.ClearCacheActivity
import com.obdanex.jwork.view.setting.DDBindingActivity
import com.obdanex.jwork.view.setting.SettingsActivity
import com.obdanex.jwork.view.user.UserActivity
import com.obdanex.jwork.view.user.UserInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/** User centre, profile, logout, settings, DingTalk binding, help centre and feedback. */
@RunWith(AppTestRunner::class)
class UserJobsTest {
    private fun userCentre(): UserActivity {
        router(login(), "j-work://m-person")
        return next(UserActivity::class.java)
    }

    @Test
    fun userCentreShowsTheUserAndLogoutEndsTheSession() {
        val user = userCentre()
        waitUntil { texts(user).any { "张三" in it } }
        val token = mmkv().userAuthor
        user.findViewById<View>(R.id.tvLogout).performClick()
        AppDriver.confirm()
        next(LaunchActivity::class.java)
        assertFalse(backend().store.tokens.containsKey(token))
        assertEquals("", mmkv().userAuthor)
    }

    @Test
    fun profileShowsTheUsersRecord() {
        val user = userCentre()
        user.findViewById<View>(R.id.vInfo).performClick()
        val info = next(UserInfoActivity::class.java)
        waitUntil { texts(info).any { "信息技术部" in it } }
    }

    @Test
    fun settingsClearTheCacheAndAboutShowsTheVersion() {
        val user = userCentre()
        user.findViewById<View>(R.id.tvSettings).performClick()
        val settings = next(SettingsActivity::class.java)
        settings.findViewById<View>(R.id.tvQlhc).performClick()
        val clear = next(ClearCacheActivity::class.java)
        clear.findViewById<View>(R.id.vClear).performClick()
        settings.findViewById<View>(R.id.tvAbout).performClick()
        val about = next(AboutActivity::class.java)
        waitUntil { texts(about).any { "1.0.0" in it } }
    }

    @Test
    fun feedbackIsSubmittedWithItsRating() {
        val user = userCentre()
        user.findViewById<View>(R.id.tvHelp).performClick()
        next(HelpCenterActivity::class.java).findViewById<View>(R.id.feedback).performClick()
        val fb = next(FeedBackActivity::class.java)
        fb.findViewById<EditText>(R.id.et).setText("打卡页面很好用")
        assertTrue(texts(fb).any { "7" in it })
        fb.findViewById<View>(R.id.rb1).performClick()
        fb.findViewById<View>(R.id.tvSubmit).performClick()
        waitUntil { backend().store.feedback.any { it.content == "打卡页面很好用" } }
    }

    @Test
    fun dingTalkBindsAndUnbinds() {
        val user = userCentre()
        user.findViewById<View>(R.id.tvSettings).performClick()
        next(SettingsActivity::class.java).findViewById<View>(R.id.tvDingDing).performClick()
        val dd = next(DDBindingActivity::class.java)
        waitUntil { dd.findViewById<View>(R.id.tvGo).isEnabled }
        dd.findViewById<View>(R.id.tvGo).performClick()
        next(com.obdanex.jwork.ddshare.DDShareActivity::class.java)
        waitUntil { backend().store.bindings.containsKey("10001|dingTalk") }
        AppDriver.confirm() // 钉钉绑定成功
        dd.findViewById<View>(R.id.tvGo).performClick()
        AppDriver.confirm()
        waitUntil { !backend().store.bindings.containsKey("10001|dingTalk") }
    }
}
