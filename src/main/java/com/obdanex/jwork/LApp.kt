/*
 * Sets up the app process when it starts: it stores itself as a static instance, initializes the
 * MMKV store and Koin, then the X5 web core, networking, Glide, Sonic, Umeng analytics and push,
 * vendor push channels and the default refresh header and footer. The Koin-injected mmkv and sm
 * are lazy, so their first use, in NetMgr.registerProvider, must come after startKoin. Push
 * payload extras drive two paths: getNotification refreshes the launcher badge through setBadge,
 * and tapping a notification routes to the extras' url. registerUMeng ties the device to the
 * stored employee number as a push alias once push registration succeeds, and logout removes that
 * alias before calling extens.logout and exiting.
 */
package com.obdanex.jwork

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Handler
import android.util.Log
import androidx.multidex.MultiDex
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.framework.lib.XApp
import com.framework.lib.mark.JstHeader
import com.framework.lib.refresh.layout.SmartRefreshLayout
import com.framework.lib.refresh.layout.footer.ClassicsFooter
import com.framework.lib.util.ExitUtil
import com.obdanex.jwork.di.getAppModule
import com.obdanex.jwork.extens.GlideDiskCacheFactory
import com.obdanex.jwork.extens.getBadge
import com.obdanex.jwork.extens.getEmailUser
import com.obdanex.jwork.extens.getEmpNo
import com.obdanex.jwork.extens.buildUrl
import com.obdanex.jwork.extens.router
import com.obdanex.jwork.helper.extens.bindLifeCycle
import com.obdanex.jwork.helper.network.NetMgr
import com.obdanex.jwork.lib.activity.BaseActivity
import com.obdanex.jwork.lib.analytics.Statistics
import com.obdanex.jwork.lib.push.BadgeHelper
import com.obdanex.jwork.lib.web.SonicSupport
import com.obdanex.jwork.model.remote.BaseNetProvider
import com.obdanex.jwork.view.auth.LaunchActivity
import com.obdanex.jwork.view.setting.viewmodel.SettingViewModel
import com.tencent.mmkv.MMKV
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.TbsListener
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent
import com.umeng.message.UHandler
import com.umeng.message.UTrack
import com.umeng.message.UmengMessageHandler
import com.umeng.message.entity.UMessage
import org.android.agoo.huawei.HuaWeiRegister
import org.android.agoo.xiaomi.MiPushRegistar
import org.koin.android.ext.android.inject
import org.koin.android.ext.android.startKoin
import org.koin.android.logger.AndroidLogger

