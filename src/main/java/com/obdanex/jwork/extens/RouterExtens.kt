package com.obdanex.jwork.extens

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import com.framework.lib.util.CustomToast
import com.framework.lib.util.ExitUtil
import com.obdanex.jwork.LApp
import com.obdanex.jwork.R
import com.obdanex.jwork.common.JsonUtil
import com.obdanex.jwork.helper.Helper
import com.obdanex.jwork.lib.activity.BaseActivity
import com.obdanex.jwork.view.email.EmailAuthActivity
import com.obdanex.jwork.view.application.MyApplicationActivity
import com.obdanex.jwork.view.assets.AssetsActivity
import com.obdanex.jwork.view.assets.MindActivity
import com.obdanex.jwork.view.erp.MailListActivity
import com.obdanex.jwork.view.erp.MealOfferActivity
import com.obdanex.jwork.view.erp.MeetingRoomListActivity
import com.obdanex.jwork.view.help.HelpCenterActivity
import com.obdanex.jwork.view.home.MainActivity
import com.obdanex.jwork.view.hr.AttendanceActivity
import com.obdanex.jwork.view.hr.VacationActivity
import com.obdanex.jwork.view.message.MessageActivity
import com.obdanex.jwork.view.setting.AboutActivity
import com.obdanex.jwork.view.setting.NotifyActivity
import com.obdanex.jwork.view.setting.SettingsActivity
import com.obdanex.jwork.view.user.UserActivity
import com.obdanex.jwork.view.user.UserInfoActivity
import com.obdanex.jwork.view.web.JstWebActivity
import java.net.URLEncoder
import java.util.Locale

/**
 * 路由跳转，跳转到指定页面
 * @param context Context
 * @param url String://列表后可以带参数 例如path?param1={}&param2={}
 */
fun router(context: Context,url: String?,title: String?=null,isPush: Boolean=false){
    // Null or empty routes are dropped without feedback.
    if (url == null || "" == url){
        return
    }

    // Only the lowercased copy is used for matching, so scheme and flag checks ignore case while
    // the URL passed on keeps its original case.
    val lowUrl: String = url.lowercase(Locale.getDefault())
    if (lowUrl.startsWith("http")) {
        val bundle = Bundle()
        if (title != null) {
            bundle.putString("WEB_TITLE", title)
        }

        var temp = url

        if (lowUrl.contains("need_title=false")) {
            bundle.putBoolean("WEB_HAS_TITLE", false)
            // Removal is case-sensitive on the original string, and the "&" form is preferred so
            // that no stray separator is left behind.
            temp = temp.replace(if (lowUrl.contains("&need_title=false")) "&need_title=false" else "need_title=false", "", false)
        }

        if (lowUrl.contains("need_back_btn=false")) {
            bundle.putBoolean("WEB_HAS_BACK_BTN", false)
            temp = temp.replace(if (lowUrl.contains("&need_back_btn=false")) "&need_back_btn=false" else "need_back_btn=false", "", false)
        }
        bundle.putString("WEB_URL", temp)
        jump(context, JstWebActivity::class.java, bundle, isPush)
    } else if (lowUrl.startsWith("j-work://")) {
        val fullPath = url.substring("j-work://".length).lowercase(Locale.getDefault())
        val path = fullPath.split("?")[0].split("/")[0]
        when (path) {
            "m-index" -> jump(context, MainActivity::class.java, null, isPush)
            "m-message" -> jump(context, MessageActivity::class.java, null, isPush)
            "m-allapp" -> jump(context, MyApplicationActivity::class.java, null, isPush)
            "app-attence" -> jump(context, AttendanceActivity::class.java, null, isPush)
            "app-attences" -> jump(context, AttendanceActivity::class.java, null, isPush)
            "app-holidays" -> jump(context, VacationActivity::class.java, null, isPush)
            "app-holiday" -> jump(context, VacationActivity::class.java, null, isPush)
            "app-meeting-room" -> jump(context, MeetingRoomListActivity::class.java, null, isPush)
            "app-servicewindow" -> jump(context, MindActivity::class.java, null, isPush)
            "m-person" -> jump(context, UserActivity::class.java, null, isPush)
            "app-addressbook" -> jump(context, MailListActivity::class.java, null, isPush)
            "app-signdinner" -> jump(context, MealOfferActivity::class.java, null, isPush)
            "app-assets" -> jump(context, AssetsActivity::class.java, null, isPush)
            "m-person-profile" -> jump(context, UserInfoActivity::class.java, null, isPush)
            "m-setting" -> jump(context, SettingsActivity::class.java, null, isPush)
            "m-setting-push" -> jump(context, NotifyActivity::class.java, null, isPush)
            "m-setting-help" -> jump(context, HelpCenterActivity::class.java, null, isPush)
            "m-setting-feedback" -> jump(context, HelpCenterActivity::class.java, null, isPush)
            "m-setting-about" -> jump(context, AboutActivity::class.java, null, isPush)
            "app-email" -> jump(context, EmailAuthActivity::class.java, null, isPush)
            "other-elearning" -> {
                // The timestamp and employee number go both into the sign and into the deep link,
                // so the same values must reach both.
                val timestamp = System.currentTimeMillis()
                val empNo = LApp.instance().mmkv.getEmpNo()
                val sign = SSOHelper.calculateSign("sso", "SSO_SECRET_PLACEHOLDER", "examplecorp", empNo, timestamp)

                // A non-null launch intent is used as the test for whether the learning app is
                // installed.
                if (context.packageManager.getLaunchIntentForPackage("com.tbc.android.defaults") != null) {
                    val intent = Intent("android.intent.action.VIEW")
                    // The context may not be an activity, so the intent is given its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.data = Uri.parse(
                        "cloudstudy://com.tbc.android.defaults?action=sso&corpCode=examplecorp&loginName=${empNo}&sign=${sign}&timestamp=${timestamp}")
                    context.startActivity(intent)
                } else {
                    (context as? BaseActivity<*>)?.showYesOrNoDialog("提示", "去下载", "取消", "您的设备还未安装示例学习平台，请先下载安装后再试") { _, which ->
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            // When the context is not a BaseActivity, the safe cast gives null and
                            // a toast is shown instead of the dialog.
                            Helper.view(context, Uri.parse("http://eln.so/dbYop000b"), true)
                        }
                    } ?: CustomToast.info(context, "您的设备还未安装示例学习平台，请先下载安装后再试")
                }
            }
            else -> {
                CustomToast.info(context, "当前版本不支持该功能，请升级后再试")
            }

        }
    }else{
        CustomToast.info(context, "当前版本不支持该功能，请升级后再试")
    }
}

