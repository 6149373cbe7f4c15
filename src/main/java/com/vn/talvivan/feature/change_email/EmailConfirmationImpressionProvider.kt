package com.vn.talvivan.feature.change_email

// Tracks whether the email confirmation dialog has already been shown.
abstract class EmailConfirmationImpressionProvider {

    // Set to true once the email confirmation dialog has been shown.
    abstract var emailConfirmationShown: Boolean
}
