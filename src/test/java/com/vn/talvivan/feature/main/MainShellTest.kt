/*
 * Walks the main screen's shell in one test. After onboarding it builds MainActivity and takes the
 * NavController from the main NavHostFragment. It checks that home is the start destination and
 * that each bottom-navigation item leads to its destination. It checks that Back from history
 * restores both home and the home item, that the about menu item shows an AlertDialog, and that
 * the camera button starts ScanningActivity.
 */
package com.vn.talvivan.feature.main

import android.app.AlertDialog
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.vn.talvivan.AppTest
import com.vn.talvivan.R
import com.vn.talvivan.feature.scanning.ScanningActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The main screen's bottom navigation, toolbar menu and camera button. */
class MainShellTest : AppTest() {
    @Test
    fun tabsMenuAndCameraButton() {
        pastOnboarding()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment).navController
        assertEquals(R.id.navigation_home, nav.currentDestination?.id)

        val tabs = activity.findViewById<BottomNavigationView>(R.id.nav_view)
        // The body map's pulse never lets the main looper go idle, so that tab is left before the looper runs.
        tabs.selectedItemId = R.id.navigation_mole_mapper
        // Asserted with no idle() after the selection, unlike the pairs below.
        assertEquals(R.id.moleMapperFragment, nav.currentDestination?.id)
        // Each pair is the item selected and the destination expected. The info item leads to the
        // contact fragment, whose id differs from the item's.
        listOf(
            R.id.navigation_history to R.id.navigation_history,
            R.id.navigation_info to R.id.contactTabFragment,
            R.id.navigation_home to R.id.navigation_home,
        ).forEach { (tab, destination) ->
            tabs.selectedItemId = tab
            idle()
            assertEquals(destination, nav.currentDestination?.id)
        }

        // Back from a tab brings the screen and its tab back together.
        tabs.selectedItemId = R.id.navigation_history
        idle()
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        // Compared as one pair, so a mismatch reports both the destination and the selected item.
        assertEquals(R.id.navigation_home to R.id.navigation_home, nav.currentDestination?.id to tabs.selectedItemId)

        shadowOf(activity).clickMenuItem(R.id.about)
        assertTrue((ShadowAlertDialog.getLatestDialog() as AlertDialog).isShowing)

        activity.findViewById<View>(R.id.fab_camera).performClick()
        // Robolectric records the started Intent instead of launching the activity, so only its
        // component is checked.
        assertEquals(ScanningActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
