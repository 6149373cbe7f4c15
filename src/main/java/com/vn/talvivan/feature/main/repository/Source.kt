package com.vn.talvivan.feature.main.repository

/**
 * A reference shown as a link under a type of skin cancer; url is opened with ACTION_VIEW.
 */
data class Source(
    val title: String,
    val url: String
)
