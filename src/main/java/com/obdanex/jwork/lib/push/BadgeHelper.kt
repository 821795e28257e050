/*
 * Keeps the badge settings in shared static fields and turns a count into one notification.
 * setNotification must be called first, because setCount uses its icon, channel, title and target
 * activity. Each setCount call replaces the same notification, or cancels it when the count is not
 * positive.
 */
package com.obdanex.jwork.lib.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

/**
 * The launcher badge: a notification on its own channel carrying the count, which launchers show
 * on the app icon; it opens the given activity. A count of 0 or less removes it.
 */
object BadgeHelper {
    /**
     * A fixed id, so each post replaces the previous badge notification and cancel finds it.
     */
    private const val NOTIFY_ID = 0xBAD6E
    private var icon = 0
    private var channelId = ""
    private var channelName = ""
    private var title = ""
    private var target: Class<*>? = null

    fun setNotification(@DrawableRes icon: Int, channelId: String, channelName: String, title: String, cls: Class<*>) {
        this.icon = icon
        this.channelId = channelId
        this.channelName = channelName
        this.title = title
        target = cls
    }

    fun setCount(count: Int, context: Context) {
        val manager = NotificationManagerCompat.from(context)
        // Example: a count of 0 or -2 cancels, and a count of 3 posts a notification whose number
        // and text both carry 3.
        if (count <= 0) return manager.cancel(NOTIFY_ID)
        // Channels exist only from Android O. Creating an existing channel again does not reset
        // settings the user changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT).apply { setShowBadge(true) })
        }
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent across calls and
        // updates it each time.
        val open = PendingIntent.getActivity(context, 0, Intent(context, target).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        manager.notify(NOTIFY_ID, NotificationCompat.Builder(context, channelId)
            .setSmallIcon(icon)
            .setContentTitle(title)
            .setContentText("${count}条未读消息")
            .setNumber(count)
            .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
            .setContentIntent(open)
            .setAutoCancel(true)
            .build())
    }
}
