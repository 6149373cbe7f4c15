/*
 * Current UV reading and the day's peak with its time, each paired with a UVCategory.
 */
package com.vn.talvivan.feature.uv.model

import java.util.Date

data class UVInfo(
    val current: Double,
    val currentCategory: UVCategory,
    val peakValue: Double,
    val peakCategory: UVCategory,
    val peakTime: Date,
)
