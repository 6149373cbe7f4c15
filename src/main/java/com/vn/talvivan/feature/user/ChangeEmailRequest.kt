/*
 * Request body for the change-email call; Gson writes the field under the key newemail.
 */
package com.vn.talvivan.feature.user

import com.google.gson.annotations.SerializedName

data class ChangeEmailRequest(
    @SerializedName("newemail")
    val newEmail: String
)
