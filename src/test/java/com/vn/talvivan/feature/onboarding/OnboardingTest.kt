/*
 * Drives the onboarding activity under Robolectric from launch to its end. Notification and coarse
 * location permissions are granted first. The start page's long-press dialog is checked for the
 * looked-up country, and then the flow is started. Each page is then passed by its skip button if
 * that is visible, or by its description button otherwise, and each page's header is recorded. The
 * headers must match the expected string resources in order, the main activity must be the next
 * one started, and the first-time-user flag must now be false.
 */
package com.vn.talvivan.feature.onboarding

import android.Manifest
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.vn.talvivan.AppTest
import com.vn.talvivan.R
import com.vn.talvivan.feature.authentication.until
import com.vn.talvivan.feature.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The start page with its region lookup, the instruction pages with their permission pages, and finishing to the main screen. */
class OnboardingTest : AppTest() {
    @Test
    fun pagesThroughPermissionsToTheMainScreen() {
        grant(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_COARSE_LOCATION)
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        // The start page's debug dialog shows the country of the region lookup: the stub's for this machine, not the default US.
        until("the looked-up country") {
            activity.findViewById<View>(R.id.tvDescription).performLongClick()
            // The dialog is dismissed through also after any has computed its result, so every
            // retry of until opens a fresh dialog and none stack up while the lookup is still
            // pending.
            ShadowDialog.getLatestDialog().let { dialog -> texts(dialog.window!!.decorView).any { "Country Code: FI" in it }.also { dialog.dismiss() } }
        }
        activity.findViewById<View>(R.id.btnStartFlow).performClick()
        idle()
        val pager = activity.findViewById<ViewPager2>(R.id.pager)
        val titles = mutableListOf<String>()
        // The loop ends when the activity finishes. The cap of 10 headers stops a flow that never
        // finishes, so the list comparison below fails instead of the test hanging.
        while (!activity.isFinishing && titles.size < 10) {
            // A ViewPager2's first child is its internal RecyclerView, and the holder at
            // currentItem is the page now shown. The !! fails the test if that page is not laid
            // out.
            val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
            titles += page.findViewById<android.widget.TextView>(R.id.tvHeader).text.toString()
            val skip = page.findViewById<View>(R.id.bSkip)
            (if (skip.visibility == View.VISIBLE) skip else page.findViewById(R.id.bDescription)).performClick()
            idle()
        }
        assertEquals(
            listOf(
                R.string.onboarding_instructions_1_title, R.string.onboarding_instructions_2_title_no_ai,
                R.string.onboarding_instructions_3_title_no_ai, R.string.location_permission_title,
                R.string.onboarding_instructions_all_set_title
            ).map { activity.getString(it) },
            titles
        )
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // The default is true, so a flag that was never written fails this check as well.
        assertFalse(
            app.getSharedPreferences("PREF_STORAGE_FILE_NAME", 0).getBoolean("KEY_IS_FIRST_TIME_USER", true)
        )
    }
}
