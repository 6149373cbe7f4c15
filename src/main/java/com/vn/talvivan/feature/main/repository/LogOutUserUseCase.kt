/*
 * Logs the user out: first clears stored authentication details through PreferenceHandler, then
 * ends the current Stripe CustomerSession.
 */
package com.vn.talvivan.feature.main.repository

import com.stripe.android.CustomerSession
import com.vn.talvivan.core.component.prefhandler.PreferenceHandler

import javax.inject.Inject

class LogOutUserUseCase @Inject constructor(val preferenceHandler: PreferenceHandler) {

    suspend fun invoke(){
        preferenceHandler.clearAuthDetails()
        CustomerSession.endCustomerSession()
    }
}
