/*
 * Models one entry of a patient's scan history as one of four states, each with an image URL and
 * AI result text, so a `when` over this sealed type can cover every state without an else branch.
 */
package com.vn.talvivan.feature.scanning.domain.model

import com.vn.talvivan.feature.scanning.takepicture.MoleDataWithScanInfo

/**
 * Each subclass overrides both properties, so reads and writes of imageUrl go through the
 * subclass's own copy.
 */
sealed class PatientScanHistory (
    open var imageUrl: String = "",
    open val aiResult: String,
){
    data class AnalysisInProgress(
        val id: String,
        override var imageUrl: String = "",
        override val aiResult: String,
    ) : PatientScanHistory(imageUrl, aiResult)

    data class BlurryImage(
        val id: String,
        override var imageUrl: String = "",
        override val aiResult: String,
    ) : PatientScanHistory(imageUrl, aiResult)

    data class AnalyzedScan(
        val id: String,
        val diagnosisTitle: String,
        override var imageUrl: String,
        override val aiResult: String,
    ) : PatientScanHistory(imageUrl, aiResult)

    /**
     * Unlike the other states, the id here is a Long and the entry keeps the scan data it was
     * built from.
     */
    data class AnalysisNotSent(
        val id: Long,
        val moleDataWithScanInfo: MoleDataWithScanInfo,
        override var imageUrl: String,
        override val aiResult: String,
    ) : PatientScanHistory(imageUrl, aiResult)
}
