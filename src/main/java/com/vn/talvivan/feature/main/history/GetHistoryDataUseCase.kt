package com.vn.talvivan.feature.main.history

import com.vn.talvivan.feature.scanning.domain.PatientRepository
import com.vn.talvivan.feature.scanning.domain.model.PatientScanHistory
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The scan history: the server's requests (unless shouldFetchRemote is false) followed by the
 * scans kept locally that were never sent.
 */
class GetHistoryDataUseCase @Inject constructor(
    private val patientRepository: PatientRepository
) {
    operator fun invoke(shouldFetchRemote: Boolean = true): Flow<List<PatientScanHistory>> =
        patientRepository.getPatientHistory(requestRemoteData = shouldFetchRemote)
}
