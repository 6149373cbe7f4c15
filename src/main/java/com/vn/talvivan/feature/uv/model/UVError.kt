/*
 * Reasons a UV load fails, carried by UVState.Error.
 */
package com.vn.talvivan.feature.uv.model

enum class UVError {
    NO_LOCATION,
    NETWORK_UNAVAILABLE,
    NO_DATA_AVAILABLE
}
