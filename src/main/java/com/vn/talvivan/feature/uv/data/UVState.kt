/*
 * UV data states: loading, loaded with a UVInfo, or failed with a UVError; being sealed, when
 * checks are exhaustive.
 */
package com.vn.talvivan.feature.uv.data

import com.vn.talvivan.feature.uv.model.UVError
import com.vn.talvivan.feature.uv.model.UVInfo

sealed class UVState {
    object Loading : UVState()
    data class Loaded(val uvInfo: UVInfo) : UVState()
    data class Error(val error: UVError) : UVState()
}
