package com.vn.talvivan.feature.main.home.data.model

/**
 * One year of a region's figures, as rates per 100,000 people. The chart compares points by
 * equality to find the selected one, so this stays a data class.
 */
data class SkinCancerDataPoint(
    val year: Int,
    val melanoma: Double,
    val nmsc: Double,
    val melanomaMortality: Double,
    val nmscMortality: Double
)
