/*
 * Wraps user info under a data key, the shape getUserInfo decodes.
 */
package com.vn.talvivan.feature.user

data class UserInfoResponse(
    val data: UserInfoData
)
