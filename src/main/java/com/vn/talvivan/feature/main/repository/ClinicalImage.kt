/*
 * Holds one clinical image's id, name, description and from text.
 */
package com.vn.talvivan.feature.main.repository

data class ClinicalImage(
    val id: Int,
    val imageName: String,
    val description: String,
    val from: String
)
