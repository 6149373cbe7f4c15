package com.vn.talvivan.feature.scanning.domain

/**
 * Private to this file, so no other file can use this value.
 */
private const val TOKEN_PROVIDER_FCM = "FCM"
