package com.vn.talvivan.feature.main.home.data.model

/**
 * The chart's tabs, in declaration order.
 */
enum class SkinCancerDataType(val label: String) {
    INCIDENCE("Incidence"),
    MORTALITY("Mortality")
}
