/*
 * Walks a new user from registration to a support message that forces an email change. The user
 * registers through the sign-in screen, then opens the contact form from the toolbar menu. Sending
 * asks to confirm the email, and the change-email dialog is taken instead. After the thank-you
 * dialog, the stub backend must hold the new email instead of the old one, and its last support
 * message must carry the new email.
 */
package com.vn.talvivan.feature.change_email

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import com.vn.talvivan.AppTest
import com.vn.talvivan.R
import com.vn.talvivan.feature.authentication.logOutItemShown
import com.vn.talvivan.feature.authentication.nav
import com.vn.talvivan.feature.authentication.screen
import com.vn.talvivan.feature.authentication.signInScreen
import com.vn.talvivan.feature.authentication.submit
import com.vn.talvivan.feature.authentication.until
import com.vn.talvivan.feature.contact.dialogShows
import com.vn.talvivan.feature.contact.fill
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/**
 * Signed in: a new user writes to support from the menu, changes the (unverified) email when asked to confirm it, the
 * email changes on the backend and the message goes to the patients' support under the new email.
 */
class ChangeEmailTest : AppTest() {
    @Test
    fun signedInUserChangesTheEmailOnTheBackendAndSendsTheSupportMessage() {
        pastOnboarding()
        // nanoTime keeps both addresses distinct from users left by other tests on the shared
        // servers.
        val email = "old-${System.nanoTime()}@example.com"
        val newEmail = "new-${System.nanoTime()}@example.com"
        val activity = signInScreen()
        // Submitting on the sign-in screen as first shown registers a new account.
        submit(activity, email, "longpassword")
        until("registered and logged in") { nav(activity).currentDestination?.id == R.id.navigation_home && logOutItemShown(activity) }

        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.contactUs, 0)
        until("the contact form") { nav(activity).currentDestination?.id == R.id.contactTabFragment }
        // The contact form is prefilled with the signed-in user's email.
        assertEquals(email, screen(activity).findViewById<EditText>(R.id.etEmail).text.toString())
        fill(activity, "Olli Old", null, "Please help.")
        screen(activity).findViewById<View>(R.id.bSendMessage).performClick()
        until("the email confirmation") { dialogShows(app.getString(R.string.email_confirmation_confirm)) }
        // Picks changing the email instead of confirming the unverified one.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bChangeEmail).performClick()

        until("the change-email dialog") { nav(activity).currentDestination?.id == R.id.changeEmailFragment }
        // The dialog is found among the nav host's child fragments; single() fails if there are
        // none or several.
        val dialog = (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<ChangeEmailFragment>().single().requireView()
        dialog.findViewById<EditText>(R.id.etName).setText(newEmail)
        dialog.findViewById<EditText>(R.id.etRepeat).setText(newEmail)
        dialog.findViewById<View>(R.id.bRegister).performClick()

        // The thank-you appears only after both the change and the message have gone through.
        until("the thank-you") { dialogShows("Thank You!") }
        assertNotNull(servers.backend().user(newEmail))
        assertNull(servers.backend().user(email))
        val sent = servers.backend().supportMessages().last()
        // Both the account email and the reply email on the message are the new address.
        assertEquals(listOf("/api/v1/patient/appsupport", newEmail, newEmail, "Please help."), listOf(sent.path(), sent.accountEmail(), sent.email(), sent.message()))
    }
}
