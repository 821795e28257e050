/*
 * Checks runtime permissions with a shared StandardChecker and turns the missing ones into
 * icon-and-label entries for display. The companion offers a plain yes/no check for any number of
 * permissions. check() goes through each permission, skips granted ones, and decides whether a
 * missing one is worth showing from whether it is always denied and the request and first flags.
 * Matching permissions are mapped onto one entry per permission group, and duplicates are merged
 * so each group appears once.
 */
package com.obdanex.jwork.lib.permission

import android.content.Context
import com.obdanex.jwork.R
import com.obdanex.jwork.lib.analytics.Statistics
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.checker.StandardChecker

class PermissionSupport {

    companion object {

        /**
         * Held in the companion and shared by both the static check and check(), so every call
         * uses the same checker instance.
         */
        private val checker = StandardChecker()

        fun checkSelfPermission(context: Context, vararg permissions: String): Boolean {
            return checker.hasPermission(context, *permissions)
        }
    }

    /**
     * Returns entries in the order their first matching permission appears in permissions; an
     * empty array, or one where all permissions are granted, yields an empty list.
     */
    fun check(context: Context, permissions: Array<String>, request: Boolean, first: Boolean = true): List<ImgTxt> {
        val items = ArrayList<ImgTxt>()
        permissions.forEach {
            if (!checker.hasPermission(context, it)) {
                // 是否被拒绝并不再询问
                val deniedPermission = AndPermission.hasAlwaysDeniedPermission(context, it)
                // A missing permission is listed unless it is always denied, except when request
                // is true, or when Statistics.isXiaomi() is true and first is set.
                if (!deniedPermission || request || (Statistics.isXiaomi() && first)) {
                    // Several permissions share one entry, for example READ_SMS and SEND_SMS both
                    // map to the SMS icon and label; permissions not named here give null and are
                    // left out.
                    val item = when (it) {
                        "android.permission.READ_SMS",
                        "android.permission.RECEIVE_WAP_PUSH",
                        "android.permission.RECEIVE_MMS",
                        "android.permission.RECEIVE_SMS",
                        "android.permission.SEND_SMS" -> ImgTxt(
                            R.drawable.icon_msg_permission
                            , context.getString(R.string.permission_name_sms))
                        "android.permission.READ_CALENDAR",
                        "android.permission.WRITE_CALENDAR" -> ImgTxt(R.drawable.icon_calendar_permission
                            , context.getString(R.string.permission_name_calendar))
                        "android.permission.READ_CALL_LOG",
                        "android.permission.ANSWER_PHONE_CALLS",
                        "android.permission.READ_PHONE_NUMBERS",
                        "android.permission.READ_PHONE_STATE",
                        "android.permission.CALL_PHONE",
                        "android.permission.WRITE_CALL_LOG",
                        "android.permission.USE_SIP",
                        "android.permission.PROCESS_OUTGOING_CALLS",
                        "com.android.voicemail.permission.ADD_VOICEMAIL" -> ImgTxt(R.drawable.icon_phone_permission
                            , context.getString(R.string.permission_name_phone))
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION" -> ImgTxt(R.drawable.icon_address_permission
                            , context.getString(R.string.permission_name_location))
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.MANAGE_DOCUMENTS",
                        "android.permission.WRITE_EXTERNAL_STORAGE" -> ImgTxt(R.drawable.icon_storage_permission
                            , context.getString(R.string.permission_name_storage))
                        "android.permission.BODY_SENSORS" -> ImgTxt(R.drawable.icon_sensors_permission
                            , context.getString(R.string.permission_name_sensors))
                        "android.permission.WRITE_CONTACTS",
                        "android.permission.GET_ACCOUNTS",
                        "android.permission.READ_CONTACTS" -> ImgTxt(R.drawable.icon_contacts_permission
                            , context.getString(R.string.permission_name_contacts))
                        "android.permission.RECORD_AUDIO" -> ImgTxt(R.drawable.icon_record_permission
                            , context.getString(R.string.permission_name_microphone))
                        "android.permission.CAMERA" -> ImgTxt(R.drawable.icon_camera_permission
                            , context.getString(R.string.permission_name_camera))
                        else -> null
                    }
                    item?.let {
                        // contains relies on ImgTxt equality, so a second permission from the same
                        // group, such as WRITE_CONTACTS after READ_CONTACTS, adds nothing.
                        if (!items.contains(item)) {
                            items.add(item)
                        }
                    }
                }
            }
        }
        return items
    }

}
