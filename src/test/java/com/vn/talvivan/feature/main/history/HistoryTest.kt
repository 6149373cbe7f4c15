/*
 * Tests the history list, which mixes a signed-in user's requests on the stub backend with scans
 * kept only in the local Room database. keepUnsentScan writes one such scan through the app's DAO
 * before the activity starts. The signed-in test expects the backend rows, newest first, followed
 * by that scan, then deletes the scan through its row's long-press menu. rows reads the
 * RecyclerView's bound view holders and pairs each row's diagnosis and status with its view.
 * expectedRows builds the backend part from the same data the app fetches.
 */
package com.vn.talvivan.feature.main.history

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.vn.talvivan.AppTest
import com.vn.talvivan.R
import com.vn.talvivan.core.database.TalvivanDatabase
import com.vn.talvivan.feature.authentication.logIn
import com.vn.talvivan.feature.authentication.screen
import com.vn.talvivan.feature.authentication.until
import com.vn.talvivan.feature.main.MainActivity
import com.vn.talvivan.feature.scanning.data.local.model.ScanResultEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowPopupMenu

/** The history tab, signed in (the backend's requests and the unsent local scans) and signed out; deleting an unsent scan. */
// A tall screen, so that every history row is laid out.
@Config(qualifiers = "h1600dp")
class HistoryTest : AppTest() {
    @Test
    fun signedInHistoryShowsTheBackendsRequestsAndUnsentScansAndDeletesAnUnsentOne() {
        pastOnboarding()
        keepUnsentScan()
        val activity = logIn(ANNA, ANNA_PASSWORD)
        openHistory(activity)
        val fromBackend = expectedRows(ANNA)
        val notSent = "Captured image" to app.getString(R.string.history_status_not_analyzed)
        // Compared as whole lists, so both order and count matter. For example, two backend
        // requests give three rows, with the unsent scan third.
        until("history rows") { rows(activity).map { it.first } == fromBackend + notSent }

        // The last row is the unsent scan, per the expected order above.
        val row = rows(activity).last().second
        row.performLongClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu().menu
        assertEquals(app.getString(R.string.history_list_menu_delete), menu.getItem(0).title.toString())
        // Runs the first item's action, the delete entry just checked, directly on the menu.
        menu.performIdentifierAction(menu.getItem(0).itemId, 0)
        until("history without the unsent scan") { rows(activity).map { it.first } == fromBackend }
    }

    @Test
    fun signedOutHistoryShowsOnlyTheUnsentScans() {
        pastOnboarding()
        keepUnsentScan()
        // Built with no login, so only the local scan is expected.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        openHistory(activity)
        until("the unsent scan") { rows(activity).map { it.first } == listOf("Captured image" to app.getString(R.string.history_status_not_analyzed)) }
    }
}

const val ANNA = "anna@example.com"
const val ANNA_PASSWORD = "sunscreen1"

/** A scan kept on the device and never sent, as the scanning flow leaves it in the app's database. */
fun AppTest.keepUnsentScan() {
    // Opened under the database name the app reads, and closed once the insert is done.
    val db = Room.databaseBuilder(app, TalvivanDatabase::class.java, "talvivan_database").build()
    // runBlocking waits for the suspend insert before the database is closed.
    runBlocking { db.scanResultDao().insert(ScanResultEntity(fullSizeImageUri = "file:///scan.jpg", thumbUri = "file:///scan-thumb.jpg", probability = 0.87f, output = "benign")) }
    db.close()
}

fun openHistory(activity: MainActivity) {
    activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_history
}

/** The history rows shown: (diagnosis, status) with the row's view. */
fun rows(activity: MainActivity): List<Pair<Pair<String, String>, View>> {
    // An empty list while the history screen isn't shown, so rows can be polled before navigation
    // finishes.
    val list = screen(activity).findViewById<RecyclerView>(R.id.rvHistory) ?: return emptyList()
    // Positions without a bound view holder give null and are dropped. This is why both test
    // classes use a tall screen.
    return (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }.map {
        (it.findViewById<TextView>(R.id.tvDiagnosis).text.toString() to it.findViewById<TextView>(R.id.bStatus).text.toString()) to it
    }
}

/** The rows a user's requests on the backend should give, newest first. */
fun AppTest.expectedRows(email: String): List<Pair<String, String>> =
    servers.backend().requestsOf(email).sortedByDescending { it.created }.map {
        // A complete request shows its analysis title. Otherwise blurry is checked before pending,
        // so an incomplete blurry request reads as blurry.
        when {
            it.complete -> it.doctorAnalysisTitle to app.getString(R.string.history_status_analyzed)
            it.blurry -> "Captured image" to app.getString(R.string.history_status_blurry)
            else -> "Captured image" to app.getString(R.string.history_status_pending)
        }
    }
