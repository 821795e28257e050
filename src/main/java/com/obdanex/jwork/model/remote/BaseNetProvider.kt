/*
 * Configures the OkHttp client for the network layer. It adds one interceptor that sends the app
 * version name as a parameter, uses a cookie jar saved to shared preferences, sets fixed timeouts
 * and turns logging off. HeaderHandler runs before and after every request: it logs login POSTs to
 * a file and turns HTTP error statuses into ApiException. A 403 also posts a relogin dialog to the
 * current BaseActivity. The companion holds the timeout values and a table of numeric codes with
 * their messages.
 */
package com.obdanex.jwork.model.remote

import android.content.Context
import android.content.DialogInterface
import com.framework.lib.util.CrashHandler
import com.framework.lib.util.ExitUtil
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.obdanex.jwork.LApp
import com.obdanex.jwork.R
import com.obdanex.jwork.helper.network.NetProvider
import com.obdanex.jwork.helper.network.RequestHandler
import com.obdanex.jwork.lib.activity.BaseActivity
import com.obdanex.jwork.model.remote.exception.ApiException
import com.obdanex.jwork.model.remote.interceptor.BasicParamsInterceptor
import com.obdanex.jwork.view.auth.LaunchActivity
import com.tencent.mmkv.MMKV
import okhttp3.CookieJar
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.util.LinkedHashMap
import java.util.UUID

class BaseNetProvider(private val mContext: Context, val mmkv: MMKV) : NetProvider {
    private fun getTraceId(): String {
        return UUID.randomUUID().toString()
    }

    /**
     * versionName is read once, when the interceptor is built, and is an empty string if the
     * package lookup fails.
     */
    override fun configInterceptors(): Array<Interceptor?> {
        return arrayOf(
            BasicParamsInterceptor.Builder(mmkv)
                .addParam("versionName", Utils.getCurVersion(mContext)).build()
        )
    }

    override fun configCookie(): CookieJar? {
        // SetCookieCache keeps cookies in memory and SharedPrefsCookiePersistor writes them to
        // shared preferences, so a session survives an app restart.
        return PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(mContext))
    }

    override fun configHttps(builder: OkHttpClient.Builder) {}

    override fun configHandler(): RequestHandler? {
        return HeaderHandler()
    }

    override fun configConnectTimeoutSecs(): Long {
        return CONNECT_TIME_OUT
    }

    override fun configReadTimeoutSecs(): Long {
        return READ_TIME_OUT
    }

    override fun configWriteTimeoutSecs(): Long {
        return WRITE_TIME_OUT
    }

    override fun configLogEnable(): Boolean {
        return false
    }

    inner class HeaderHandler : RequestHandler {
        override fun onBeforeRequest(request: Request, chain: Interceptor.Chain): Request {
            // Only POSTs whose URL contains mobile-server/user are logged, and the request is
            // passed on unchanged.
            if (request.method() == "POST") {
                if (request.url().toString().contains("mobile-server/user")) {
                    CrashHandler.getInstance()
                        .saveLogInfo2File(
                            ("准备登录:\r\ntype:" + request.body()
                                ?.contentType()) + "\r\n" + "contentLength:" + request.body()
                                ?.contentLength() + "\r\n"
                                    + "URL:" + request.url() + "\r\n"
                        )
                }
            }
            return request
        }

        override fun onAfterRequest(response: Response, chain: Interceptor.Chain): Response {
            var ex: ApiException? = null
            if (response.request().method() == "POST") {
                // POST
                if (response.request().url().toString().contains("mobile-server/user")) {
                    // Logs the status code and message for the same login calls once the response
                    // arrives.
                    CrashHandler.getInstance().saveLogInfo2File(
                        "\r\n请求结束登录:\r\nURL:"
                                + response.request().url() + "}\r\n" + "code:" + response.code()
                                .toLong() + "\r\n"
                                + "message:" + response.message() + "\r\n"
                                + "}"
                    )
                }
            }
            // The specific codes are checked first. Any other code above 300 falls to the generic
            // branch, while 300 and below leave ex null.
            if (403 == response.code()) {
                ex = ApiException("登录已过期,请重新登录")
                if (ExitUtil.getInstance().curActivity() is BaseActivity<*>) {
                    val activity = ExitUtil.getInstance().curActivity() as BaseActivity<*>
                    //主线程执行
                    LApp.handler.post {
                        // The dialog is posted to run later on the main thread, so the exception
                        // below is thrown at once without waiting for the user.
                        activity.showYesOrNoDialog(
                            activity.getString(R.string.attention),
                            activity.getString(R.string.yes), activity.getString(R.string.no),
                            activity.getString(R.string.author_exip_tips),
                            { dialog: DialogInterface?, which: Int ->
                                LApp.instance().logout()
                                // logout has already run for either button; only the positive
                                // button also opens LaunchActivity.
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    BaseActivity.launch(
                                        activity,
                                        LaunchActivity::class.java
                                    )
                                }
                            }, null, false)
                    }
                }
            } else if (404 == response.code()) {
                ex = ApiException("请求地址错误")
            } else if (413 == response.code()) {
                ex = ApiException("数据异常")
            } else if (503 == response.code()) {
                ex = ApiException("服务器升级中")
            } else if (response.code() > 300) {
                // Prefers the status message, then the body's toString, then an empty string. For
                // example, a 502 with an empty message gets the fixed internal-error text.
                val data = response.message() ?: response.body()?.toString() ?: ""
                if (Utils.check(data)) {
                    ex = ApiException("服务器内部错误")
                } else {
                    ex = ApiException(data)
                }
            }
            // ex is typed ApiException?, so this call picks the Any? overload of check, which is
            // true only for null; with no error the response is returned untouched.
            if (Utils.check(ex)) {
                return response
            }
            // The response is closed before throwing because the caller never receives it and so
            // cannot release its body.
            response.close()
            throw ex!!
        }
    }

    companion object {
        const val CONNECT_TIME_OUT = 10L
        //读取超时时间
        const val READ_TIME_OUT = 30L
        //设置写的超时时间
        const val WRITE_TIME_OUT = 30L
        /**
         * LinkedHashMap keeps the codes in insertion order; the companion init block fills the map
         * once.
         */
        val ERROR: MutableMap<Int, String> = LinkedHashMap()

        init {
            ERROR[1000] = "服务异常"
            ERROR[1001] = "账号密码错误"
            ERROR[1403] = "登录过期"
            ERROR[1006] = "您的密码已过期，请修改后登录"
            ERROR[1007] = "新用户需要修改默认密码"
        }
    }

}
