/*
 * Drives the mole-mapper tab through the MoleMapper helper. The helper pauses the Choreographer
 * and starts MainActivity past onboarding, as a guest or signed in through the login screen. It
 * then selects the tab and advances the main looper one 16 ms frame at a time. The mapper has its
 * own NavHostFragment inside the tab's fragment, and destination and every view lookup go through
 * that host's primary fragment. The body map is read and tapped through its Compose semantics.
 * Tests map a scan, keep and reload its notes, delete the mapping and move a scan between
 * locations after a confirmation. They also return home with Up after leaving the tab, report a
 * location with nothing to map, and show an empty location once the mole table is dropped.
 */
package com.vn.talvivan.feature.molemapper

import android.app.Dialog
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.vn.talvivan.AppTest
import com.vn.talvivan.R
import com.vn.talvivan.feature.authentication.nav
import com.vn.talvivan.feature.main.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast

/** The mole mapper tab's body map, the moles at a location, mapping a scan there, its notes, moving and deleting it; Up once the tab is left; a location whose moles can't be read. */
class MoleMapperTest : AppTest() {
    @Test
    fun mapsAScanKeepsItsNotesAndDeletesTheMapping() {
        val screen = MoleMapper(this, signedIn = true)
        screen.openLocation("Chest")
        // An unmapped location shows its empty state before anything is mapped.
        assertEquals(View.VISIBLE, screen.view(R.id.emptyStateLayout).visibility)

        screen.mapScan("Analyzed")
        assertEquals("Mole mapped!", ShadowToast.getTextOfLatestToast())
        // A mapping without notes shows the No notes placeholder as its status.
        assertEquals(listOf("No notes"), screen.rows().map { it.findViewById<TextView>(R.id.textStatus).text.toString() })

        screen.rows().single().performClick()
        screen.waitFor { screen.destination == R.id.moleMapperDetailFragment && screen.text(R.id.textLocation) == "Location: Chest" }
        screen.find<EditText>(R.id.editTextNotes).setText("Raised, 4 mm")
        screen.view(R.id.buttonSave).performClick()
        screen.waitFor { ShadowToast.getTextOfLatestToast() == "Notes saved successfully" }
        // Back on the list, the row's status must show the saved notes.
        screen.up()
        screen.waitFor { screen.rows().singleOrNull()?.findViewById<TextView>(R.id.textStatus)?.text == "Raised, 4 mm" }
        screen.rows().single().performClick()
        // Reopening the detail shows the same notes again.
        screen.waitFor { screen.find<EditText>(R.id.editTextNotes).text.toString() == "Raised, 4 mm" }
        screen.up()

        screen.waitFor { screen.rows().size == 1 }
        screen.rows().single().performLongClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // The click goes to the popup's own listener, which asks for confirmation before deleting.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.action_delete))
        screen.confirm()
        screen.waitFor { screen.view(R.id.emptyStateLayout).visibility == View.VISIBLE }
    }

    @Test
    fun aScanMappedElsewhereIsMovedHere() {
        val screen = MoleMapper(this, signedIn = true)
        screen.openLocation("Chest")
        // Mapped to Chest first, so that Abdomen finds the same In progress scan already mapped.
        screen.mapScan("In progress")
        screen.up()
        screen.openLocation("Abdomen")
        // This time mapScan ends on the warning dialog instead of the list.
        screen.mapScan("In progress")
        // The warning names the location the scan currently belongs to.
        assertTrue(texts(screen.latestDialog().window!!.decorView).any { it.contains("already mapped to \"Chest\"") })
        screen.confirm()
        screen.waitFor { ShadowToast.getTextOfLatestToast() == "Mole moved!" && screen.rows().size == 1 }
        screen.up()
        // Chest is empty again, so the move took the mapping away from its old location.
        screen.openLocation("Chest")
        assertEquals(View.VISIBLE, screen.view(R.id.emptyStateLayout).visibility)
    }

    @Test
    fun upOnTheMainScreensReturnsHomeOnceTheMapperWasLeftOnALocation() {
        // A guest is enough, since nothing is mapped.
        val screen = MoleMapper(this, signedIn = false)
        screen.openLocation("Chest")
        // Leaves the tab while the location list is still open in the mapper's own navigation.
        screen.activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_home
        val articles = { screen.activity.findViewById<RecyclerView>(R.id.rvArticles) }
        screen.waitFor { articles().childCount > 1 }
        articles().getChildAt(1).performClick()
        screen.waitFor { nav(screen.activity).currentDestination?.id == R.id.articleDetailFragment }
        // Up from the article detail must reach home, not the location left open in the other tab.
        screen.up()
        screen.waitFor { nav(screen.activity).currentDestination?.id == R.id.navigation_home }
    }

    @Test
    fun aLocationWithNothingToMapSaysSoAndStays() {
        val screen = MoleMapper(this, signedIn = false)
        // The add button is tapped here with nothing to map; a dialog shows and the screen stays
        // on the location list.
        screen.openLocation("Head")
        screen.view(R.id.fabAddMole).performClick()
        screen.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(texts(screen.latestDialog().window!!.decorView).contains("No Available Moles"))
        assertEquals(R.id.moleLocationFragment, screen.destination)
    }

    @Test
    fun aLocationWhoseMolesCannotBeReadShowsNone() {
        val screen = MoleMapper(this, signedIn = false)
        // Drops the table directly in the app's database file, so the location's moles cannot be
        // read; the test expects the empty state.
        SQLiteDatabase.openDatabase(app.getDatabasePath("talvivan_database").path, null, SQLiteDatabase.OPEN_READWRITE)
            .use { it.execSQL("DROP TABLE molemap_entries") }
        screen.openLocation("Chest")
        screen.waitFor { screen.view(R.id.emptyStateLayout).visibility == View.VISIBLE }
    }
}

