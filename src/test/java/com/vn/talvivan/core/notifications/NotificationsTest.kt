/*
 * Feeds push messages to the messaging service and checks what the system notification manager
 * ends up holding. Each posted notification's intent is opened in MainActivity to check the
 * navigation destination and its argument. It also checks that notification dots are stored for
 * new results and blurry images, and that the history tab's badge counts them down as analyses are
 * read.
 */
package com.vn.talvivan.core.notifications

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import androidx.room.Room
import com.google.firebase.messaging.RemoteMessage
import com.vn.talvivan.AppTest
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.vn.talvivan.R
import com.vn.talvivan.core.database.TalvivanDatabase
import com.vn.talvivan.feature.authentication.logIn
import com.vn.talvivan.feature.authentication.nav
import com.vn.talvivan.feature.authentication.until
import com.vn.talvivan.feature.main.MainActivity
import com.vn.talvivan.feature.main.analysis.AnalysisResultFragmentArgs
import com.vn.talvivan.feature.main.analysis.openAnalysis
import com.vn.talvivan.feature.main.history.ANNA
import com.vn.talvivan.feature.main.history.ANNA_PASSWORD
import com.vn.talvivan.feature.retrycapture.RetryCaptureFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Each push type posts its notification (dots for new results and blurry images), whose intent opens its screen; the dots badge the history tab. */
class NotificationsTest : AppTest() {
    @Test
    fun eachTypePostsItsNotificationWhoseIntentOpensItsScreen() {
        pastOnboarding()
        val service = Robolectric.setupService(TalvivanFirebaseMessagingService::class.java)
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // Looks up the notification under the hashCode of the message's "id". getValue throws if
        // the data has no id.
        fun deliver(vararg data: Pair<String, String>): Notification {
            service.onMessageReceived(RemoteMessage.Builder("talvivan@fcm.googleapis.com").setData(mapOf(*data)).build())
            return notifications.getNotification(data.toMap().getValue("id").hashCode())
        }
        // Recovers the Intent wrapped in the PendingIntent and starts MainActivity with it, as a
        // tap would.
        fun open(intent: PendingIntent): MainActivity =
            Robolectric.buildActivity(MainActivity::class.java, shadowOf(intent).savedIntent).setup().get().also { idle() }

        val ready = deliver("type" to "AnalysisComplete", "id" to "req-ready")
        assertEquals(app.getString(R.string.talvivan_scan_result_ready_title), ready.extras.getString(Notification.EXTRA_TITLE))
        open(ready.contentIntent).let {
            assertEquals(R.id.analysisResultFragment, nav(it).currentDestination?.id)
            assertEquals("req-ready", AnalysisResultFragmentArgs.fromBundle(nav(it).currentBackStackEntry!!.arguments!!).id)
        }

        val reply = deliver("type" to "DocReplyNotification", "id" to "req-reply")
        assertEquals(app.getString(R.string.talvivan_scan_question_answered_title), reply.extras.getString(Notification.EXTRA_TITLE))
        open(reply.contentIntent).let {
            assertEquals(R.id.analysisResultFragment, nav(it).currentDestination?.id)
            assertEquals("req-reply", AnalysisResultFragmentArgs.fromBundle(nav(it).currentBackStackEntry!!.arguments!!).id)
        }

        // Unlike the other types, title and body come from the message data. It carries exactly
        // one action, which leads to the retry-capture screen.
        val blurry = deliver("type" to "BlurryImageAlert", "id" to "req-blurry", "title" to "Blurry photo", "body" to "Please take a new one.")
        assertEquals(listOf("Blurry photo", "Please take a new one."), listOf(blurry.extras.getString(Notification.EXTRA_TITLE), blurry.extras.getString(Notification.EXTRA_TEXT)))
        assertEquals("Upload a new one", blurry.actions.single().title)
        open(blurry.actions.single().actionIntent).let {
            assertEquals(R.id.retryCaptureFragment, nav(it).currentDestination?.id)
            assertEquals("req-blurry", RetryCaptureFragmentArgs.fromBundle(nav(it).currentBackStackEntry!!.arguments!!).retryCaptureParameters.id)
        }

        // A type this version does not know is logged, and shows nothing.
        service.onMessageReceived(RemoteMessage.Builder("talvivan@fcm.googleapis.com").setData(mapOf("type" to "SurveyInvite", "id" to "req-new")).build())
        // Unknown types post nothing under their id.
        assertNull(notifications.getNotification("req-new".hashCode()))

        // The reply notification leaves no dot; only the ready result and the blurry image do.
        until("the notification dots") { dots() == setOf("req-ready", "req-blurry") }
    }

    @Test
    @Config(qualifiers = "h1600dp")
    fun dotsBadgeTheHistoryTabUntilTheirAnalysisIsRead() {
        pastOnboarding()
        val activity = logIn(ANNA, ANNA_PASSWORD)
        // Descending on complete puts a completed request first. Destructuring needs at least two
        // requests, or it throws.
        val (read, unread) = servers.backend().requestsOf(ANNA).sortedByDescending { it.complete }
        val service = Robolectric.setupService(TalvivanFirebaseMessagingService::class.java)
        // One AnalysisComplete per request gives two unread dots.
        listOf(read, unread).forEach {
            service.onMessageReceived(RemoteMessage.Builder("talvivan@fcm.googleapis.com").setData(mapOf("type" to "AnalysisComplete", "id" to it.id)).build())
        }
        val badge = { activity.findViewById<BottomNavigationView>(R.id.nav_view).getBadge(R.id.navigation_history)?.number }
        until("a badge of 2 on the history tab") { badge() == 2 }
        // Opening one analysis clears its dot, dropping the badge from 2 to 1.
        openAnalysis(activity, read.doctorAnalysisTitle)
        until("a badge of 1") { badge() == 1 }
    }

    /** The analysis ids with a notification dot, from the app's database. */
    private fun dots(): Set<String> {
        // A second Room instance on the app's database file, so the dots the service stored can be
        // read directly. It is closed in finally.
        val db = Room.databaseBuilder(app, TalvivanDatabase::class.java, "talvivan_database").build()
        try {
            // The sequence ends at the first null, that is, when the cursor runs out of rows.
            db.openHelper.readableDatabase.query("SELECT uid FROM notificationDot").use { c ->
                return generateSequence { if (c.moveToNext()) c.getString(0) else null }.toSet()
            }
        } finally {
            db.close()
        }
    }
}
