package com.vn.talvivan.feature.main.home.data.model

/**
 * The chart's region buttons, in declaration order. The enum name is the key of the region's
 * figures in the statistics data file.
 */
enum class SkinCancerRegion(val label: String) {
    AUSTRALIA("Australia"),
    USA("USA"),
    GLOBAL("Global")
}