/** The mole-mapper tab of the main screen, for a guest or for anna@example.com signed in through the app's login screen. */
private class MoleMapper(private val test: AppTest, signedIn: Boolean) {
    /**
     * Set once in init, after signing in when asked.
     */
    val activity: MainActivity

    init {
        // The body map's dots pulse for ever: with frames that advance the clock themselves, idling the looper would never end.
        ShadowChoreographer.setPaused(true)
        test.pastOnboarding()
        // The showAuth extra follows signedIn; only the signed-in case then uses the login views.
        val intent = Intent(test.app, MainActivity::class.java).putExtra("showAuth", signedIn)
        activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().visible().get()
        val mainNav = (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment).navController
        // One frame, so the first screen is laid out before its views are looked up.
        step()
        if (signedIn) {
            activity.findViewById<View>(R.id.tvSwitchAction).performClick()
            activity.findViewById<EditText>(R.id.etName).setText("anna@example.com")
            activity.findViewById<EditText>(R.id.etPassword).setText("sunscreen1")
            activity.findViewById<View>(R.id.bRegister).performClick()
            // Signed in once the main navigation reaches home.
            waitFor { mainNav.currentDestination?.id == R.id.navigation_home }
        }
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_mole_mapper
        // The tab is ready when the mapper's Compose start screen shows its hint.
        waitFor { destination == R.id.moleMapperComposeFragment && texts().contains("Tap a body area to view or add moles") }
    }

    /**
     * Walks from the main NavHostFragment to the tab's primary fragment, then to the mapper's own
     * NavHostFragment. The !! throws while the tab isn't the primary one, which waitFor treats as
     * not done yet.
     */
    private val moleHost: NavHostFragment
        get() = (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!.childFragmentManager
            .findFragmentById(R.id.molemapper_nav_host_fragment) as NavHostFragment
    val destination: Int? get() = moleHost.navController.currentDestination?.id
    /**
     * The fragment the mapper's navigation currently shows; views and Compose nodes are read from
     * it.
     */
    private val shown: Fragment get() = moleHost.childFragmentManager.primaryNavigationFragment!!

    fun <T : View> find(id: Int): T = shown.requireView().findViewById(id)
    fun view(id: Int): View = find<View>(id)
    fun text(id: Int) = find<TextView>(id).text.toString()
    /**
     * Only children currently laid out are returned, not every adapter item.
     */
    fun rows(): List<View> = find<RecyclerView>(R.id.recyclerView).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    /** The body map (Compose) through its semantics: the nodes, merged as a user perceives them, and their texts. */
    private fun nodes() = ((shown.requireView() as ComposeView).getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true)
    /**
     * Nodes without a Text property add nothing.
     */
    fun texts() = nodes().flatMap { node -> node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }

    /** Taps the body map's button for [location] and waits for its list of moles, titled with its name. */
    fun openLocation(location: String) {
        // Waits for the location's name on the body map before clicking.
        waitFor { destination == R.id.moleMapperComposeFragment && texts().contains(location) }
        // The node must both read the location and carry an OnClick action, which is invoked
        // directly.
        nodes().first { node ->
            node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == location } &&
                node.config.contains(SemanticsActions.OnClick)
        }.config[SemanticsActions.OnClick].action!!.invoke()
        // Either state counts as loaded: an empty location, or one with at least one row.
        waitFor { destination == R.id.moleLocationFragment && (view(R.id.emptyStateLayout).visibility == View.VISIBLE || rows().isNotEmpty()) }
        // The toolbar title confirms which location opened.
        assertEquals(location, activity.supportActionBar?.title)
    }

    /** From a location's list: the add button, then the scan whose status reads [status]; back on the list once it is mapped. */
    fun mapScan(status: String) {
        view(R.id.fabAddMole).performClick()
        waitFor { destination == R.id.moleMapperSelectEntryFragment && rows().any { status in test.texts(it) } }
        rows().first { status in test.texts(it) }.performClick()
        // Ends either back on the list or on a dialog, such as the already-mapped warning.
        waitFor { destination == R.id.moleLocationFragment || ShadowDialog.getLatestDialog()?.isShowing == true }
        // Only on the list: waits for the new row to be laid out.
        if (destination == R.id.moleLocationFragment) waitFor { rows().isNotEmpty() }
    }

    fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    /**
     * Presses the positive button of the latest dialog, which must be an appcompat AlertDialog,
     * then runs one frame.
     */
    fun confirm() {
        (latestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        step()
    }

    /** The toolbar's Up button. */
    fun up() {
        // android.R.id.home is the id of the toolbar's Up item.
        shadowOf(activity).clickMenuItem(android.R.id.home)
        step()
    }

    /** Runs the main looper through the next frame. */
    private fun step() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))

    /** Steps frames until [done] holds, giving background work (network, Room, Dispatchers.IO) up to ten seconds. */
    fun waitFor(done: () -> Boolean) {
        // 500 rounds with a 20 ms sleep each give the ten seconds.
        repeat(500) {
            step()
            // runCatching counts a throwing check as not done, such as a view not found yet or a
            // failed cast. The check after the loop is not wrapped, so its exception surfaces.
            if (runCatching(done).getOrDefault(false)) return
            Thread.sleep(20)
        }
        assertTrue("condition not reached", done())
    }
}
