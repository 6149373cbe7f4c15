/*
 * Shows a one-time confirmation dialog for the user's email before letting navigation continue.
 * The flag on the given EmailConfirmationImpressionProvider is read and then set, so only the
 * first call per provider shows the dialog. Later calls run onEmailConfirmed straight away.
 */
package com.vn.talvivan.feature.change_email

import android.content.Context
import com.vn.talvivan.R
import com.vn.talvivan.core.component.DialogHelper
import javax.inject.Inject

class EmailConfirmationNavigation @Inject constructor() {

    fun navigateAssuringEmailIsConfirmed(
        emailConfirmationImpressionProvider: EmailConfirmationImpressionProvider,
        context: Context,
        email: String,
        onEmailChangeRequested: () -> Unit,
        onEmailConfirmed: () -> Unit
    ) {
        if (emailConfirmationImpressionProvider.emailConfirmationShown) {
            onEmailConfirmed()
        } else {
            // The flag is set before the dialog appears, so a dialog that is dismissed without a
            // choice is not offered again.
            emailConfirmationImpressionProvider.emailConfirmationShown = true
            showEmailConfirmationDialog(
                context = context,
                email = email,
                onEmailChange = onEmailChangeRequested,
                onEmailConfirmed = onEmailConfirmed
            )
        }
    }

    private fun showEmailConfirmationDialog(
        context: Context,
        email: String,
        onEmailChange: () -> Unit,
        onEmailConfirmed: () -> Unit
    ) {
        val title = context.getString(R.string.email_confirmation_confirm)
        val okString = context.getString(R.string.email_confirmation_yes)
        val changeString = context.getString(R.string.email_confirmation_change)

        // The email itself is the dialog body. The positive button calls onEmailConfirmed and the
        // negative button calls onEmailChange.
        DialogHelper.requestDialog(
            context = context,
            title = title,
            description = email,
            positiveButton = okString,
            negativeButton = changeString,
            positiveButtonAction = { onEmailConfirmed() },
            negativeButtonAction = { onEmailChange() }
        ).show()
    }
}
