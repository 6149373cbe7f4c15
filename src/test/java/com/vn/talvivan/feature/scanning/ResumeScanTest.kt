/*
 * Stores an unsent scan locally, signs in, and taps the scan's not-analyzed row in the history. It
 * then builds the scanning activity from the intent the main screen started. The payment screen
 * must show the scan's picture with no earlier entry on the back stack. After switching to home
 * and reopening the history, exactly one not-analyzed row must remain.
 */
package com.vn.talvivan.feature.scanning

import android.widget.ImageView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.vn.talvivan.AppTest
import com.vn.talvivan.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** An unsent scan in the history resumes at its payment. */
// A tall screen, so that every history row is laid out.
@Config(qualifiers = "h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ResumeScanTest : AppTest() {
    @Test
    fun tappingAnUnsentScanInTheHistoryOpensItsPaymentWithoutCopyingIt() {
        pastOnboarding()
        keepUnsentScan()
        val main = signedInMain()
        val unsent = app.getString(R.string.history_status_not_analyzed)
        openHistory(main)
        waitUntil("the unsent scan") { historyRows(main).any { it.first == unsent } }
        historyRows(main).single { it.first == unsent }.second.performClick()

        // The intent the row tap started is used unchanged to build the activity.
        val activity = Robolectric.buildActivity(ScanningActivity::class.java, shadowOf(main).nextStartedActivity).setup().visible().get()
        waitUntil("the payment screen with the scan's picture") {
            activity.nav().currentDestination?.id == R.id.paymentDescriptionFragment && activity.findViewById<ImageView>(R.id.ivResult).drawable != null
        }
        // A null previous entry means payment is the first screen of this scanning session, with
        // nothing before it to go back to.
        assertNull(activity.nav().previousBackStackEntry)

        // The scan is resumed as the history's row, not kept again.
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_home
        openHistory(main)
        waitUntil("the history again") { historyRows(main).isNotEmpty() }
        // One row means the resumed scan was not stored a second time.
        assertEquals(1, historyRows(main).count { it.first == unsent })
    }
}
