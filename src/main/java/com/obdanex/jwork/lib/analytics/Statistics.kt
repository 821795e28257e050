/*
 * Collects device and app properties for analytics and passes page, session, event and account
 * calls straight to the Umeng MobclickAgent SDK. Most device getters turn a null from Build,
 * DeviceConfig or IpUtils into an empty string, so callers rarely need null checks. The device and
 * IMEI identifiers are hashed with MD5Utils before they are returned. The tracking wrappers keep
 * no state of their own, and the event ID constants at the end are meant to be passed as eventId
 * to onEvent.
 */
package com.obdanex.jwork.lib.analytics

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import com.obdanex.jwork.helper.uitls.IpUtils
import com.obdanex.jwork.helper.uitls.MD5Utils
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.statistics.common.DeviceConfig
import java.util.ArrayList
import java.util.Locale

@SuppressLint("StaticFieldLeak")
object Statistics {

    /**
     * The list holds the general device ID first and the MAC second. If the first lookup throws,
     * the list is empty; if only the second throws, it holds just the ID.
     */
    fun getTestDeviceInfo(context: Context): List<String?>? {
        val deviceInfo: MutableList<String?> = ArrayList()
        try {
            deviceInfo.add(DeviceConfig.getDeviceIdForGeneral(context))
            deviceInfo.add(DeviceConfig.getMac(context))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return deviceInfo
    }

    /**
     * The channel is a fixed value and is not read from the build or the manifest.
     */
    fun getAppChannel(): String {
        val entryName = "android"
        return entryName
    }

    /**
     * The comparison ignores case, and a null BRAND gives false.
     */
    fun isXiaomi(): Boolean {
        return "xiaomi".equals(Build.BRAND, ignoreCase = true)
    }

    /**
     * The ID is hashed and then upper-cased with the default locale. A null hash or any exception
     * during lookup yields an empty string.
     */
    fun getDeviceId(context: Context): String {
        return try {
            val id = Settings.System.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )
            MD5Utils.md5Umeng(id)?.toUpperCase(Locale.getDefault()) ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    //获取手机Android时区
    fun getTimezone(context: Context): String? {
        return DeviceConfig.getTimeZone(context).toString()
    }

    //获取手机IP Address
    fun getIpAddress(context: Context): String? {
        // Gives an empty string when IpUtils finds no address.
        return IpUtils.getIPAddress(context) ?: ""
    }

    fun getWIFISSID(context: Context): String? {
        return IpUtils.getWIFISSID(context) ?: ""
    }

    //获取手机型号
    fun getDeviceModel(): String? {
        return Build.MODEL ?: ""
    }

    //获取手机制造商
    fun getPhoneBrand(): String? {
        val brand = Build.BRAND
        return brand ?: ""
    }

    fun getSystem(): String? {
        return Build.BRAND ?: ""
    }

    //获取手机系统版本
    fun getSysVersion(): String? {
        return Build.VERSION.RELEASE ?: ""
    }

    //获取手机系统语言
    fun getSysLanguage(): String? {
        return Locale.getDefault().language ?: ""
    }

    //获取应用名称
    fun getAppName(context: Context): String? {
        return DeviceConfig.getAppName(context) ?: ""
    }

    //获取应用版本名称
    fun getAppVersion(context: Context): String? {
        return DeviceConfig.getAppVersionName(context) ?: ""
    }

    //获取网络接入方式,只取第一个值
    fun getInternet(context: Context): String {
        // Only the first access-mode entry is used. An empty array or a null first entry gives an
        // empty string.
        val array = DeviceConfig.getNetworkAccessMode(context)
        if (array.isNotEmpty()) {
            return array[0]?.toString() ?: ""
        }
        return ""
    }

    //获取IMEI的MD5值
    fun getIMEI(context: Context): String? {
        // Falls back to getImeiNew when the older lookup returns null. The result is empty if both
        // lookups are null or if hashing returns null.
        var imei = DeviceConfig.getImei(context)
        if (imei == null) {
            imei = DeviceConfig.getImeiNew(context)
        }
        return if (imei != null) MD5Utils.md5Umeng(imei) ?: "" else ""
    }


    fun setPageCollectionMode(pageMode: MobclickAgent.PageMode) {
        MobclickAgent.setPageCollectionMode(pageMode)
    }

    /**
     * The context goes straight to the SDK, with no null check here.
     */
    fun onResume(context: Context?) {
        MobclickAgent.onResume(context)
    }

    fun onPause(context: Context?) {
        MobclickAgent.onPause(context)
    }

    fun onPageStart(pageName: String) {
        MobclickAgent.onPageStart(pageName)
    }

    fun onPageEnd(pageName: String) {
        MobclickAgent.onPageEnd(pageName)
    }

    fun onEvent(context: Context, eventId: String, label: String?) {
        // A null label and an empty label both send the event without a label, so the SDK never
        // receives an empty label.
        if (label == null || label == "") {
            MobclickAgent.onEvent(context, eventId)
        } else {
            MobclickAgent.onEvent(context, eventId, label)
        }
    }

    fun setSessionContinueMillis(time: Long) {
        MobclickAgent.setSessionContinueMillis(time)
    }

    /**
     * This overload sends only the user ID; the one below also names the account provider.
     */
    fun onProfileSignIn(puId: String) {
        MobclickAgent.onProfileSignIn(puId)
    }

    fun onProfileSignIn(provider: String, puId: String) {
        MobclickAgent.onProfileSignIn(provider, puId)
    }

    fun onProfileSignOff() {
        MobclickAgent.onProfileSignOff()
    }

    /**
     * Event IDs for onEvent, one for each tracked action.
     */
    const val ID_INDEX_PERSON_CLICK = "INDEX_PERSON_CLICK"
    const val ID_INDEX_MARKET_CLICK = "INDEX_MARKET_CLICK"
    const val ID_INDEX_APP_CLICK = "INDEX_APP_CLICK"
    const val ID_MARKET_APP_CLICK = "MARKET_APP_CLICK"
    const val ID_INDEX_NOTICE_CLICK = "INDEX_NOTICE_CLICK"
    const val ID_APP_START = "APP_START"
    const val ID_APP_FOREGROUND = "APP_FOREGROUND"
    const val ID_APP_LOGIN = "APP_LOGIN"
    const val ID_APP_LOGOUT = "APP_LOGOUT"
    const val ID_APP_GETSMS = "APP_GETSMS"
}
