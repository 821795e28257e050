/*
 * Drives the help centre and the feedback screen through the app's own entry points, with WebViews
 * shadowed by LoadingWebView so an opened article really requests its URL from the backend. Each
 * test opens the help module with module(), follows taps with next(), which returns the activity
 * just started, and polls with waitUntil because lists, pages, toasts and uploads finish
 * asynchronously. Assertions read the backend's recorded store (requests, comments, feedback) as
 * well as on-screen texts. feedback() grants only the permissions a test names before the screen
 * opens, so the same add tile leads either to the system picker or to the permission dialog.
 */
package com.obdanex.jwork

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.obdanex.jwork.AppDriver.backend
import com.obdanex.jwork.AppDriver.click
import com.obdanex.jwork.AppDriver.module
import com.obdanex.jwork.AppDriver.next
import com.obdanex.jwork.AppDriver.texts
import com.obdanex.jwork.AppDriver.toast
import com.obdanex.jwork.AppDriver.waitUntil
import com.obdanex.jwork.view.feedback.FeedBackActivity
import com.obdanex.jwork.view.help.HelpCenterActivity
import com.obdanex.jwork.view.help.IssuesClassifyActivity
import com.obdanex.jwork.view.help.IssuesInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Help centre and feedback. */
@RunWith(AppTestRunner::class)
@Config(shadows = [LoadingWebView::class])
class HelpJobsTest {
    @Test
    fun helpCentreListsArticlesAndCategoriesAndHelpfulReachesTheStandIn() {
        // Waiting for the last category title means both the hot list and the category list have
        // loaded before their combined order is compared.
        val help = module("m-setting-help", HelpCenterActivity::class.java)
        waitUntil { "考勤与假期" in texts(help) }
        // The recycler holds one flat list: the 热门帮助 header, five hot articles, then the 帮助分类
        // header and two categories, so a missing header or any reordering fails here.
        assertEquals(listOf("热门帮助", "收不到短信验证码怎么办", "考勤异常如何处理", "年假如何计算", "如何使用账号密码登录", "如何绑定钉钉",
            "帮助分类", "账号与登录", "考勤与假期"), texts(help.findViewById<View>(R.id.lv_recycler_view)))
        click(help, "考勤与假期")
        // next() must take the category screen before its texts are polled.
        val category = next(IssuesClassifyActivity::class.java)
        waitUntil { "年假如何计算" in texts(category) }
        assertEquals(listOf("考勤异常如何处理", "年假如何计算"), texts(category.findViewById<View>(R.id.lv_recycler_view)))
        click(category, "年假如何计算")
        val article = next(IssuesInfoActivity::class.java)
        // The helpful button shows only once the article has loaded, so it gates both the request
        // check and the click.
        waitUntil { article.findViewById<View>(R.id.btnHelpful).isShown }
        // Loading the article must have reached the server for article 5, and the recorded request
        // must not end with a literal =null parameter value.
        assert(backend().store.requests.any { "/mobile-server/articles/5 " in it && !it.endsWith("=null") })
        article.findViewById<View>(R.id.btnHelpful).performClick()
        // The comment is matched as a whole map, so the article id, the result 1 and the creater
        // value must all arrive exactly as strings.
        waitUntil { backend().store.comments.contains(mapOf("articleId" to "5", "result" to "1", "creater" to "10001")) }
        waitUntil { toast() == article.getString(R.string.tips_comment_success) }
    }

