/*
 * Carries a UVError as an exception, with no message or cause set.
 */
package com.vn.talvivan.feature.uv.service.model

import com.vn.talvivan.feature.uv.model.UVError

class UVException(
    val uvError: UVError
) : Exception()
