/*
 * Defines a fixed catalogue of body locations as shared constants and exposes them both as one
 * ordered list and as titled region groups. It also turns an id string back into a location.
 * Lookup only scans ALL_LOCATIONS, so a new constant must be added there before findById can
 * resolve its id.
 */
package com.vn.talvivan.feature.molemapper.model

/**
 * Represents a logical body location where moles are grouped.
 */
data class BodyLocation(
    val id: String,
    val displayName: String,
    val parentRegion: String? = null
) {
    /**
     * Every constant leaves parentRegion null, so region membership exists only in
     * LOCATIONS_BY_REGION and not on the objects themselves.
     */
    companion object {
        // Head & Neck
        val HEAD = BodyLocation("head", "Head")
        val NECK = BodyLocation("neck", "Neck")
        
        // Upper Body
        val CHEST = BodyLocation("chest", "Chest")
        val ABDOMEN = BodyLocation("abdomen", "Abdomen")
        /**
         * findById matches these camelCase ids exactly and case-sensitively, so renaming one means
         * the old string no longer resolves.
         */
        val UPPER_BACK = BodyLocation("upperBack", "Upper Back")
        val LOWER_BACK = BodyLocation("lowerBack", "Lower Back")
        
        // Mid Section
        val BUTTOCKS = BodyLocation("buttocks", "Buttocks")
        val GENITAL_AREA = BodyLocation("genitalArea", "Genital Area")
        val HIP_WAIST = BodyLocation("hipWaist", "Hip/Waist")
        
        // Arms & Hands
        val LEFT_ARM = BodyLocation("leftArm", "Left Arm")
        val RIGHT_ARM = BodyLocation("rightArm", "Right Arm")
        val LEFT_HAND = BodyLocation("leftHand", "Left Hand")
        val RIGHT_HAND = BodyLocation("rightHand", "Right Hand")
        
        // Lower Body
        val LEFT_LEG = BodyLocation("leftLeg", "Left Leg")
        val RIGHT_LEG = BodyLocation("rightLeg", "Right Leg")
        val LEFT_FOOT = BodyLocation("leftFoot", "Left Foot")
        val RIGHT_FOOT = BodyLocation("rightFoot", "Right Foot")
        
        /**
         * All standard body locations in anatomical order.
         */
        val ALL_LOCATIONS = listOf(
            HEAD, NECK,
            CHEST, ABDOMEN, UPPER_BACK, LOWER_BACK,
            BUTTOCKS, GENITAL_AREA, HIP_WAIST,
            LEFT_ARM, RIGHT_ARM, LEFT_HAND, RIGHT_HAND,
            LEFT_LEG, RIGHT_LEG, LEFT_FOOT, RIGHT_FOOT
        )
        
        /**
         * Grouped by region for UI display.
         */
        val LOCATIONS_BY_REGION = listOf(
            "Head & Neck" to listOf(HEAD, NECK),
            "Upper Body" to listOf(CHEST, ABDOMEN, UPPER_BACK, LOWER_BACK),
            "Mid Section" to listOf(HIP_WAIST, GENITAL_AREA, BUTTOCKS),
            "Arms & Hands" to listOf(LEFT_ARM, RIGHT_ARM, LEFT_HAND, RIGHT_HAND),
            "Lower Body" to listOf(LEFT_LEG, RIGHT_LEG, LEFT_FOOT, RIGHT_FOOT)
        )
        
        /**
         * Find BodyLocation by ID.
         */
        fun findById(id: String): BodyLocation {
            // Returns the first entry whose id is equal. An unmatched id such as "scalp" yields a
            // new BodyLocation("scalp", "Unknown Location"), so callers never receive null.
            // Because this is a data class, that fallback equals any other fallback built with the
            // same id.
            return ALL_LOCATIONS.find { it.id == id } ?: BodyLocation(id, "Unknown Location")
        }
    }
}
