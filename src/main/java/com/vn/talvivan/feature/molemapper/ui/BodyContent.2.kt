package com.vn.talvivan.feature.molemapper.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Button content showing the "Head" label
internal val headLambda: @Composable RowScope.() -> Unit = {
    Text("Head")
}