class LApp : XApp() {
    companion object {
        /**
         * Assigned in onCreate; instance(), dpToPx and spToPx throw
         * UninitializedPropertyAccessException if they are called before that.
         */
        private lateinit var instance: LApp
        @JvmField
        val handler: Handler = Handler()
        private val TAG: String = LApp::class.java.name

        fun instance() = instance
        fun getHandler() = handler

        /**
         * Multiplies by the screen density and truncates toward zero, e.g. 3 dp at density 1.5
         * gives 4.5 and returns 4.
         */
        fun dpToPx(dp: Int): Int {
            return (dp * instance.applicationContext.resources.displayMetrics.density).toInt()
        }

        /**
         * Uses scaledDensity, which follows the user's font size setting, and keeps the fraction,
         * e.g. 14 sp at 3.0 returns 42.0.
         */
        fun spToPx(sp: Float): Float {
            return sp * instance.applicationContext.resources.displayMetrics.scaledDensity
        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        // MMKV must be initialized before any MMKV instance is opened, so this runs ahead of Koin
        // and of the first mmkv access.
        MMKV.initialize(this)
        val app = this
        startKoin(app, getAppModule(), logger = AndroidLogger())

        QbSdk.initX5Environment(app, object : QbSdk.PreInitCallback {
            override fun onCoreInitFinished() {
                println("QbSdk: onCoreInitFinished")
            }

            override fun onViewInitFinished(p0: Boolean) {
                println("QbSdk: onViewInitFinished $p0")
            }
        })
        QbSdk.setTbsListener(object : TbsListener {
            override fun onInstallFinish(p0: Int) {
                println("QbSdk onInstallFinish $p0")
            }

            override fun onDownloadFinish(p0: Int) {
                println("QbSdk onDownloadFinish $p0")
            }

            override fun onDownloadProgress(p0: Int) {
                println("QbSdk onDownloadProgress $p0")
            }
        })
        // This is the first read of the lazy mmkv delegate, so it depends on startKoin above.
        NetMgr.registerProvider(BaseNetProvider(app, mmkv))
        val builder = GlideBuilder()
        // 1024 * 1024 * 100 gives 104,857,600, which is 100 MiB for the Glide disk cache.
        builder.setDiskCache(GlideDiskCacheFactory(app, 1024 * 1024 * 100))

        Glide.init(app, builder)

        SonicSupport.initSonic(app)


// 初始化组件化基础库, 统计SDK/推送SDK/分享SDK都必须调用此初始化接口
        UMConfigure.init(
            app,
            "YOUR_UMENG_APP_KEY",
            "android", 1, "YOUR_UMENG_MESSAGE_SECRET"
        )
        UMConfigure.setLogEnabled(true)
        UMConfigure.setEncryptEnabled(true)
        //组件化基础库监控手机休眠和唤醒状态（ProcessLifecycleOwner）。可有效的收集点活跃、日活等数据。设置为 true 表示该功能将被开启，设置为 false 表示该功能将被关闭。
        UMConfigure.setProcessEvent(true)

        //注册push
        val mPushAgent = PushAgent.getInstance(
            app
        )
        // On success the alias is bound through registerUMeng; on failure nothing is done and no
        // retry happens here.
        mPushAgent.register(object : IUmengRegisterCallback {
            override fun onSuccess(deviceToken: String) {
                Log.i(TAG, "注册成功：deviceToken：-------->  $deviceToken")
                println("umeng device:${Statistics.getTestDeviceInfo(instance)}")
                registerUMeng()
            }

            override fun onFailure(s: String, s1: String) {
            }
        })
        /**
         *
         * 自定义行为的回调处理
         */
        mPushAgent.setMessageHandler(object : UmengMessageHandler() {
            override fun getNotification(
                context: Context?,
                msg: UMessage?
            ): Notification? {
                // The default notification is built first, so it is still returned if the badge
                // update below throws.
                val notification = super.getNotification(context, msg)
                try {
                    val extra = msg?.extra
                    if(extra != null){
                        // Only payloads that carry extras reach setBadge, and the catch keeps a
                        // bad badge value from dropping the notification.
                        setBadge(extra)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

                return notification
            }
        })
        /**
         * 自定义消息的点击行为
         */

        mPushAgent.notificationClickHandler = object : UHandler {
            override fun handleMessage(context: Context, uMessage: UMessage) {
                Log.v("UmengPush", uMessage.raw.toString())
                // Taps without extras do nothing; otherwise the extras' url entry is routed with
                // isPush set and an APP_FOREGROUND event is sent, with both subscriber callbacks
                // empty.
                uMessage.extra?.let {
                    router(context, buildUrl(it, "url"), isPush = true)
                    sm.doEvent(instance, "APP_FOREGROUND").subscribe({}, {})
                }
            }
        }
        HuaWeiRegister.register(this);
        MiPushRegistar.register(app, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY")

        // These static creators apply to every SmartRefreshLayout built afterwards, so they must
        // be set before any such layout is inflated.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout.setPrimaryColorsId(R.color.transparent)
            JstHeader(context)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            ClassicsFooter(context).setDrawableSize(20f)
        }

    }

    fun setBadge(extra: Map<String, String>?) {
        try {
            // A missing key leaves the stored count as it is, a key with a null value stores 0,
            // and a non-numeric value throws NumberFormatException, which is caught below and
            // skips the badge refresh.
            if(extra != null && extra.containsKey("badge")) {
                com.obdanex.jwork.extens.setBadge(mmkv, extra["badge"]?.toInt() ?: 0)
            }
            // The badge shown is always read back from the store, e.g. extras {"badge":"5"} store
            // 5 and then display 5, while extras without the key show the last stored count again.
            val count = getBadge(mmkv)
            BadgeHelper.setNotification(
                R.mipmap.ic_launcher,
                "badge",
                "badge",
                "消息通知",
                LaunchActivity::class.java
            )
            BadgeHelper.setCount(count, instance)
        }catch (e: Exception){
            e.printStackTrace()
        }

    }

    fun registerUMeng() {
        val mPushAgent = PushAgent.getInstance(
            this
        )
        // With an empty employee number no alias is set, so the device can be reached only through
        // its device token.
        if(getEmpNo(mmkv)!=""){
            mPushAgent.setAlias(getEmpNo(mmkv),
                "EmpNo",
                object: UTrack.ICallBack {
                    override fun onMessage(
                        isSuccess: Boolean,
                        s: String?
                    ) {

                        println("umeng tags [setAlias]: $isSuccess, $s");
                    }
                })
        }
    }
    private fun unRegisterUMeng() {
        val mPushAgent = PushAgent.getInstance(
            this
        )
        // logout calls this before extens.logout(mmkv) runs, so the alias removed is the employee
        // number read before that call.
        mPushAgent.deleteAlias(getEmpNo(mmkv),"EmpNo",object: UTrack.ICallBack {
            override fun onMessage(
                isSuccess: Boolean,
                s: String?
            ) {
                println("umeng tags [deleteAlias]: $isSuccess, $s");
            }
        })
    }

    /**
     * Resolved lazily through Koin, so it must not be read before startKoin runs in onCreate.
     */
    val mmkv: MMKV by inject()
    private val sm: SettingViewModel by inject()
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex has to be installed here, before onCreate, so that classes in secondary dex
        // files can be loaded during startup.
        MultiDex.install(this)
    }

    fun logout() {
        unRegisterUMeng()
        com.obdanex.jwork.extens.logout(mmkv)

        // Notifications are cancelled after the exit is requested; the catch keeps a failed lookup
        // from breaking logout.
        ExitUtil.getInstance().exit()
        try {
            val manager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            manager?.cancelAll()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun isOrganizer(user: String?): Boolean {
        // Null and blank users never match, so an empty stored email cannot make an empty user an
        // organizer; e.g. "a@b" against a stored "a@b" returns true.
        return (user != null) && (user != "") && (user == (getEmailUser(mmkv)))
    }

    fun doEvent(act:BaseActivity<*>, eventId: String, name: String? = "") {

        // bindLifeCycle ties the request to act, and the empty error callback stops RxJava from
        // raising OnErrorNotImplementedException; Statistics records the same event whatever the
        // request's outcome.
        sm.doEvent(act,eventId, name).bindLifeCycle(act).subscribe({}, {})
        Statistics.onEvent(act, eventId, name)
    }
}
