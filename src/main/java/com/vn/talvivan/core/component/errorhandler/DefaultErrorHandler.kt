/*
 * Maps a failure to a localized message for the user: HTTP errors are told apart by their status
 * code, I/O failures get a network message, and anything else gets a generic one.
 */
package com.vn.talvivan.core.component.errorhandler

import android.content.Context
import com.calrodor.starswars.core.component.errorhandler.ErrorHandler
import com.vn.talvivan.R
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.HttpException

/**
 * Error handling strategy that converts technical exceptions
 * into user-friendly localized strings.
 */
@Singleton
class DefaultErrorHandler @Inject constructor(
    @ApplicationContext val context: Context
) : ErrorHandler {

    override fun handle(error: Throwable): String {
        return when (error) {
            is HttpException -> {
                // Status 401, 409 and 422 each get their own string, while 400 and every other
                // code share the server-error string, so a 503 reads the same as a 400.
                when (error.code()) {
                    401 -> 
                        context.getString(R.string.error_unauthorized)
                    409 -> 
                        context.getString(R.string.error_user_exists)
                    422 -> 
                        context.getString(R.string.error_validation)
                    400 -> 
                        context.getString(R.string.error_server_error)
                    else -> context.getString(R.string.error_server_error)
                }
            }
            is IOException -> context.getString(R.string.error_network_error)
            else -> context.getString(R.string.error_generic_error)
        }
    }
}
