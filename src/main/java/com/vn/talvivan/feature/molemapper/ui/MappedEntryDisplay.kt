package com.vn.talvivan.feature.molemapper.ui

import com.vn.talvivan.feature.molemapper.data.MoleMapEntry
import com.vn.talvivan.feature.scanning.domain.model.PatientScanHistory

/**
 * Combined MoleMapEntry with its PatientScanHistory for display
 */
data class MappedEntryDisplay(
    val moleMapEntry: MoleMapEntry,
    val scanHistory: PatientScanHistory?
)
