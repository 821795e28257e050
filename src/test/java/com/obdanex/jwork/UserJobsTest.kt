/*
 * The tests drive the app end to end through AppDriver: login gives the home screen, router opens
 * a screen by its j-work path, next returns the activity that was started, and waitUntil polls
 * while network and database work finishes. The backend fake answers the app and keeps a store, so
 * tests check that store after their taps. Room is read off the main thread through rows.
 */
package com.obdanex.jwork

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Switch
import androidx.appcompat.app.AlertDialog
import com.obdanex.jwork.AppDriver.backend
import com.obdanex.jwork.AppDriver.login
import com.obdanex.jwork.AppDriver.mmkv
import com.obdanex.jwork.AppDriver.next
import com.obdanex.jwork.AppDriver.texts
import com.obdanex.jwork.AppDriver.waitUntil
import com.obdanex.jwork.extens.router
import com.obdanex.jwork.extens.userAuthor
import com.obdanex.jwork.model.data.Contact
import com.obdanex.jwork.model.local.AppDatabase
import com.obdanex.jwork.view.auth.LaunchActivity
import com.obdanex.jwork.view.home.MainActivity
import com.obdanex.jwork.view.setting.AboutActivity
import com.obdanex.jwork.view.setting.AgreeActivity
import com.obdanex.jwork.view.setting.NotifyActivity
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

/** User centre, profile, logout, settings, DingTalk binding, help centre and feedback. */
@RunWith(AppTestRunner::class)
class UserJobsTest {
    /**
     * Logs in and opens the user centre through its j-work path, returning the UserActivity that
     * was started.
     */
    private fun userCentre(): UserActivity {
        router(login(), "j-work://m-person")
        return next(UserActivity::class.java)
    }

    @Test
    fun userCentreShowsTheUserAndLogoutEndsTheSession() {
        val user = userCentre()
        // The name appears only after the user data has loaded, so the test polls instead of
        // reading at once.
        waitUntil { texts(user).any { "张三" in it } }
        // The token is read before logout, which empties it, so it can be replayed against the
        // server afterwards.
        val token = mmkv().userAuthor
        user.findViewById<View>(R.id.tvLogout).performClick()
        AppDriver.confirm()
        next(LaunchActivity::class.java)
        assertEquals("", mmkv().userAuthor)
        // Replaying the old token straight to the backend gets 403, so logout ended the session on
        // the server and not only in local storage.
        val old = URL("https://api.service.example:18001/mobile-server/user?number=U10001").openConnection() as HttpURLConnection
        old.setRequestProperty("Authorization", token)
        assertEquals(403, old.responseCode)
    }

    @Test
    fun userCentreShowsTheCachedUserWhenTheServerIsDown() {
        val home = login()
        router(home, "j-work://m-person")
        // This first visit loads and stores the user; the second visit, after the backend stops,
        // can only show the name from that stored copy.
        val first = next(UserActivity::class.java)
        waitUntil { texts(first).any { "张三" in it } }
        backend().stop()
        router(home, "j-work://m-person")
        val cached = next(UserActivity::class.java)
        waitUntil { texts(cached).any { "张三" in it } }
    }

    @Test
    fun userCentreAndSettingsShowTheirTitlesAndTheBackIconLeaves() {
        val user = userCentre()
        assertTrue("个人中心" in texts(AppDriver.bar(user)))
        user.findViewById<View>(R.id.tvSettings).performClick()
        val settings = next(SettingsActivity::class.java)
        val bar = AppDriver.bar(settings)
        assertTrue("设置" in texts(bar))
        // The toolbar's back icon is its ImageButton, and clicking it finishes the settings
        // screen.
        AppDriver.views(bar).first { it is android.widget.ImageButton }.performClick()
        assertTrue(settings.isFinishing)
    }

    @Test
    fun profileShowsTheUsersRecord() {
        val user = userCentre()
        user.findViewById<View>(R.id.vInfo).performClick()
        val info = next(UserInfoActivity::class.java)
        waitUntil { texts(info).any { "信息技术部" in it } }
    }

    /**
     * Opens settings by way of the user centre, reusing a home screen when one is passed in.
     */
    private fun settings(home: MainActivity = login()): SettingsActivity {
        router(home, "j-work://m-person")
        next(UserActivity::class.java).findViewById<View>(R.id.tvSettings).performClick()
        return next(SettingsActivity::class.java)
    }

    /** Counts rows off the main thread, as Room requires. */
    private fun rows(count: (AppDatabase) -> Long): Long =
        Executors.newSingleThreadExecutor().submit<Long> { count(AppDatabase.getInstance(RuntimeEnvironment.getApplication())) }.get()

