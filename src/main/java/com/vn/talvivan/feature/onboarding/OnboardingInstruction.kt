/*
 * Describes one onboarding page through integer display values and optional permission state, with
 * a random stableId per instance unless one is passed; isResolved derives whether that page's
 * permission question has been answered.
 */
package com.vn.talvivan.feature.onboarding

import java.util.UUID

/**
 * Model for a single onboarding instruction page.
 */
data class OnboardingInstruction(
    val backgroundColor: Int,
    val image: Int,
    val title: Int,
    val text: Int,
    val completeButtonText: String? = null,
    val isNotificationPage: Boolean = false,
    val isLocationPage: Boolean = false,
    val notificationsGranted: Boolean? = null,
    val locationGranted: Boolean? = null,
    val pageType: String? = null,
    val stableId: String = UUID.randomUUID().toString()
) {
    /**
     * The notification check comes first, so a page flagged as both kinds depends only on
     * notificationsGranted.
     */
    val isResolved: Boolean
        get() = when {
            // Null means not yet answered, so a denied grant (false) still counts as resolved.
            isNotificationPage -> notificationsGranted != null
            isLocationPage -> locationGranted != null
            else -> true
        }
}