    /**
     * Granting happens on the application shadow before the screen opens; any permission not
     * passed stays ungranted, which the dialog test relies on.
     */
    private fun feedback(vararg granted: String): FeedBackActivity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*granted)
        module("m-setting-help", HelpCenterActivity::class.java).findViewById<View>(R.id.feedback).performClick()
        return next(FeedBackActivity::class.java)
    }

    /** The add tile, once the grid is laid out. */
    private fun addTile(fb: FeedBackActivity): View {
        // The add tile is the grid's last child; waiting for a child avoids reading an empty grid
        // before the adapter has laid out.
        val grid = fb.findViewById<RecyclerView>(R.id.lv_recycler_view)
        waitUntil { grid.childCount > 0 }
        return grid.getChildAt(grid.childCount - 1)
    }

    @Test
    fun feedbackNeedsTextPreviewsATappedImageAndSendsTwoPickedImages() {
        // All three permissions are granted, so tapping the add tile goes straight to the picker
        // instead of the permission dialog.
        val fb = feedback(CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        // Submitting with no text must be refused with a toast before anything is sent.
        fb.findViewById<View>(R.id.tvSubmit).performClick()
        waitUntil { toast() == fb.getString(R.string.fb_input_empty) } // CustomToast posts its show
        fb.findViewById<EditText>(R.id.et).setText("希望增加夜间模式")
        addTile(fb).performClick()
        val pick = shadowOf(fb).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // Each file's bytes are its own name, so the later check that a.png holds "a.png" proves
        // the uploaded body is the file's content and not just its name.
        val files = listOf("a.png", "b.png").map { File(fb.cacheDir, it).apply { writeBytes(it.toByteArray()) } }
        // Two ClipData items model a multi-select result of file-scheme URIs.
        val clip = ClipData.newRawUri("", Uri.fromFile(files[0])).apply { addItem(ClipData.Item(Uri.fromFile(files[1]))) }
        shadowOf(fb).receiveResult(pick.intent, Activity.RESULT_OK, Intent().apply { clipData = clip })
        val grid = fb.findViewById<RecyclerView>(R.id.lv_recycler_view)
        // Three children: the two picked images, then the add tile, which stays last.
        waitUntil { grid.childCount == 3 }
        grid.getChildAt(1).findViewById<View>(R.id.iv).performClick()
        // Child 1 is the second image, so the preview intent's URI must end in b.png.
        assertEquals("b.png", shadowOf(fb).nextStartedActivity.data!!.lastPathSegment) // the tapped tile's image
        fb.findViewById<View>(R.id.tvSubmit).performClick()
        waitUntil { backend().store.feedback.any { it.content == "希望增加夜间模式" } }
        // last{} takes the newest submission with this text, should an earlier one with the same
        // text exist.
        val sent = backend().store.feedback.last { it.content == "希望增加夜间模式" }
        // Files are keyed by name and kept in the order they were picked.
        assertEquals(listOf("a.png", "b.png"), sent.files.keys.toList())
        assertEquals("a.png", String(sent.files["a.png"]!!))
    }

    @Test
    fun thePermissionDialogListsOnlyTheMissingGroupsAndLeadsToTheRequest() {
        // AndPermission asks on one worker, which an earlier test's unanswered request may still hold.
        com.yanzhenjie.permission.bridge.RequestManager::class.java.getDeclaredField("sManager").apply { isAccessible = true }.set(null, null)
        // Only CAMERA is granted, so storage is the one group the dialog should ask for.
        val fb = feedback(CAMERA)
        addTile(fb).performClick()
        // The latest dialog is the permission explanation; its list fills asynchronously, hence
        // the wait on the next line.
        val dialog = ShadowDialog.getLatestDialog()
        waitUntil { texts(dialog.findViewById<View>(R.id.lv_recycler_view)).isNotEmpty() }
        // Exactly one entry: the already granted camera group is left out.
        assertEquals(listOf(fb.getString(R.string.permission_name_storage)), texts(dialog.findViewById<View>(R.id.lv_recycler_view)))
        dialog.findViewById<View>(R.id.tvNext).performClick()
        var request: Intent? = null
        // The request starts from the application, so its shadow records it; the loop keeps
        // polling until a started activity appears.
        waitUntil { request = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; request != null }
        // AndPermission's BridgeActivity being started shows the tap on tvNext went on to the
        // system request.
        assertEquals("com.yanzhenjie.permission.bridge.BridgeActivity", request!!.component!!.className)
    }
}
