package com.vn.talvivan.feature.authentication

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.vn.talvivan.AppTest
import com.vn.talvivan.R
import com.vn.talvivan.feature.main.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Register (and be logged in), log out from the menu, log in again; the sign-in errors. */
class AuthenticationTest : AppTest() {
    @Test
    fun registersLogsOutFromTheMenuAndLogsInAgain() {
        pastOnboarding()
        val email = "new-${System.nanoTime()}@example.com"
        val registering = signInScreen()
        submit(registering, email, "longpassword")
        until("home, logged in") { nav(registering).currentDestination?.id == R.id.navigation_home && logOutItemShown(registering) }
        assertNotNull(servers.backend().user(email))

        registering.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.logout, 0)
        until("logged out") { !logOutItemShown(registering) }
        assertNull(storedToken())

        logIn(email, "longpassword")
    }

    @Test
    fun takenEmailWrongPasswordAndUnknownEmailEachShowTheirMessage() {
        pastOnboarding()
        val activity = signInScreen()
        submit(activity, "anna@example.com", "sunscreen1")
        until("taken email") { texts(activity).contains(app.getString(R.string.auth_error_email_already_used)) }

        screen(activity).findViewById<View>(R.id.tvSwitchAction).performClick()
        submit(activity, "anna@example.com", "not-her-password")
        until("wrong password") { texts(activity).contains(app.getString(R.string.auth_error_incorrect_password)) }
        submit(activity, "nobody-${System.nanoTime()}@example.com", "sunscreen1")
        until("unknown email") { texts(activity).contains(app.getString(R.string.auth_error_email_not_found)) }

        assertEquals(R.id.authFragment, nav(activity).currentDestination?.id)
        assertNull(storedToken())

        // Back leaves the sign-in screen for the screen under it, in the same activity.
        activity.onBackPressedDispatcher.onBackPressed()
        until("home again") { nav(activity).currentDestination?.id == R.id.navigation_home }
        assertFalse(activity.isFinishing)
    }
}

// ---- helpers for the tests of this area (sign-in through the app's own screen, waiting for the app) ----

/** Idles the main looper (advancing its clock a little, for animations and delays) until [condition] holds. */
fun AppTest.until(what: String, condition: () -> Boolean) {
    repeat(400) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (condition()) return
        Thread.sleep(10)
    }
    fail("timed out waiting for: $what")
}

fun nav(activity: MainActivity): NavController =
    (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment).navController

/** The view of the main graph's current screen. */
fun screen(activity: MainActivity): View =
    activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment!!.requireView()

/** The main screen opened on the sign-in screen, as the app opens it when sign-in is needed (ResultsFragment's fallback). */
fun AppTest.signInScreen(): MainActivity {
    val activity = Robolectric.buildActivity(
        MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("showAuth", true)
    ).setup().get()
    idle()
    assertEquals(R.id.authFragment, nav(activity).currentDestination?.id)
    return activity
}

fun submit(activity: MainActivity, email: String, password: String) {
    val view = screen(activity)
    view.findViewById<EditText>(R.id.etName).setText(email)
    view.findViewById<EditText>(R.id.etPassword).setText(password)
    view.findViewById<View>(R.id.bRegister).performClick()
}

/** Logs in through the sign-in screen; returns the main screen, on home, signed in. */
fun AppTest.logIn(email: String, password: String): MainActivity {
    val activity = signInScreen()
    screen(activity).findViewById<View>(R.id.tvSwitchAction).performClick()
    idle()
    assertEquals(app.getString(R.string.auth_btn_login), screen(activity).findViewById<Button>(R.id.bRegister).text)
    submit(activity, email, password)
    until("home, logged in") { nav(activity).currentDestination?.id == R.id.navigation_home && logOutItemShown(activity) }
    return activity
}

fun logOutItemShown(activity: MainActivity) =
    activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.logout)?.isVisible == true

fun AppTest.storedToken(): String? =
    app.getSharedPreferences("PREF_STORAGE_FILE_NAME", Context.MODE_PRIVATE).getString("KEY_AUTH_TOKEN", null)
