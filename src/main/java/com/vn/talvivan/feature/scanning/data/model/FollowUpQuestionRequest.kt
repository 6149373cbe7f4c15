/*
 * Body for a follow-up question tied to an earlier request's id.
 */
package com.vn.talvivan.feature.scanning.data.model

data class FollowUpQuestionRequest(
    val question: String,
    val requestId: String
)