/**
 * Uses the defaults of no title and no push handling.
 */
fun Context.router(url: String?) = router(this, url)

fun jump(context: Context, clazz:Class<*>, bundle: Bundle? = null, ispush: Boolean=false) {
    // Push routes need extra care because the caller may not have an activity to launch from.
    if (ispush) {
        var mainActiv = ExitUtil.getInstance().curActivity()
        // With no current activity, `MainActivity` is started with the target class name and the
        // optional bundle as extras, so it can open the target itself.
        if (mainActiv == null) {
            val bd = Bundle()
            val intent = Intent(context, MainActivity::class.java)
            // Starting an activity from a non-activity context requires NEW_TASK.
            if (!Activity::class.java.isAssignableFrom(context::class.java)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
            }
            bd.putBoolean("push_from", true)
            bd.putString("push_clazz", clazz.name)
            if (bundle != null) {
                bd.putParcelable("push_data", bundle)
            }
            intent.putExtras(bd)
            context.startActivity(intent)
        }else{
            // 从当前Activity启动目标页面
            BaseActivity.launch(mainActiv as Context,clazz,bundle)
        }

    }else{
        // Normal routes launch straight from the caller's context.
        BaseActivity.launch(context,clazz,bundle)
    }
}

@JvmName("buildUrlOf")
fun Map<String, Any>.buildUrl(urlKey: String) = buildUrl(this, urlKey)

