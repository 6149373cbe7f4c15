/*
 * Keeps a per-instance, in-memory flag for whether the email confirmation was shown, starting
 * false.
 */
package com.vn.talvivan.feature.questionaire

import com.vn.talvivan.feature.change_email.EmailConfirmationImpressionProvider
import javax.inject.Inject

class QuestionaireEmailConfirmationImpressionProvider @Inject constructor() :
    EmailConfirmationImpressionProvider() {

    override var emailConfirmationShown: Boolean = false
}
