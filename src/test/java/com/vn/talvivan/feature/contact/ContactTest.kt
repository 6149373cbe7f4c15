/*
 * Drives the contact tab of the main screen as a guest. contactTab gets past onboarding, builds
 * MainActivity and selects the info item. fill then writes the three form fields before each tap
 * of the send button. The first test follows one send through the email-confirmation dialog to the
 * thank-you dialog, then reads the last support message the stub backend recorded. The second test
 * checks that each blank field brings up its own error and that the backend's message count is
 * unchanged afterwards.
 */
package com.vn.talvivan.feature.contact

import android.app.Dialog
import android.view.View
import android.widget.EditText
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.vn.talvivan.AppTest
import com.vn.talvivan.R
import com.vn.talvivan.feature.authentication.nav
import com.vn.talvivan.feature.authentication.screen
import com.vn.talvivan.feature.authentication.until
import com.vn.talvivan.feature.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

/** Contact support: a guest's message reaches the backend's public support; an empty field is named. */
class ContactTest : AppTest() {
    @Test
    fun guestSendsASupportMessageAfterConfirmingTheEmail() {
        val activity = contactTab()
        // The nanoTime suffix gives each run a different address.
        fill(activity, "Guest User", "guest-${System.nanoTime()}@example.com", "The app is great.")
        screen(activity).findViewById<View>(R.id.bSendMessage).performClick()
        until("the email confirmation") { dialogShows("Confirm your email address") }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bEmailCorrect).performClick()
        until("the thank-you") { dialogShows("Thank You!") }

        val sent = servers.backend().supportMessages().last()
        assertEquals("/api/v1/public/support", sent.path())
        // A guest has no account, so the recorded message is expected to carry no account email.
        assertNull(sent.accountEmail())
        assertEquals(listOf("Guest User", "The app is great."), listOf(sent.fullName(), sent.message()))
    }

    @Test
    fun eachEmptyFieldIsNamed() {
        val activity = contactTab()
        // Taken before any tap, so the last assertion shows that none of the three invalid forms
        // reached the backend.
        val count = servers.backend().supportMessages().size
        // Each case leaves one field blank, with the message blank as a single space, and names
        // the error that must appear. All three fields are refilled each time, so one case's blank
        // does not carry into the next.
        listOf(
            Triple("", "guest@example.com", "Hello") to R.string.contact_us_error_name_missing,
            Triple("Guest User", "", "Hello") to R.string.contact_us_error_email_missing,
            Triple("Guest User", "guest@example.com", " ") to R.string.contact_us_error_message_missing,
        ).forEach { (fields, error) ->
            fill(activity, fields.first, fields.second, fields.third)
            screen(activity).findViewById<View>(R.id.bSendMessage).performClick()
            until(app.getString(error)) { texts(activity).contains(app.getString(error)) }
        }
        assertEquals(count, servers.backend().supportMessages().size)
    }

    private fun contactTab(): MainActivity {
        pastOnboarding()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_info
        until("the contact tab") { nav(activity).currentDestination?.id == R.id.contactTabFragment }
        return activity
    }
}

fun fill(activity: MainActivity, name: String, email: String?, message: String) {
    val form = screen(activity)
    form.findViewById<EditText>(R.id.etName).setText(name)
    // A null email leaves whatever the field already holds.
    if (email != null) form.findViewById<EditText>(R.id.etEmail).setText(email)
    form.findViewById<EditText>(R.id.etMessage).setText(message)
}

fun AppTest.dialogShows(text: String): Boolean {
    // Returns false until a dialog has been shown, so it can be polled from the start.
    val dialog: Dialog = ShadowDialog.getLatestDialog() ?: return false
    return dialog.isShowing && texts(dialog.window!!.decorView).contains(text)
}
