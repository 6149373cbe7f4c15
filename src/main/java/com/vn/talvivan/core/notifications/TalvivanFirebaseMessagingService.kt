/*
 * Handles incoming push messages by reading their "type" and "id" data fields, then showing a
 * system notification that deep-links into the main navigation graph. For two of the types it also
 * records a notification dot in the local database. Dot inserts run as coroutines under one shared
 * SupervisorJob, which onDestroy completes. The notification id is the hash of the message id, so
 * a later message with the same id replaces the earlier notification. New device tokens are stored
 * through the preference handler.
 */
package com.vn.talvivan.core.notifications

import android.app.NotificationManager
import android.graphics.BitmapFactory

import androidx.core.app.NotificationCompat
import androidx.navigation.NavDeepLinkBuilder

import com.google.firebase.messaging.RemoteMessage
import com.vn.talvivan.R
import com.vn.talvivan.core.component.prefhandler.PreferenceHandler
import com.vn.talvivan.feature.main.MainActivity
import com.vn.talvivan.feature.main.analysis.AnalysisResultFragmentArgs
import com.vn.talvivan.feature.notificationdot.db.NotificationDotDao
import com.vn.talvivan.feature.notificationdot.db.NotificationDotEntity
import com.vn.talvivan.feature.retrycapture.RetryCaptureFragmentArgs
import com.vn.talvivan.feature.retrycapture.RetryCaptureParameters

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * The Hilt-generated base class fills the lateinit fields below, so the overridden callbacks must
 * only run after Hilt has injected the service.
 */
@AndroidEntryPoint
class TalvivanFirebaseMessagingService : Hilt_TalvivanFirebaseMessagingService() {
    /**
     * Built from the message data map: the id is the checked message id, and a missing title, body
     * or reason becomes an empty string.
     */
    data class BlurryImageNotificationPayload(
        val id: String,
        val title: String,
        val body: String,
        val reason: String,
    )

    @Inject
    lateinit var notificationDotDao: NotificationDotDao

    @Inject
    lateinit var preferenceHandler: PreferenceHandler

    /**
     * Parent of every dot-insert coroutine. As a SupervisorJob, a failed insert does not cancel
     * the other inserts or the job itself.
     */
    private val job = SupervisorJob()


    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // This may be null. Each branch that needs it returns early on null or blank, so no dot or
        // notification is created without an id.
        val messageId = remoteMessage.data["id"]

