package com.vn.talvivan.feature.main.repository

data class ClinicalImage(
    val id: Int,
    val imageName: String,
    val caption: String,
    val source: String
)
