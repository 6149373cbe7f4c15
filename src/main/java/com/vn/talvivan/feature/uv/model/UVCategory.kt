/*
 * Maps a numeric UV index to a named risk band with a display label.
 */
package com.vn.talvivan.feature.uv.model

enum class UVCategory(val label: String) {
    LOW("Low"),
    MODERATE("Moderate"),
    HIGH("High"),
    VERY_HIGH("Very High"),
    EXTREME("Extreme");

    companion object {
        /**
         * Upper bounds are exclusive: 2.9 is LOW, 3.0 is MODERATE, 11 and above is EXTREME.
         */
        fun from(index: Double): UVCategory = when {
            index < 3 -> LOW
            index < 6 -> MODERATE
            index < 8 -> HIGH
            index < 11 -> VERY_HIGH
            else -> EXTREME
        }
    }
}
