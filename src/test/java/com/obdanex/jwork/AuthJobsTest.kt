/*
 * Covers launch, sign-in and session rules end to end: each test opens real screens through
 * AppDriver against backend(), whose store records SMS codes, issued tokens, reported events and
 * requests. Assertions read back both that store and the app's MMKV, where a login writes empNo,
 * userCode and userAuthor.
 */
package com.obdanex.jwork

import android.app.Dialog
import android.content.DialogInterface
import android.os.Environment
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.obdanex.jwork.AppDriver.backend
import com.obdanex.jwork.AppDriver.login
import com.obdanex.jwork.AppDriver.mmkv
import com.obdanex.jwork.AppDriver.next
import com.obdanex.jwork.AppDriver.open
import com.obdanex.jwork.AppDriver.texts
import com.obdanex.jwork.AppDriver.waitUntil
import com.obdanex.jwork.extens.empNo
import com.obdanex.jwork.extens.userAuthor
import com.obdanex.jwork.extens.userCode
import com.obdanex.jwork.view.auth.AuthActivity
import com.obdanex.jwork.view.auth.LaunchActivity
import com.obdanex.jwork.view.auth.LoginActivity
import com.obdanex.jwork.view.home.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import com.obdanex.jwork.extens.GlideDiskCacheFactory
import org.robolectric.RuntimeEnvironment

/** Start, update check, SMS and password login, session expiry, events and the crash log. */
@RunWith(AppTestRunner::class)
class AuthJobsTest {
    /**
     * Waits until a dialog is showing and returns the latest one, whichever screen opened it.
     */
    private fun dialog(): Dialog {
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun smsLoginStoresTheSessionAndTheNextStartGoesHome() {
        // Without a stored session the launch screen goes on to AuthActivity; next fails if
        // another screen starts instead.
        val auth = open(LaunchActivity::class.java).let { next(AuthActivity::class.java) }
        auth.findViewById<EditText>(R.id.phone).setText("13800000001")
        auth.findViewById<android.view.View>(R.id.tvSms).performClick()
        waitUntil { backend().store.lastSmsCode("13800000001") != null }
        // A code other than the one the backend recorded, so the login is refused and its toast is
        // awaited; on a timeout, waitUntil's message includes the last toast.
        auth.findViewById<EditText>(R.id.smscode).setText("000000")
        auth.findViewById<android.view.View>(R.id.tvLogin).performClick()
        waitUntil { "验证码错误" in AppDriver.toast() }

        // login() clears the stored code, requests a new one and enters that one, so the failed
        // try above does not interfere.
        login()
        assertEquals("10001", mmkv().empNo)
        assertEquals("U10001", mmkv().userCode)
        // The stored userAuthor must be a token the backend actually issued.
        assertTrue(backend().store.tokens.containsKey(mmkv().userAuthor))
        // With the session stored, the launch screen goes straight to MainActivity and reports an
        // APP_START event carrying the employee number.
        open(LaunchActivity::class.java)
        next(MainActivity::class.java)
        assertTrue(backend().store.events.any { it["eventId"] == "APP_START" && it["userId"] == "10001" })
    }

    @Test
    fun passwordLoginGoesHomeAndAWrongPasswordSaysWhy() {
        backend()
        val login = open(LoginActivity::class.java)
        login.findViewById<EditText>(R.id.username).setText("zhangsan")
        login.findViewById<EditText>(R.id.password).setText("wrong-pass")
        login.findViewById<android.view.View>(R.id.tvLogin).performClick()
        waitUntil { "密码" in AppDriver.toast() }
        login.findViewById<EditText>(R.id.password).setText("jwork123")
        login.findViewById<android.view.View>(R.id.tvLogin).performClick()
        next(MainActivity::class.java)
        assertEquals("10001", mmkv().empNo)
    }

    @Test
    fun newerVersionOffersTheUpdateAndDownloadsTheApk() {
        // The backend offers version 9.9.9 with code 99; the finally restores 1.1.0 and code 2 so
        // later tests see no update even when this one fails.
        backend().setLatestVersion("9.9.9", "99", false, true)
        try { offerAndDownload() } finally { backend().setLatestVersion("1.1.0", "2", false, false) }
    }

    private fun offerAndDownload() {
        open(LaunchActivity::class.java)
        val offer = dialog() as AlertDialog
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The download's file name carries the version code, 99, and lies in the app's cache
        // directory.
        val apk = File(GlideDiskCacheFactory.getAppCacheDir(RuntimeEnvironment.getApplication()), "J-Work_99.apk")
        // Both conditions are needed: bytes have been written, and the dialog's positive button
        // has been relabelled "安装".
        waitUntil { apk.length() > 0 && (ShadowDialog.getLatestDialog() as? AlertDialog)
            ?.getButton(DialogInterface.BUTTON_POSITIVE)?.text == "安装" }
    }

    @Test
    fun aTokenTheServerDidNotIssueShowsTheExpiryDialogWhichLogsOut() {
        backend()
        // A token missing from the backend's tokens, plus an employee number so that launch goes
        // to MainActivity rather than to sign-in.
        mmkv().userAuthor = "not-issued"; mmkv().empNo = "10001"
        open(LaunchActivity::class.java)
        next(MainActivity::class.java)
        val expired = dialog()
        assertTrue(texts(expired.window!!.decorView).any { "过期" in it })
        AppDriver.confirm()
        // Confirming logs out: the app returns to the launch screen and userAuthor is cleared.
        next(LaunchActivity::class.java)
        assertEquals("", mmkv().userAuthor)
    }

    @Test
    fun anUncaughtExceptionIsAppendedToTheCrashLog() {
        // External storage is reported mounted so the handler has somewhere to write the crash
        // file.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // runCatching keeps anything the handler throws from ending the test before the log is
        // read.
        runCatching { Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), IllegalStateException("boom-42")) }
        // single() also requires exactly one file in the crash directory.
        val log = File(Environment.getExternalStorageDirectory(), "crash").listFiles()!!.single()
        assertTrue(log.readText().contains("boom-42"))
    }
}