        // A missing "type" is treated as AnalysisComplete. A type string that matches no constant
        // name is mapped to Unknown.
        when (remoteMessage.data["type"]?.let { runCatching { NotificationType.valueOf(it) }.getOrDefault(NotificationType.Unknown) }
            ?: NotificationType.AnalysisComplete) {
            // The dot insert only launches a coroutine, so the notification can appear before the
            // row is written.
            NotificationType.AnalysisComplete -> {
                if (messageId.isNullOrBlank()) return
                insertNotificationDot(messageId)
                showScanSuccessNotification(messageId)
            }

            // Unlike the other two types, a reply records no notification dot.
            NotificationType.DocReplyNotification -> {
                if (messageId.isNullOrBlank()) return

                showRepliedNotification(messageId)
            }

            NotificationType.BlurryImageAlert -> {
                if (messageId.isNullOrBlank()) return
                insertNotificationDot(messageId)
                showRetryScanNotification(
                    BlurryImageNotificationPayload(
                        messageId,
                        remoteMessage.data["title"] ?: "",
                        remoteMessage.data["body"] ?: "",
                        remoteMessage.data["reason"] ?: "",
                    )
                )
            }

            // A payload whose type is "Unknown" or matches no constant lands here. It is logged and
            // nothing is shown.
            NotificationType.Unknown -> Timber.e(IllegalArgumentException("Unknown notification type ${remoteMessage.data["type"]}"))

            else -> Unit
        }
    }

    /**
     * Opens the analysis result screen for this id. It uses the same notification id as the
     * scan-ready notification, so for one analysis a reply replaces that notification. For
     * example, "abc".hashCode() is 96354 in both calls.
     */
    private fun showRepliedNotification(analysisId: String) {
        val pendingIntent = NavDeepLinkBuilder(this)
            .setComponentName(MainActivity::class.java)
            .setGraph(R.navigation.mobile_navigation)
            .setDestination(R.id.analysisResultFragment)
            .setArguments(AnalysisResultFragmentArgs(analysisId).toBundle())
            .createPendingIntent()

        val notificationBuilder =
            NotificationCompat.Builder(this, getString(R.string.default_notification_channel_id))
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.ic_notification_logo)
                .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
                .setContentTitle(getString(R.string.talvivan_scan_question_answered_title))
                .setContentText(getString(R.string.talvivan_scan_question_answered_message))
                .setContentIntent(pendingIntent)

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Ids come from String.hashCode, so two different message ids with equal hashes would
        // overwrite each other's notification.
        notificationManager.notify(analysisId.hashCode(),
            notificationBuilder.build())
    }

    /**
     * Returns at once. The scope has no dispatcher, so the coroutine runs on Dispatchers.Default.
     * Exceptions thrown by the insert are not caught here.
     */
    private fun insertNotificationDot(analysisId: String) {
        CoroutineScope(job).launch {
            notificationDotDao.insert(NotificationDotEntity(analysisId))
        }
    }

    /**
     * Same deep link, channel and icons as the reply notification; only the title and message
     * strings differ.
     */
    private fun showScanSuccessNotification(analysisId: String) {
        val pendingIntent = NavDeepLinkBuilder(this)
            .setComponentName(MainActivity::class.java)
            .setGraph(R.navigation.mobile_navigation)
            .setDestination(R.id.analysisResultFragment)
            .setArguments(AnalysisResultFragmentArgs(analysisId).toBundle())
            .createPendingIntent()

        val notificationBuilder =
            NotificationCompat.Builder(this, getString(R.string.default_notification_channel_id))
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.ic_notification_logo)
                .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
                .setContentTitle(getString(R.string.talvivan_scan_result_ready_title))
                .setContentText(getString(R.string.talvivan_scan_result_ready_message))
                .setContentIntent(pendingIntent)

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        notificationManager.notify(analysisId.hashCode(),
            notificationBuilder.build())
    }

    /**
     * Title and body come straight from the payload, so a message without them shows an empty
     * notification text.
     */
    private fun showRetryScanNotification(notificationPayload: BlurryImageNotificationPayload) {
        // The id is wrapped in RetryCaptureParameters before being passed as the retry capture
        // screen's argument.
        val pendingIntent = NavDeepLinkBuilder(this)
            .setComponentName(MainActivity::class.java)
            .setGraph(R.navigation.mobile_navigation)
            .setDestination(R.id.retryCaptureFragment)
            .setArguments(RetryCaptureFragmentArgs(RetryCaptureParameters(notificationPayload.id)).toBundle())
            .createPendingIntent()

        val notificationBuilder =
            NotificationCompat.Builder(this, getString(R.string.default_notification_channel_id))
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.ic_notification_logo)
                .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
                .setContentTitle(notificationPayload.title)
                .setContentText(notificationPayload.body)
                .setContentIntent(pendingIntent)
                .addAction(R.drawable.ic_notification_logo,
                    "Upload a new one",
                    pendingIntent)

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        notificationManager.notify(notificationPayload.id.hashCode(),
            notificationBuilder.build())
    }

    /**
     * Only stores the token locally. Anything that sends it elsewhere has to read it back through
     * the preference handler.
     */
    override fun onNewToken(token: String) {
        preferenceHandler.setDeviceToken(token)
    }

    override fun onDestroy() {
        // Completing the job lets any dot inserts still running finish.
        job.complete()
        // The job is completed first, so inserts that are still running are not cancelled when the
        // service is torn down.
        super.onDestroy()
    }
}