    @Test
    fun clearingTheCacheEmptiesTheStoredUsersAndContacts() {
        val settings = settings()
        // The block returns 0 only because rows needs a Long; blockingGet waits for the insert, so
        // the contact exists before the cache is cleared.
        rows { it.contactDao().insertContact(Contact("10002", name = "李四", user = "10001", time = 0)).blockingGet(); 0 }
        // Waits until a user row has been stored, so clearing has rows in both tables to remove.
        waitUntil { rows { it.userDao().selectCount() } > 0 }
        settings.findViewById<View>(R.id.tvQlhc).performClick()
        val clear = next(ClearCacheActivity::class.java)
        // Clearing starts only after the screen has set a tag on tvTotal.
        waitUntil { clear.findViewById<View>(R.id.tvTotal).tag != null }
        clear.findViewById<View>(R.id.vClear).performClick()
        waitUntil { AppDriver.toast() == clear.getString(R.string.tips_cache_clear_success) }
        // The two counts summed must be 0, so the user and the contact are both gone.
        assertEquals(0L, rows { it.userDao().selectCount() + it.contactDao().selectCount() })
    }

    @Test
    fun notificationSwitchTurnsPushOffThroughThePushService() {
        val settings = settings()
        settings.findViewById<View>(R.id.tvNotify).performClick()
        val switch = next(NotifyActivity::class.java).findViewById<Switch>(R.id.switchBtn)
        assertTrue(switch.isChecked)
        switch.performClick()
        waitUntil { switch.isEnabled }
        // The default true means this passes only if the push preference was written as false.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("umeng_push", 0).getBoolean("enabled", true))
        settings.findViewById<View>(R.id.tvNotify).performClick()
        // A fresh NotifyActivity shows the switch off, so the setting is read back from where it
        // was saved, not kept by the first screen.
        assertFalse(next(NotifyActivity::class.java).findViewById<Switch>(R.id.switchBtn).isChecked)
    }

    /**
     * Returns the first WebView found depth-first under v, or null.
     */
    private fun web(v: View): WebView? =
        v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { web(g.getChildAt(it)) } }

    @Test
    fun aboutReportsTheNewerVersionAndOpensTheAgreements() {
        val settings = settings()
        settings.findViewById<View>(R.id.tvAbout).performClick()
        val about = next(AboutActivity::class.java)
        assertTrue(texts(about).any { "1.0.0" in it })
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The backend is made to report 9.9.9; the finally block puts back 1.1.0, so later tests
        // see the usual version even if the wait fails.
        backend().setLatestVersion("9.9.9", "99", false, true)
        try {
            about.findViewById<View>(R.id.vCheckUpdate).performClick()
            waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        } finally { backend().setLatestVersion("1.1.0", "2", false, false) }
        // The dialog shows the release notes, and the about screen now shows the new version.
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).any { "新增钉钉绑定" in it })
        assertTrue(texts(about).any { "V9.9.9" in it })
        ShadowDialog.getLatestDialog().dismiss()
        // Each of the two agreement buttons opens AgreeActivity, whose WebView loads the article
        // with the given id and which shows the given title.
        for ((tv, id, title) in listOf(Triple(R.id.tvUseAgree, 21, "用户协议"), Triple(R.id.tvSecretAgree, 22, "隐私政策"))) {
            about.findViewById<View>(tv).performClick()
            val agree = next(AgreeActivity::class.java)
            waitUntil { web(agree.window.decorView)?.let { shadowOf(it).lastLoadedUrl }?.endsWith("/articles/$id") == true }
            assertTrue(title in texts(agree))
        }
    }

    @Test
    fun dingTalkBindsAndUnbinds() {
        val user = userCentre()
        user.findViewById<View>(R.id.tvSettings).performClick()
        next(SettingsActivity::class.java).findViewById<View>(R.id.tvDingDing).performClick()
        val dd = next(DDBindingActivity::class.java)
        waitUntil { dd.findViewById<View>(R.id.tvGo).isEnabled }
        dd.findViewById<View>(R.id.tvGo).performClick()
        // The DingTalk share API delivers its sign-in answer by starting this activity.
        next(com.obdanex.jwork.ddshare.DDShareActivity::class.java)
        // The binding appears in the backend's store under 10001|dingTalk.
        waitUntil { backend().store.bindings.containsKey("10001|dingTalk") }
        AppDriver.confirm() // 钉钉绑定成功
        // A second tap while bound asks to unbind, and after confirming, the entry leaves the
        // backend store.
        dd.findViewById<View>(R.id.tvGo).performClick()
        AppDriver.confirm()
        waitUntil { !backend().store.bindings.containsKey("10001|dingTalk") }
    }
}