fun buildUrl(map:Map<String, Any>, urlKey:String):String? {
    // Title and back button stay on unless the map holds exactly "no".
    val needTile: Boolean = JsonUtil.getString(map,"needTitle","") != "no"
    val needBackBtn: Boolean = JsonUtil.getString(map,"needBackBtn","") != "no"
    var tokenKey: String? = JsonUtil.getString(map,"ssoToken") //SSOTokenKey
    // A missing or empty ssoToken key means no token parameter is added.
    if (tokenKey == null || tokenKey== "") {
        tokenKey = "";
    }

    var params = JsonUtil.getString(map,urlKey);
    // A missing URL key gives null, while an empty value is passed back as "".
    if (params == null) {
        return null
    }
    if (params=="") {
        return ""
    }

    // 拼接token和noTitle参数
    if (params.contains("?")) {
        if (params.endsWith("&")) {
            params = params.substring(0, params.length - 1)
        }
    } else {
        params += "?"
    }

    if (tokenKey != "") {
        params = appendParams(
            params,
            tokenKey + "=" + URLEncoder.encode(LApp.instance().mmkv.getUserCode(), "UTF-8")
        )
    }

    if (!needBackBtn) {
        params = appendParams(params, "need_back_btn=false")
    }

    if (!needTile) {
        params = appendParams(params, "need_title=false")
    }
    return params
}

/**
 * Matching ignores case, and null or unknown suffixes get the fallback icon.
 */
fun suffixToIcon(suffix: String?) :Int {
    // 检验附件格式
    when (suffix?.lowercase(Locale.getDefault())) {
        "jpg" -> return R.drawable.jpg
        "gif" -> return R.drawable.gif
        "png" ->return R.drawable.png

        "zip" -> return R.drawable.zip
        "tar" -> return R.drawable.tar
        "7z" -> return R.drawable.zip

        "wav" -> return R.drawable.wav
        "mp3" -> return R.drawable.mp3

        "pdf" -> return R.drawable.pdf

        "xls" -> return R.drawable.xls
        "xlsx" ->return R.drawable.xls

        "doc" ->return R.drawable.doc
        "docx" ->return R.drawable.doc

        "ppt" ->return R.drawable.ppt
        "pptx" ->return R.drawable.ppt

        "txt" ->return R.drawable.txt

        "email"-> return R.drawable.eml
        "eml"-> return R.drawable.eml
        else -> return R.drawable.weizhi
    }
}

@JvmName("msgTypeToIconOf")
fun String.msgTypeToIcon() = msgTypeToIcon(this)

fun msgTypeToIcon(type: String) : Int {
    // The comparison is exact and case-sensitive, so every other type gets the message icon.
    if (type == "app") {
        return R.drawable.icon_daiban
    } else {
        return R.drawable.icon_msg
    }
}

private fun appendParams(url: String, str: String): String {
    // A separator is added only when the URL does not already end in "&" or "?".
    return url + (if (url.endsWith("&") || url.endsWith("?")) "" else "&") + str
}

@JvmName("toHttpUrlOf")
fun String?.toHttpUrl() = toHttpUrl(this)

fun toHttpUrl(url: String?):String?{
    if (url == null) {
        return null
    }
    // The "http" prefix check also accepts https. Other values are treated as relative paths and
    // appended to the fixed file-server base.
    return if (url.lowercase(Locale.getDefault()).startsWith("http")){
        url
    }else{
        "https://files.example:18001/file/"+url //网络相对地址，把服务器的地址变成http地址
    }
}

fun startBrowser(context: Context, url: String) {
    val intent = Intent()
    intent.action = Intent.ACTION_VIEW
    intent.data = Uri.parse(url)
    // The system browser is forced only when no single default app claims the intent.
    if (!hasPreferredApplication(
            context,
            intent
        )
    ) {
        // 如果可以的话，避免弹出选择浏览器来
        // 这里是强制使用系统自带的浏览器
        intent.setClassName(
            "com.android.browser",
            "com.android.browser.BrowserActivity"
        )
    }
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // If that browser activity is absent, the explicit component is cleared and the intent is
        // resolved normally. This second start is not caught.
        intent.component = null
        context.startActivity(intent)
    }
}

/**
 * 目标intent设定后，是否有系统设定好的应用（针对scheme设定有app的处理）
 */
fun hasPreferredApplication(
    context: Context,
    intent: Intent
): Boolean {
    val info = context
        .packageManager
        .resolveActivity(
            intent,
            PackageManager.MATCH_DEFAULT_ONLY
        )
    // When several apps match and none is the default, resolveActivity returns the platform
    // chooser, whose package is "android". That counts as no preference, as does no match at all.
    val name = info?.activityInfo?.packageName ?: return false
    return "android" != name
}

@JvmName("toMarkOf")
fun Map<String, Any>.toMark() = toMark(this)

fun toMark(map: Map<String, Any>):Int{
    return 0
}
