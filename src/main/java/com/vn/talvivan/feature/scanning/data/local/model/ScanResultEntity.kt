/*
 * Room table row for one saved scan with image URIs, probability and output.
 */
package com.vn.talvivan.feature.scanning.data.local.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "scan_results")
data class ScanResultEntity(
    @PrimaryKey(autoGenerate = true) val uid: Long = 0,
    val fullSizeImageUri: String,
    val thumbUri: String,
    val probability: Float,
    val output: String,
)
