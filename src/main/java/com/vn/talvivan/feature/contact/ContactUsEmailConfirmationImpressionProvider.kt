/*
 * Gives the contact flow its own email-confirmation flag, which starts false and can be
 * reassigned.
 */
package com.vn.talvivan.feature.contact

import com.vn.talvivan.feature.change_email.EmailConfirmationImpressionProvider

import javax.inject.Inject

class ContactUsEmailConfirmationImpressionProvider @Inject constructor() :
        EmailConfirmationImpressionProvider() {
  override var emailConfirmationShown: Boolean = false
}
