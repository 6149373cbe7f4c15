package com.vn.talvivan.feature.uv.service

import android.app.NotificationManager
import android.content.Context
import android.graphics.BitmapFactory
import android.text.format.DateFormat
import androidx.core.app.NotificationCompat
import androidx.navigation.NavDeepLinkBuilder
import com.vn.talvivan.R
import com.vn.talvivan.feature.main.MainActivity
import com.vn.talvivan.feature.uv.model.UVCategory
import com.vn.talvivan.feature.uv.model.UVInfo
import kotlin.math.roundToInt

/**
 * Alerts the user, on the app's notification channel, when today's peak UV is high or above.
 * Only the application context is kept, because the instance is a singleton.
 */
class UVNotificationManager private constructor(private val context: Context) {

    companion object {
        /**
         * One id for every alert, so a newer alert replaces the one still shown.
         */
        private const val HIGH_UV_ALERT_ID = 0x55560

        @Volatile
        private var instance: UVNotificationManager? = null

        fun getInstance(context: Context): UVNotificationManager {
            return instance ?: synchronized(this) {
                instance ?: UVNotificationManager(context.applicationContext).also { instance = it }
            }
        }
    }

    /**
     * Shows the alert when the peak category is HIGH or above; a lower peak shows nothing.
     */
    fun scheduleHighUVAlert(uvInfo: UVInfo) {
        if (uvInfo.peakCategory < UVCategory.HIGH) return

        val pendingIntent = NavDeepLinkBuilder(context)
            .setComponentName(MainActivity::class.java)
            .setGraph(R.navigation.mobile_navigation)
            .setDestination(R.id.navigation_home)
            .createPendingIntent()

        val notificationBuilder =
            NotificationCompat.Builder(context, context.getString(R.string.default_notification_channel_id))
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.ic_notification_logo)
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
                .setContentTitle(context.getString(R.string.uv_high_alert_title, uvInfo.peakCategory.label))
                .setContentText(
                    context.getString(
                        R.string.uv_high_alert_message,
                        uvInfo.peakValue.roundToInt(),
                        DateFormat.getTimeFormat(context).format(uvInfo.peakTime)
                    )
                )
                .setContentIntent(pendingIntent)

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        notificationManager.notify(HIGH_UV_ALERT_ID, notificationBuilder.build())
    }
}
